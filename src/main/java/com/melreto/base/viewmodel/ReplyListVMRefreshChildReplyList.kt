package com.melreto.base.viewmodel

/**
 * 刷新回复列表数据
 * @param vm ReplyListVM
 * @param showLoading Boolean
 */
private suspend fun refreshChildReplyList(
    vm: ReplyListVM,
    showLoading: Boolean
) {
    if (showLoading) {
        vm.showFullLoading()
    }
    vm.mChildCommentPaging.refresh()
    // Full loading is hidden after refresh even when showLoading was false.
    vm.hideFullLoading()
}
