/*
 * Shows an operations-activity card in the chat and opens the activity page on tap. With the
 * default bubble turned off in the constructor, bind reuses the guidance-scheme card layout and
 * paints a left-bubble background. It then loads the activity's logo and name from the message.
 * onItemClick routes through ARouter to the activity page with the activity id and the
 * conversation route as origin. The summary is a fixed string resource.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.loadRoundGlide
import com.melreto.im.R
import com.melreto.im.conversation.templete.OperateActivityMsg
import com.melreto.im.databinding.ImItemGuidanceSchemeMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.model.MessageContent

/**
 * <p>运营活动消息</p>
 */
internal class BHOperateMessageItemProvider : BHBaseMessageItemProvider<OperateActivityMsg>() {

    /**
     * Disables the default bubble, because bind paints the left-bubble background itself.
     */
    init {
        // 关闭气泡
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        // Shares the guidance-scheme layout, so ivImage and tvTitle are the same view ids that the
        // guidance provider binds.
        val binding = ImItemGuidanceSchemeMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: OperateActivityMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemGuidanceSchemeMessageBinding.bind(holder.itemView)
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)
        with(binding) {
            // Unlike the guidance card, the logo comes from the message and is loaded through the
            // rounded Glide extension.
            ivImage.loadRoundGlide(t.activityLogo)
            tvTitle.text = t.activityName
        }
    }


    override fun onItemClick(
        holder: BHViewHolder,
        t: OperateActivityMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        LogUtils.e(t.toString())
        // Passes the activity id under id and the conversation route under from, the same key pair
        // the guidance provider uses.
        ARouter.getInstance().build("/main/OperateActivityPageAc")
            .withString("id", t.operateActivityId)
            .withString("from", "/im/ConversationAc")
            .navigation()
        return true
    }


    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is OperateActivityMsg
    }

    /**
     * The summary ignores the message and always shows the operations-activity string resource.
     */
    override fun getSummarySpannable(context: Context, t: OperateActivityMsg): Spannable {
        return SpannableString(context.getString(R.string.im_conversation_summary_content_operate))
    }
}
