/*
 * Shows a confirmation after the deposit is paid. The amount comes from the "price" extra and
 * appears in both the large price label and the tip text.
 */
package com.melreto.mine.ui.activity.provider

import com.melreto.base.ui.BaseMVVMAc
import com.melreto.mine.databinding.MineAcPaySuccessBusineseInfoBinding
import com.melreto.mine.viewmodel.provider.PaySuccessServiceProviderVM

class PaySuccessServiceProviderAc : BaseMVVMAc<MineAcPaySuccessBusineseInfoBinding, PaySuccessServiceProviderVM>() {
    override fun initViewModel(): PaySuccessServiceProviderVM {
        return getActivityScopeViewModel(PaySuccessServiceProviderVM::class.java)
    }

    override fun initViewBinding(): MineAcPaySuccessBusineseInfoBinding {
        return MineAcPaySuccessBusineseInfoBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // A missing extra leaves price null. The string templates in setUpView then show it as the
        // text "null".
        mViewModel.price = intent.getStringExtra("price")
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "支付结果"
    }

    override fun setUpView() {
        // Both texts read the same stored price, so they always show the same amount.
        mBinding.textPrice.text = "¥ ${mViewModel.price}"
        mBinding.textTip.text = "您已成功缴纳${mViewModel.price}元保证金，请使用电脑端进行店铺和商品管理"
    }

    override fun setUpListener() {

    }

}
