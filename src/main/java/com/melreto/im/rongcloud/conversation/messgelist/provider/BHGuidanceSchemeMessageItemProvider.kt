/*
 * Shows a guidance-scheme card in the chat and opens the scheme's page on tap. The constructor
 * turns off the standard content bubble, so bindMessageContentViewHolder paints its own
 * left-bubble background on the row. It then fills in a fixed logo and a title built from the
 * message. onItemClick routes through ARouter to the scheme page, passing the scheme id and the
 * conversation route as origin. The summary is a fixed string resource independent of the message.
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
import com.melreto.im.conversation.templete.GuidanceSchemeMsg
import com.melreto.im.databinding.ImItemGuidanceSchemeMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.model.MessageContent

/**
 * <p>辅导方案</p>
 */
internal class BHGuidanceSchemeMessageItemProvider : BHBaseMessageItemProvider<GuidanceSchemeMsg>() {

    /**
     * Runs once per provider instance before any row is bound, so every row it produces skips the
     * default bubble.
     */
    init {
        // 关闭气泡
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemGuidanceSchemeMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: GuidanceSchemeMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemGuidanceSchemeMessageBinding.bind(holder.itemView)
        // The background is set on every bind because rows are reused and the default bubble is
        // disabled in init.
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)
        with(binding) {
            ivImage.loadRoundGlide(com.melreto.common.R.drawable.co_ic_guidance_logo)
            // The scheme title is prefixed to a fixed suffix; for example, schemeTitle "Retail"
            // yields "Retail创业解决方案".
            tvTitle.text = "${t.schemeTitle}创业解决方案"
        }
    }


    override fun onItemClick(
        holder: BHViewHolder,
        t: GuidanceSchemeMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        LogUtils.e(t.toString())
        ARouter.getInstance().build("/main/GuidanceSchemeAc")
            .withString("id", t.schemeId)
            .withString("from", "/im/ConversationAc")
            .navigation()
        // Returns true after starting navigation, to report the click as handled.
        return true
    }


    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GuidanceSchemeMsg
    }

    override fun getSummarySpannable(context: Context, t: GuidanceSchemeMsg): Spannable {
        return SpannableString(context.getString(R.string.im_conversation_summary_content_guidance))
    }
}
