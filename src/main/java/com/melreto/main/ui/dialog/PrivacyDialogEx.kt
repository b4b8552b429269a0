/*
 * Shows a non-cancelable privacy consent dialog as soon as the class is constructed, and reports
 * the user's choice through OnClickListener. When the layout is bound, the agreement titles in
 * both text views become colored links that open the agreement screen for the matching
 * ProtocolType. Consent stores a true privacy state, starts the IM SDK behind a loading dialog,
 * then calls clickAgreen one second later. Disagree stores false, calls clickNo and dismisses the
 * dialog.
 */
package com.melreto.main.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.provider.IMService
import com.melreto.core.utils.StringUtil
import com.melreto.dialogx.DialogX
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.enums.ProtocolType
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogPrivacyBinding
import com.melreto.widget.pickers.util.StringUtils
import com.blankj.utilcode.util.Utils

/**
 * 隐私协议弹窗
 */
class PrivacyDialogEx(
    context: Context, private val onClickListener: OnClickListener?
) {

    /**
     * Assigned only inside onBind, so reading it before the dialog binds its view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: MainDialogPrivacyBinding

    /**
     * Every link in both text blocks ends here, passing the protocol's type string under the key
     * "type" to the "/login/userAgreementAc" route.
     */
    private fun gotoAgreement(agType: ProtocolType) {
        val bundle = Bundle()
        bundle.putString("type", agType.type)
        RouterManager.navigation("/login/userAgreementAc", bundle)
    }

    /**
     * No reference to the CustomDialog is kept, so code outside this class reaches it only through
     * the dialog argument of the listener callbacks.
     */
    init {
        CustomDialog.show(
            object : OnBindView<CustomDialog>(R.layout.main_dialog_privacy) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    mBinding = MainDialogPrivacyBinding.bind(v)
                    // 给我们的文字添加点击事件和改变颜色
                    mBinding.content.movementMethod = LinkMovementMethod.getInstance()
                    // Each matcherText result is fed into the next call, so the spans from both
                    // calls end up on the text written back below.
                    var spannable =
                        SpannableString(mBinding.content.text)
                    spannable = StringUtil.matcherText(context.color(com.melreto.common.R.color.color_14BDC8),
                        spannable, "《本狐用户协议》") {
                            gotoAgreement(ProtocolType.USER)
                        }
                    spannable = StringUtil.matcherText(context.color(com.melreto.common.R.color.color_14BDC8),
                        spannable, "《本狐隐私政策》") {
                            gotoAgreement(ProtocolType.SECRET)
                        }
                    mBinding.content.text = spannable

                    // Without LinkMovementMethod, the clickable spans in this view would not
                    // receive taps.
                    mBinding.viewAgree.movementMethod =
                        LinkMovementMethod.getInstance()
                    // Builds the completed text, the user agreement link, the "and" string and the
                    // privacy policy link, in that order.
                    val agreeSpan = SpannableStringBuilder(context.getString(R.string.main_view_completed))
                    agreeSpan.append(
                        StringUtils.getClickSpannableString(
                            context.getString(R.string.main_user_agreement),
                            context.color(com.melreto.common.R.color.color_14BDC8),
                            false,
                        ) {
                            gotoAgreement(ProtocolType.USER)
                        }
                    ).append(context.getString(R.string.main_and)).append(
                        StringUtils.getClickSpannableString(
                            context.getString(R.string.main_privacy_policy),
                            context.color(com.melreto.common.R.color.color_14BDC8),
                            false,
                        ) {
                            gotoAgreement(ProtocolType.SECRET)
                        }
                    )
                    mBinding.viewAgree.text = agreeSpan

                    mBinding.consent.clickWithTrigger(9999L) {
                        // The loading dialog is handed to clickAgreen together with the privacy
                        // dialog, and this class closes neither of them.
                        val loading = WaitDialog.build()
                        loading.dialogImplMode = DialogX.IMPL_MODE.WINDOW
                        loading.messageContent = "loading..."
                        loading.show()
                        MMKVHelper.putPrivacyState(true)// 设置信息的隐私协议同意 成功
                        RouterManager.navigation(IMService::class.java).initSdk(context)
                        // 1秒后回调同意
                        mBinding.consent.postDelayed({
                            // If onClickListener is null, the loading and privacy dialogs both
                            // stay on screen.
                            onClickListener?.clickAgreen(loading, dialog)
                        }, 1000)
                    }

                    mBinding.disagree.click {
                        // The listener runs before dismiss, so clickNo still sees the dialog open.
                        MMKVHelper.putPrivacyState(false)// 设置信息的隐私协议同意 失败
                        onClickListener?.clickNo(dialog)
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(false)
            .maskColor = Utils.getApp().color(com.melreto.common.R.color.color_CC000000)
    }

    /**
     * Callbacks for the user's choice; only clickAgreen also receives the loading dialog.
     */
    interface OnClickListener {
        fun clickAgreen(waitDialog: WaitDialog, dialog: CustomDialog)
        fun clickNo(dialog: CustomDialog)
    }

}
