/*
 * Renders a store auto-reply message as a left-bubble card with its text and, when the message
 * carries auto-reply questions, a vertical list of them. Tapping a question waits 300 ms and looks
 * up the current user's group member record for the conversation target in the local user
 * database. Only when that record's user type is "0" does it call the group API to send the chosen
 * reply id; otherwise it just logs. The list adapter and its click listener are rebuilt on each
 * bind. When no message is given, the conversation summary falls back to a string resource.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.GroupApi
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.http.ServiceCreator
import com.melreto.core.wrapper.DataWrapper
import com.melreto.entity.im.QuestionDTO
import com.melreto.im.R
import com.melreto.im.conversation.templete.StoreAutoReplyMsg
import com.melreto.im.databinding.ImItemStoreAutoReplyMsgBinding
import com.melreto.im.rongcloud.adapter.QuestionTxtMsgAD
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.blankj.utilcode.util.LogUtils
import com.talnono.toaster.Toaster
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.rong.imlib.model.MessageContent
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BHStoreAutoReplyMsgItemProvider : BHBaseMessageItemProvider<StoreAutoReplyMsg>() {

    init {
        // The shared content bubble is switched off, and bind sets the im_bubble_left background
        // on the item root instead.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemStoreAutoReplyMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: StoreAutoReplyMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemStoreAutoReplyMsgBinding.bind(holder.itemView)
        binding.root.setBackgroundResource(R.drawable.im_bubble_left)
        binding.tvTitle.text = t.content

        // A null or empty autoReplyList hides the question list. Both branches set visibility, so
        // a recycled holder that showed questions before is hidden again here.
        if (t.autoReplyList == null || t.autoReplyList?.isEmpty() == true) {
            binding.rvQuestion.gone()
        } else {
            binding.rvQuestion.visible()

            // A new adapter is created on every bind, so the click listener below always captures
            // this bind's uiMessage, not one from an earlier message that used the same holder.
            val ad = QuestionTxtMsgAD()
            binding.rvQuestion.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvQuestion.adapter = ad
            ad.setNewInstance(t.autoReplyList)

            ad.setOnItemClickListener { adapter, view, position ->
                val item =  ad.getItem(position)

                // The click is handed to an Rx chain: the item is emitted on the io scheduler and
                // delayed 300 ms, then the member check and the send decision run on the main
                // thread.
                Observable.just(item)
                    .subscribeOn(Schedulers.io())
                    .delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // True when the current user's member type in this group is "0"
                        val wrapper = DataWrapper<Any>()
                        // If the database is null, or opening it or reading the member throws, the
                        // wrapper is left without data, which the subscriber treats as not a
                        // normal member.
                        try {
                            val userDb = BHUserDatabase.openDb(binding.rvQuestion.context, UserManager.getUserId(), null)
                            if(userDb != null) {
                                wrapper.setData(userDb.getGroupMemberDao().getGroupMemberV2(uiMessage.targetId, UserManager.getUserId()).userType == "0")
                            }
                        }catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.e(e.stackTrace)
                        }

                        LogUtils.e(wrapper.toString())

                        wrapper
                    }
                    .subscribe {
                        LogUtils.e("点击事件：$item")
                        // Only an exact Boolean true counts; missing data, false or a non-Boolean
                        // value all skip the send.
                        val isNormalMember = it.data == true
                        if (isNormalMember) {
                            sendAutoReplyMsg(uiMessage.targetId, item)
                        } else {
                            LogUtils.e("我是商家")
                        }
                    }
            }
        }
    }

    /**
     * Sends the selected question's storeAutoReplyId for this group on the io scheduler. Only
     * failures are reported, as a short toast of the error message; success does nothing here.
     */
    private fun sendAutoReplyMsg(groupId: String, item: QuestionDTO) {
        val api =  ServiceCreator.createWithRxJavaApi(GroupApi::class.java)
        api.sendAutoReplyMsg(groupId, item.storeAutoReplyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }) {
                Toaster.showShort(it.message)
            }
    }

    override fun onItemClick(
        holder: BHViewHolder,
        msg: StoreAutoReplyMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // Taps on the message body do nothing beyond returning true; only the question rows react.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is StoreAutoReplyMsg
    }

    override fun getSummarySpannable(context: Context, t: StoreAutoReplyMsg?): Spannable {
        // A null message yields the generic question summary string; otherwise the message content
        // is used as is.
        return SpannableString(if (t == null) context.getString(R.string.im_conversation_summary_content_question) else t.content)
    }
}
