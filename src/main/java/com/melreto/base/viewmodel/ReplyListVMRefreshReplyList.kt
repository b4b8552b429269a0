package com.melreto.base.viewmodel

/**
 * 刷新父评论（空操作）
 */
private suspend fun refreshReplyList(
) {
}
