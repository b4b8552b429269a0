/*
 * Shows a demand card in the chat and, on tap, loads the demand's details to decide where to go.
 * onItemClick hands needId to showNeedDetailDialog, which shows a wait dialog and fetches the
 * detail through DemandApi on an IO thread. The result is handled on the main thread. A deleted
 * demand ends in a toast, and the sender's own demand opens the publishing editor. Anyone else's
 * demand opens a dialog with the description, a masked phone, the release time, the budget and a
 * call button. Both the success and error callbacks dismiss the wait dialog first.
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
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.R
import com.melreto.im.conversation.templete.NeedMsg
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
 * <p>需求消息</p>
 */
internal class BHNeedsMessageItemProvider : BHBaseMessageItemProvider<NeedMsg>() {

    /**
     * Disables the default bubble so that bind can draw its own background on the row.
     */
    init {
        // 关闭气泡
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): BHViewHolder {
        val binding = ImItemNeedsMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BHViewHolder(parent.context, binding.root)
    }

    override fun bindMessageContentViewHolder(
        holder: BHViewHolder,
        parentHolder: BHViewHolder,
        t: NeedMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ) {
        // Binds onto the already-inflated row instead of inflating again, so recycled rows only
        // get their background and title rewritten.
        val binding = ImItemNeedsMessageBinding.bind(holder.itemView)
        binding.root.setBackgroundResource(R.drawable.im_bubble_left)
        binding.tvServiceTitle.text = t.needTitle
    }

    override fun onItemClick(
        holder: BHViewHolder,
        msg: NeedMsg,
        uiMessage: BHUiMessage,
        position: Int,
        list: List<BHUiMessage>,
        listener: BHIViewProviderListener<BHUiMessage>
    ): Boolean {
        showNeedDetailDialog(msg.needId)
        return true
    }

    private fun showNeedDetailDialog(needId: String?) {
        // A null needId returns without a request or dialog, while onItemClick still reports the
        // tap as handled.
        if (null != needId) {
            WaitDialog.show("loading...")
            // subscribeOn moves the network call to the IO pool, and observeOn brings both
            // callbacks back to the main thread, which dialogs, toasts and navigation need.
            ServiceCreator.createWithRxJavaApi(DemandApi::class.java).detailRxJava(needId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    WaitDialog.dismiss()
                    // The status is compared to the deleted-demand code with equals. On a match
                    // the API's message is toasted and no detail is read.
                    if (response.status.equals(APIErrorCode.NEED_DEL.code)) {
                        Toaster.showShort(response.message)
                    } else {
                        // A null data body skips both branches once the wait dialog has been
                        // dismissed, so nothing further appears.
                        val detail: DemandDetailDTO? = response.data
                        detail?.let { data ->
                            if (data.isSelfSend) {
                                // 自己发布的需求跳转到编辑页
                                val bundle = Bundle()
                                // The editor receives the same id that was fetched, under the key
                                // id.
                                bundle.putString("id", needId)
                                RouterManager.navigation("/publish/PushDemandAc", bundle)
                            } else {
                                // CustomDialog inflates the layout and hands the view to onBind,
                                // which fills the fields from the captured data.
                                CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.im_dialog_need_detail) {
                                    override fun onBind(dialog: CustomDialog, v: View) {
                                        val binding = ImDialogNeedDetailBinding.bind(v)
                                        binding.tvDescribe.text = data.content
                                        // Only the displayed number is masked; the call button
                                        // below dials the unmasked contactPhone.
                                        val maskedPhone = StringUtil.phone2Cipher(data.contactPhone)
                                        binding.tvPhone.text = "联系电话：$maskedPhone"
                                        binding.tvPushTime.text = data.releaseTime
                                        // Builds one span: a currency sign at 12 followed by the
                                        // budget amount at 16, with the true flag treating both
                                        // sizes as sp.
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
                                })
                                    .setMaskColor(
                                        Utils.getApp().color(com.melreto.common.R.color.color_half_transparent)
                                    ).setCancelable(true).show()
                            }
                        }
                    }
                }, { throwable: Throwable ->
                    WaitDialog.dismiss()
                    // Request or parse failures toast the throwable's message after the wait
                    // dialog is dismissed.
                    Toaster.showShort(throwable.message)
                })
        }
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is NeedMsg
    }

    override fun getSummarySpannable(context: Context, t: NeedMsg): Spannable {
       return SpannableString(context.getString(R.string.im_conversation_summary_content_need))
    }
}
