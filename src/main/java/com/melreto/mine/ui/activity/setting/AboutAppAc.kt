/*
 * Shows app information: the version name, the push registration ID, and two rows that open the
 * user and privacy agreements through AboutAppVM.gotoAgreement with the matching ProtocolType.
 * Long-pressing the registration ID copies its shown text to the clipboard and confirms with a
 * toast.
 */
package com.melreto.mine.ui.activity.setting

import cn.jpush.android.api.JPushInterface
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.VersionUtils
import com.melreto.entity.enums.ProtocolType
import com.melreto.mine.databinding.MineAcAboutAppBinding
import com.melreto.mine.viewmodel.setting.AboutAppVM
import com.blankj.utilcode.util.ClipboardUtils

/**
 * Describe:关于我们
 */
class AboutAppAc : BaseMVVMAc<MineAcAboutAppBinding, AboutAppVM>() {

    override fun initViewModel(): AboutAppVM {
        return getActivityScopeViewModel(AboutAppVM::class.java)
    }

    override fun initViewBinding(): MineAcAboutAppBinding {
        return MineAcAboutAppBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        // Prefixes the version name with v, so a version name of 1.2.0 is shown as v1.2.0.
        mBinding.textVersion.text = "v${VersionUtils.getVersionName(this)}"

    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        mBinding.layoutUserPrivice.clickWithTrigger {
            mViewModel.gotoAgreement(this, ProtocolType.USER)
        }

        mBinding.layoutPrivice.clickWithTrigger {
            mViewModel.gotoAgreement(this, ProtocolType.SECRET)
        }

        // The registration ID is read once, here, into the text view that the long-press handler
        // below copies from.
        mBinding.tvRegId.text = JPushInterface.getRegistrationID(this)

        mBinding.tvRegId.setOnLongClickListener {
            ClipboardUtils.copyText(mBinding.tvRegId.text.toString())
            showToast("已复制")
            // Returning true marks the long press as consumed, so releasing the finger does not
            // also fire a normal click.
            return@setOnLongClickListener true
        }

    }

    override fun initToolbar() {
        super.initToolbar()
        // 标题
        mToolBarTitle?.setText("关于本狐")
    }

}
