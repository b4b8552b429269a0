/*
 * Callbacks that ArticleReplyListAd fires for taps inside a comment's nested reply list, passing
 * the tapped reply and its parent comment so the handler needs no lookup.
 */
package com.melreto.base.ui.adapter.reply

import android.view.View
import com.melreto.entity.discover.comment.CommentDTO
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 文章详情评论列表子视图 item 点击回调
 */
interface IReplyChildItemClickListner {
    /**
     * 点击
     */
    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        childPosition: Int,
        parentPosition: Int,
        dto: CommentDTO,
        parentDTO: CommentDTO
    )

    /**
     * 长按
     */
    fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        dto: CommentDTO,
        parentDTO: CommentDTO
    )

    /**
     * Fired for registered sub-views inside a reply row, with positions in both the nested list
     * and the outer list.
     */
    fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        childPosition: Int,
        parentPosition: Int,
        dto: CommentDTO,
        parentDTO: CommentDTO
    )

}
