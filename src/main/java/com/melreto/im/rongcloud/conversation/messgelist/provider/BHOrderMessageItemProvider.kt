/*
 * Shows an order message in the chat list as a card with a fixed heading, the commodity title and
 * a rounded image. Tapping the card starts a network lookup of the order's details. The lookup
 * runs on the IO thread and its result comes back on the main thread, where the pay status picks
 * one of three screens to open. getCommodity turns the fetched detail into the commodity object
 * that the pay screen receives as JSON.
 */
package com.melreto.im.rongcloud.conversation.messgelist.provider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.order.OrderApi
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.melreto.base.http.ServiceCreator
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.order.OrderDetailDTO
import com.melreto.im.R
import com.melreto.im.conversation.templete.OrderMsg
import com.melreto.im.databinding.ImItemServiceOrderMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imlib.model.MessageContent

class BHOrderMessageItemProvider : BHBaseMessageItemProvider<OrderMsg>() {
    init {
        // The base class's content bubble is turned off here, and bindMessageContentViewHolder
        // sets im_bubble_left as the item background instead.
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        // attachToParent is false, so the root is not added to parent here; the list adapter
        // attaches it through the returned holder.
        val binding = ImItemServiceOrderMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: OrderMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        // bind reuses the views already inflated in onCreateMessageContentViewHolder, so a
        // recycled holder is filled again without inflating new views.
        val binding = ImItemServiceOrderMessageBinding.bind(holder.itemView)
        holder.itemView.setBackgroundResource(R.drawable.im_bubble_left)
        // The service provider uses the same layout and hides tvTitle with GONE, so this one makes
        // it visible on every bind rather than relying on the layout's default.
        binding.tvTitle.visible()
        binding.tvTitle.text = "您有一条新订单待确认"

        binding.tvServiceTitle.text = t.commodityTitle
        binding.ivImage.loadRoundGlide(t.commodityPic, 3.dpf, 54.dpi, 70)
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is OrderMsg
    }

    override fun getSummarySpannable(context: Context, t: OrderMsg): Spannable {
        return SpannableString(context.getString(R.string.im_conversation_summary_content_order))
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: OrderMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // The click is always consumed, even when orderId is null and checkPayStatus does nothing.
        checkPayStatus(t.orderId)
        return true
    }

    @SuppressLint("CheckResult")
    private fun checkPayStatus(orderId: String?) {
        // A null id returns before the dialog is shown, so no WaitDialog is left open on this
        // path.
        orderId ?: return
        WaitDialog.show("loading...")
        val orderApi = ServiceCreator.createWithRxJavaApi(OrderApi::class.java)
        // The Disposable is not kept, which is why CheckResult is suppressed. Both callbacks
        // dismiss the dialog that was shown above.
        orderApi.getOrderDetailRxJava(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                WaitDialog.dismiss()
                // When data is null the dialog is closed but no screen opens and no message is
                // shown.
                if(it.data != null){
                    LogUtils.e("serviceStatus:${it.data?.serviceStatus}")
                    //支付
                    if(it.data?.payStatus == "-1"){
                        // payStatus is checked before isWaitPay, so a detail with payStatus "-1"
                        // and isWaitPay true still goes to commitOrder, under the key "orderId"
                        // with the clicked id.
                        val bundle = Bundle()
                        bundle.putString("orderId", orderId)
                        RouterManager.navigation("/order/commitOrder",bundle)
                    }else if(it.data?.isWaitPay == true){
                        //预定后去支付
                        val bundle = Bundle()
                        // This screen gets the orderId from the response, not the clicked one,
                        // under the key "id", along with finalPaymentTime and orderSeq.
                        bundle.putString("id", it.data?.orderId)
                        bundle.putString("finalPaymentTime", it.data?.finalPaymentTime)
                        // data was checked for null above, so let always runs getCommodity here,
                        // and fastjson serializes the result into a string.
                        bundle.putString("data", JSON.toJSONString(it.data?.let(::getCommodity)))
                        bundle.putString("orderSeq", it.data?.orderSeq)
                        RouterManager.navigation("/order/servicePay", bundle)
                    }else {
                        // Any other state opens the order detail screen, with the clicked id under
                        // the key "id".
                        val bundle = Bundle()
                        bundle.putString("id", orderId)
                        RouterManager.navigation("/order/orderDetailAc",bundle)
                    }
                }
            }, {
                WaitDialog.dismiss()
                // The throwable's message can be null, in which case the toast gets null text.
                Toaster.showShort(it.message)
            })
    }

    private fun getCommodity(orderDetail: OrderDetailDTO): ServiceCommentDTO.Commodity {
        // Copies six fields, with amount stored as commodityPrice; any other fields of Commodity
        // keep their defaults.
        val commodity = ServiceCommentDTO.Commodity()
        commodity.commodityPrice = orderDetail.amount
        commodity.commoditySpec = orderDetail.commoditySpec
        commodity.commodityTitle = orderDetail.commodityTitle
        commodity.commodityPic = orderDetail.commodityPic
        commodity.storeName = orderDetail.storeName
        commodity.storeLogo = orderDetail.storeLogo
        return commodity
    }
}
