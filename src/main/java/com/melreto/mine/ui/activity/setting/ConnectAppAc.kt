/*
 * Shows customer-service contact details: setUpData calls preLoad on ConnectAppVM, and each
 * helpResult emission fills the phone and service-time texts with labelled values. Tapping the
 * phone text passes this activity to callPhone.
 */
package com.melreto.mine.ui.activity.setting

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.databinding.MineAcConnectAppBinding
import com.melreto.mine.viewmodel.setting.ConnectAppVM

/**
 * Describe:联系我们
 */
class ConnectAppAc : BaseMVVMAc<MineAcConnectAppBinding, ConnectAppVM>() {

    override fun initViewModel(): ConnectAppVM {
        return getActivityScopeViewModel(ConnectAppVM::class.java)
    }

    override fun initViewBinding(): MineAcConnectAppBinding {
        return MineAcConnectAppBinding.inflate(layoutInflater)
    }

    override fun setUpView() {


    }

    override fun setUpData() {
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mBinding.textMobile.clickWithTrigger {
            mViewModel.callPhone(this)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.helpResult.observe(this){
            // Both texts are rewritten on every emission, so the most recent help result is what
            // stays on screen.
            mBinding.textMobile.text = "客服电话：${it.servicePhone}"
            mBinding.textTime.text = "服务时间：${it.serviceTime}"
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // 标题
        mToolBarTitle?.setText("联系我们")
    }


}
