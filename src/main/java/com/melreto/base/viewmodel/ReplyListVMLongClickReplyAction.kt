/*
 * Answers a reply's long-click dialog by reporting or deleting that reply: each choice runs inside
 * activity.launchCheckLogin and hands the reply's comment id, as a string, to the shared
 * ReplyListVM.
 */
package com.melreto.base.viewmodel

import androidx.fragment.app.FragmentActivity
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.dialog.ReplyLongClickDialog
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.enums.ComplaintReplationType

//long click action
class ReplyListVMLongClickReplyAction(private val activity: FragmentActivity, private val vm: ReplyListVM, private val commentDTO: CommentDTO) : ReplyLongClickDialog.OnItemClickListener {
    override fun reportAction() {
        //举报
        activity.launchCheckLogin {
            // The report call also passes the reply value of ComplaintReplationType.
            vm.gotoReportAc(activity, commentDTO.commentId.toString(), ComplaintReplationType.reply.getValue1())
        }
    }

    override fun delReplyAction() {
        //删除
        activity.launchCheckLogin {
            vm.delComment(commentDTO.commentId.toString())
        }
    }
}
