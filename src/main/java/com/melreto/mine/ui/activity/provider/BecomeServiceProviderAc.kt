/*
 * Hosts the become-a-provider flow in one frame, with a three-step progress strip. The steps are
 * select type, certification and waiting for approval. setUpData copies the "resubmit" and
 * "status" extras into the view model. setUpView then picks the first page from those flags. The
 * switchFra observer swaps fragments into layout_frame by tag and colours the matching step views.
 */
package com.melreto.mine.ui.activity.provider

import androidx.fragment.app.Fragment
import com.melreto.base.ext.click
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.fragment.FragmentAnim
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcServiceProviderBinding
import com.melreto.mine.ui.fragment.provider.CertificationProviderFra
import com.melreto.mine.ui.fragment.provider.ServiceProvierSelectTypeFra
import com.melreto.mine.ui.fragment.provider.WaitApprovalProviderFra
import com.melreto.mine.viewmodel.provider.BecomeServiceProviderVM
import com.gyf.immersionbar.ImmersionBar

class BecomeServiceProviderAc : BaseMVVMAc<MineAcServiceProviderBinding, BecomeServiceProviderVM>() {

    /**
     * The fragment most recently returned by switchFragment. It is null before the first switch
     * and is passed back in as the fragment being replaced.
     */
    var mCurrentFragment: Fragment? = null

    override fun initViewModel(): BecomeServiceProviderVM {
        return getActivityScopeViewModel(BecomeServiceProviderVM::class.java)
    }

    override fun initViewBinding(): MineAcServiceProviderBinding {
        return MineAcServiceProviderBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mBinding.toolbar.textTitle.text = "成为服务商"
        mViewModel.isResubmit = intent.getBooleanExtra("resubmit", false)
        mViewModel.isWaitApproval = intent.getBooleanExtra("status", false)
    }

    override fun setUpView() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true).fitsSystemWindows(false).init()
        ImmersionBar.setTitleBar(this, mBinding.toolbar.root)
        // Relies on setUpData having stored the flags already. Resubmit takes precedence: with
        // resubmit=true and status=true, certification is shown, not the waiting page.
        if (mViewModel.isResubmit) {
            //点了重新提交按钮
            mViewModel.showPager(mViewModel.certification, CertificationProviderFra())
        } else if (mViewModel.isWaitApproval){
            mViewModel.showPager(mViewModel.approval, WaitApprovalProviderFra())
        } else {//正常流程
            mViewModel.showPager(mViewModel.selectType, ServiceProvierSelectTypeFra())
        }
        // Called only after the first page has been requested.
        mViewModel.preLoad()
    }

    override fun setUpListener() {
        mBinding.toolbar.iconBack.click {
            onBackPressed()
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.switchFra.observe(this, { pair ->
            if (pair.t != null && pair.s != null) {
                // The return value replaces mCurrentFragment so the next emission swaps from the
                // fragment actually on screen. pair.t serves as both the lookup key and the
                // transaction tag.
                mCurrentFragment = FragmentUtils.switchFragment(
                    R.id.layout_frame, mCurrentFragment,
                    FragmentUtils.getFragment(supportFragmentManager, pair.t!!) { pair.s!!},
                    supportFragmentManager,
                    FragmentAnim(0, 0, 0, 0),
                    pair.t!!
                )

                // Tags are compared with the view model's tag fields, and any other tag leaves the
                // strip unchanged. The approval branch fills both viewTwo and viewThree, so
                // opening straight on the waiting page (status=true) also marks the certification
                // step. viewOne is filled only when the select-type page appears.
                when (pair.t) {
                    mViewModel.selectType -> {
                        mBinding.layoutType.viewOne.background = mViewModel.setFlowDrawable()
                    }
                    mViewModel.certification -> {
                        mBinding.layoutType.viewTwo.background = mViewModel.setFlowDrawable()
                    }
                    mViewModel.approval -> {
                        mBinding.layoutType.viewTwo.background = mViewModel.setFlowDrawable()
                        mBinding.layoutType.viewThree.background = mViewModel.setFlowDrawable()
                    }
                }
            }
        })
    }
}
