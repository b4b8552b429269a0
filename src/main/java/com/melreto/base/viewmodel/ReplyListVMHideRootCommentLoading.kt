package com.melreto.base.viewmodel

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.comment.CommentResp

/**
 * 隐藏父评论loading
 * @param vm ReplyListVM
 * @param it ApiResponse<CommentResp>
 * @return Boolean
 */
private fun hideRootCommentLoading(
    vm: ReplyListVM,
    it: ApiResponse<CommentResp>
): Boolean {
    vm.hideLoading()
    // Always returns true once loading is hidden; the response is not read.
    return true
}
