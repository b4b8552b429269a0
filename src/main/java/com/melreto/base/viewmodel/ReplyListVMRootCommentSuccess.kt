package com.melreto.base.viewmodel

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.comment.CommentResp

/**
 * 回复列表请求成功
 * @param page Int
 * @param vm ReplyListVM
 * @param it ApiResponse<CommentResp>
 */
private fun rootCommentSuccess(
    page: Int,
    vm: ReplyListVM,
    it: ApiResponse<CommentResp>
) {
    // REFRESH only when page equals vm.initPager; every other page appends.
    val showLoadingMethod = if (page == vm.initPager) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
    if (it.data.records.isNullOrEmpty()) {
        // Empty or null records end loading, with the end type chosen by page > 1 rather than
        // initPager.
        if (page > 1) {
            vm._commentRootResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
        } else {
            vm._commentRootResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
        }
    } else {
        vm._commentRootResult.notifyValue(showLoadingMethod, it.data.records)
    }

}
