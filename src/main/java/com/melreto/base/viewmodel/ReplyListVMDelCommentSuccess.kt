package com.melreto.base.viewmodel

import com.melreto.core.event.ResultEvent
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.basic.ApiResponse

/**
 * 删除评论
 * @param vm ReplyListVM
 * @param response ApiResponse<String>
 */
private fun delCommentSuccess(
    vm: ReplyListVM,
    response: ApiResponse<String>
) {
    WaitDialog.dismiss()
    // Observers tell this result apart by its endpoint path; true marks the delete as successful.
    vm.requestActionLiveData.value =
        ResultEvent(
            "melreto-discover/api-app/v1/discover/comment/delComment",
            true,
            response.message
        )
}
