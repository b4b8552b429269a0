/*
 * Shows a shared service as a card. It uses the order-message layout but hides the heading and
 * fills in the spec line, the price, the title and the picture. Tapping opens one of two service
 * detail routes, chosen by commodityType and given serviceId as "id".
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.setBoldBigPrice
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.im.R
import com.melreto.im.conversation.templete.ServiceMsg
import com.melreto.im.databinding.ImItemServiceOrderMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import io.rong.imlib.model.MessageContent

class BHServiceMessageItemProvider : BHBaseMessageItemProvider<ServiceMsg>() {

    init {
        // As in the order provider, the base bubble is turned off and the item background is set
        // in bindMessageContentViewHolder.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemServiceOrderMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: ServiceMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        val binding = ImItemServiceOrderMessageBinding.bind(holder.itemView)
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)
        // A null or blank priceKey gives "已售" + count + "单". With priceKey "P" the text becomes
        // "P/已售" + count + "单". In both cases DiscoverHelper.nice2ShowTxt formats saleNum.
        binding.tvSpec.text =
            if (t.priceKey.isNullOrBlank()) "已售${DiscoverHelper.nice2ShowTxt(t.saleNum,true)}单" else "${t.priceKey}/已售${DiscoverHelper.nice2ShowTxt(t.saleNum,true)}单"
        // priceType is passed twice: once as the test priceType == 1 and once as its string form.
        binding.tvPrice.setBoldBigPrice(t.amount, t.priceType == 1, "${t.priceType}")
        // The heading is hidden here, while the order provider shows it in the same layout.
        binding.tvTitle.visibility = View.GONE
        binding.tvServiceTitle.text = t.serviceTitle
        binding.ivImage.loadRoundGlide(t.servicePic, 3.dpf, 54.dpi, 70)
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is ServiceMsg
    }

    override fun getSummarySpannable(context: Context, t: ServiceMsg): Spannable {
        return SpannableString(context.getString(R.string.im_conversation_summary_content_service))
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: ServiceMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        val bundle = Bundle()
        bundle.putString("id", t.serviceId)
        // Only commodityType 1 opens ServicePremiumDetail; any other value opens serviceDetail.
        if(t.commodityType == 1){
            RouterManager.navigation("/main/ServicePremiumDetail", bundle)
        }else{
            RouterManager.navigation("/main/serviceDetail", bundle)
        }
        // The tap is always reported as handled after navigating.
        return true
    }


}
