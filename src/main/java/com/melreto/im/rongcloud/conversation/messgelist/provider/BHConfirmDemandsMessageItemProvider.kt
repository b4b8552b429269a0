/*
 * Renders demand-message cards in the conversation list and, when one is tapped, fetches the
 * demand's details to decide what to show. The base provider drives the flow: isMessageViewType
 * routes ConfirmDemandsMsg content here, onCreateMessageContentViewHolder inflates the card,
 * bindMessageContentViewHolder fills in the title, and onItemClick passes the demand id to
 * showNeedDetailDialog. That method runs the detail request on the IO scheduler and handles the
 * result on the main thread. If the demand was sent by the current user, it opens the publish
 * screen; otherwise it opens a detail dialog with a masked phone number, the price and a dial
 * button. getSummarySpannable gives a fixed string for the conversation summary.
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
import com.melreto.base.data.net.pub.DemandApi
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.http.ServiceCreator
import com.melreto.core.utils.StringUtil
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.im.R
import com.melreto.im.conversation.templete.ConfirmDemandsMsg
import com.melreto.im.databinding.ImDialogNeedDetailBinding
import com.melreto.im.databinding.ImItemNeedsMessageBinding
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rong.imlib.model.MessageContent

/**
 * desc : 需求消息
 */
class BHConfirmDemandsMessageItemProvider : BHBaseMessageItemProvider<ConfirmDemandsMsg>() {

    /**
     * This runs in the initializer, so the setting is in place before any item is bound. The card
     * sets its own left bubble background in bindMessageContentViewHolder instead.
     */
    init {
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BHViewHolder {
        val binding = ImItemNeedsMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder, parentHolder: BHViewHolder,
        t: ConfirmDemandsMsg, uiMessage: BHUiMessage, position: Int, list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        // This binds to the existing item view rather than inflating a new one, so recycled
        // holders reuse the layout created in onCreateMessageContentViewHolder.
        val binding = ImItemNeedsMessageBinding.bind(holder.itemView)
        // 需求背景
        binding.root.setBackgroundResource(R.drawable.im_bubble_left)
        // 需求标题
        binding.tvServiceTitle.text = t.needTitle
    }

    override fun onItemClick(
        holder: BHViewHolder,
        t: ConfirmDemandsMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: MutableList<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        // needId can be null, and then nothing opens. The click is still reported as handled by
        // returning true.
        showNeedDetailDialog(t.needId)
        return true
    }

    /**
     * 需求详情
     */
    private fun showNeedDetailDialog(needId: String?) {
        if (needId != null) {
            // Both the success and the error callback dismiss this wait dialog, so every request
            // that shows it also closes it.
            WaitDialog.show("loading...")
            ServiceCreator.createWithRxJavaApi(DemandApi::class.java)
                .detailRxJava(needId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    WaitDialog.dismiss()
                    // If the response has no data, nothing opens after the wait dialog closes.
                    val detail = it.data
                    detail?.let { data ->
                        if (data.isSelfSend) {
                            // For a demand the user sent, the id goes to the publish screen under
                            // the key "id" instead of the read-only detail dialog.
                            val bundle = Bundle()
                            bundle.putString("id", needId)
                            RouterManager.navigation("/publish/PushDemandAc", bundle)
                        } else {
                            CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.im_dialog_need_detail) {
                                override fun onBind(dialog: CustomDialog, v: View) {
                                    val binding = ImDialogNeedDetailBinding.bind(v)
                                    binding.tvDescribe.text = data.content
                                    // Only the masked number is shown. The call button below dials
                                    // the full contactPhone.
                                    val maskedPhone = StringUtil.phone2Cipher(data.contactPhone)
                                    val phone = "联系电话：$maskedPhone"
                                    binding.tvPhone.text = phone
                                    binding.tvPushTime.text = data.releaseTime
                                    // The price is built as one span: the currency sign at size
                                    // 12, then budgetAmount at size 16.
                                    SpanUtils.with(binding.tvPrice)
                                        .append("¥")
                                        .setFontSize(12, true)
                                        .append(data.budgetAmount)
                                        .setFontSize(16, true)
                                        .create()
                                    binding.btCall.clickWithTrigger {
                                        PhoneUtils.dial(data.contactPhone)
                                    }
                                }
                            }).setMaskColor(Utils.getApp().color(com.melreto.common.R.color.color_half_transparent))
                                .setCancelable(true)
                                .show()
                        }
                    }
                }, {
                    WaitDialog.dismiss()
                    // Any request failure closes the wait dialog and shows a short toast. The
                    // request is not retried.
                    Toaster.showShort("打开需求详情失败")
                })
        }
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        // This type check decides which messages this provider renders.
        return messageContent is ConfirmDemandsMsg
    }

    override fun getSummarySpannable(context: Context, t: ConfirmDemandsMsg): Spannable {
        // Every demand message gets the same summary text, whatever its fields hold.
        return SpannableString(context.getString(R.string.im_conversation_summary_content_need))
    }
}
