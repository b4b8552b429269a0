/*
 * Shows a gift-package prompt card in the conversation list and opens the gift page when the card
 * is tapped. isMessageViewType routes GiftPackageMsg content to this provider. The view holder
 * inflates the card layout, and binding sets the left bubble background and a rounded gift logo.
 * No message fields are read here, so every card looks the same and every tap goes to the same
 * route.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.im.R
import com.melreto.im.conversation.templete.GiftPackageMsg
import com.melreto.im.databinding.ImItemGiftOrderMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder

import io.rong.imlib.model.MessageContent

/**
 * desc : 礼包提示
 */
class BHGiftOrderMessageItemProvider : BHBaseMessageItemProvider<GiftPackageMsg>(){
    /**
     * This turns off the shared content bubble, because binding puts its own bubble background on
     * the item view.
     */
    init {
        mConfig.showContentBubble = false
    }
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BHViewHolder {
        val binding = ImItemGiftOrderMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
        return BHViewHolder(parent.context,binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: GiftPackageMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemGiftOrderMessageBinding.bind(holder.itemView)
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)
        // The image is a bundled drawable rather than anything taken from the message, so the card
        // is identical for every GiftPackageMsg.
        binding.ivImage.loadRoundGlide(
            com.melreto.common.R.drawable.co_ic_gift_pack_logo,
            3.dpf, 54.dpi, 70
        )
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: GiftPackageMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // The tap navigates by route path and returns true to mark it as handled, whatever message
        // was tapped.
        ARouter.getInstance().build("/main/GiftPageAc").navigation()
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GiftPackageMsg
    }

    override fun getSummarySpannable(context: Context, t: GiftPackageMsg): Spannable {
        // The conversation summary uses one fixed string resource for every gift-package message.
        return SpannableString(context.getString(R.string.im_conversation_summary_content_order))
    }
}
