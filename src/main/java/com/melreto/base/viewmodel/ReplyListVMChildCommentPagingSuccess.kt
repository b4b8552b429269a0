package com.melreto.base.viewmodel

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.comment.CommentResp

/**
 * 子评论分页请求成功
 * @param page Int
 * @param vm ReplyListVM
 * @param it ApiResponse<CommentResp>
 */
private fun childCommentPagingSuccess(
    page: Int,
    vm: ReplyListVM,
    it: ApiResponse<CommentResp>
) {
    // Page 1 replaces the shown replies; any other page appends to them.
    val lsme = if (page == 1) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
    // An empty or null page ends loading: APPEND_END past page 1, otherwise REFRESH_END.
    if (it.data.records.isNullOrEmpty()) {
        if (page > 1) {
            vm._childReplyListResult.notifyValue(ListShowMethodEnum.APPEND_END, null, vm.parentPosition)
        } else {
            vm._childReplyListResult.notifyValue(ListShowMethodEnum.REFRESH_END, null, vm.parentPosition)
        }
    } else {
        vm._childReplyListResult.notifyValue(lsme, it.data.records, vm.parentPosition)
    }
}
