/*
 * Shared base for login fragments that use LoginVM on top of the top-bar wiring. Setup builds the
 * agreement line in tv_agree from two clickable coloured spans joined by a connecting string, and
 * each span opens the agreement screen with its protocol type. Subclasses call check() before
 * submitting: it requires the agreement box to be ticked, then a phone number of
 * MagicConstants.MOBILE_LENGTH characters starting with "1", reporting the first failure by toast
 * or by the view model's error tip.
 */
package com.melreto.login.ui.fragment

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.cons.MagicConstants
import com.melreto.base.ext.color
import com.melreto.base.ui.activity.navigation
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.entity.enums.ProtocolType
import com.melreto.login.R
import com.melreto.login.viewmodel.LoginVM
import com.melreto.widget.editext.PhoneEditText
import com.melreto.widget.pickers.util.StringUtils

abstract class BaseLoginFra<V: ViewBinding>: BaseComTopBarFra<V, LoginVM>(), IBackFragment {

    /**
     * The view model comes from the activity scope, so fragments in the same activity work with
     * one LoginVM instance.
     */
    override fun initViewModel() = getActivityScopeViewModel(LoginVM::class.java)

    override fun setUpView() {
        super.setUpView()

        mBinding.root.findViewById<AppCompatTextView>(R.id.tv_agree)?.apply {
            // LinkMovementMethod lets the clickable spans receive taps; without it the text still
            // shows but the links do nothing.
            movementMethod = LinkMovementMethod.getInstance()

            val spanString = SpannableStringBuilder().apply {
                append(StringUtils.getClickSpannableString(
                    getString(R.string.login_service),
                    requireContext().color(com.melreto.common.R.color.color_02AAC2),
                    false
                ) {
                    gotoAgreement(ProtocolType.USER)
                })
                append(getString(R.string.login_add))
                append(StringUtils.getClickSpannableString(
                    getString(R.string.login_private),
                    requireContext().color(com.melreto.common.R.color.color_02AAC2),
                    false
                ){
                    gotoAgreement(ProtocolType.SECRET)
                })
            }
            text = spanString
        }
    }

    private fun gotoAgreement(type: ProtocolType) {
        ARouter.getInstance().build("/login/userAgreementAc")
            .withString("type", type.type)
            .navigation(this) {

            }
    }

    protected fun check(): Boolean {
        val cbAgree: CheckBox = mBinding.root.findViewById(R.id.cb_agree)
        // The agreement check runs first, so an unticked box shows only the protocol toast even
        // when the phone number is also wrong.
        if (!cbAgree.isChecked) {
            showToast(getString(R.string.login_agree_protocol_first))
            return false
        }

        val phoneInput: PhoneEditText = mBinding.root.findViewById(R.id.phone_input)
        val phone = phoneInput.phoneText
        // A number of the right length that starts with "2" still fails the prefix test and sets
        // the error tip.
        if (TextUtils.isEmpty(phone) || phone.length != MagicConstants.MOBILE_LENGTH || !phone.startsWith("1")) {
            mViewModel.setErrorTip(getString(R.string.login_please_input_correct_phone))
            return false
        }
        return true
    }

    override fun setUpData() {

    }

}
