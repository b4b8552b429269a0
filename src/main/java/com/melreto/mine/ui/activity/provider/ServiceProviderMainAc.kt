/*
 * Runs a multi-step flow for becoming a service provider in one fragment container, with three
 * steps: certification, type selection and waiting for approval. The intent extras decide the
 * first screen. setUpView shows certification or type selection, depending on the view model. If
 * the "status" extra is true, it then switches straight on to the approval fragment. After that,
 * EventBus events switch to the approval or certification step. Each switch goes through
 * FragmentUtils using a fixed tag, and currentFragment records what is shown. The step bar is
 * restyled from the view model whenever certification or approval is shown.
 */
package com.melreto.mine.ui.activity.provider

import android.content.Intent
import androidx.fragment.app.Fragment
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.fragment.FragmentAnim
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.entity.event.mine.ShowApprovalProviderEvent
import com.melreto.entity.event.mine.ShowCertificationEvent
import com.melreto.mine.R
import com.melreto.mine.ui.fragment.provider.CertificationProviderFra
import com.melreto.mine.ui.fragment.provider.ServiceProvierSelectTypeFra
import com.melreto.mine.ui.fragment.provider.WaitApprovalProviderFra
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityServiceProviderMainBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import provider.ServiceProviderViewModel

class ServiceProviderMainAc : BaseMVVMAc<ActivityServiceProviderMainBinding, ServiceProviderViewModel>() {

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Passed to every switchFragment call as the fragment being replaced and overwritten with its
     * result, so each show method must assign what switchFragment returns or the next switch
     * starts from a stale fragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Read from the "status" extra, defaulting to false; when true, setUpView shows the approval
     * fragment after the first fragment has been chosen.
     */
    private var status: Boolean = false

    override fun initViewBinding(): ActivityServiceProviderMainBinding {
        return ActivityServiceProviderMainBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): ServiceProviderViewModel {
        return getActivityScopeViewModel(ServiceProviderViewModel::class.java)
    }


    override fun setUpListener() {
        mBinding.titleBar.iconBack.clickWithTrigger {
            onBackClick()
        }

    }

    override fun setUpData() {
        mBinding.titleBar.textTitle.text = "成为服务商"
        // The "resubmit" extra defaults to false when absent and is handed to the view model,
        // which shouldShowCertification later consults.
        mViewModel.setResubmit(intent.getBooleanExtra("resubmit", false))
        status = intent.getBooleanExtra("status", false)
    }


    override fun setUpView() {

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        if (mViewModel.shouldShowCertification()) {
            //认证
            showCertificationFragment()
        } else {
            //选择类型
            showSelectTypeFragment()
        }

        // Only the true branch does anything; a false status leaves the fragment chosen above in
        // place.
        when (status) {
            true -> {
                //审核中
                showApprovalFragment()
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment the manager holds, hidden ones included, so
        // whichever step started the request receives it.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

    }

    private fun showCertificationFragment() {
        // The same tag is given to getFragment and switchFragment, so the fragment stored under
        // "Certification" can be found again; the lambda supplies a new instance.
        currentFragment = FragmentUtils.switchFragment(
                R.id.fragmentContainer,
                currentFragment,
                FragmentUtils.getFragment(supportFragmentManager, "Certification") {
                    CertificationProviderFra()
                },
                supportFragmentManager,
                FragmentAnim(0, 0, 0, 0),
                "Certification")

        // Restyles only the certification step here; showApprovalFragment restyles both steps.
        mBinding.stepBar.certificationStep.background = mViewModel.getStatusBackground()
    }

    private fun showSelectTypeFragment() {
        currentFragment = FragmentUtils.switchFragment(
                R.id.fragmentContainer,
                currentFragment,
                FragmentUtils.getFragment(supportFragmentManager, "SelectType") {
                    ServiceProvierSelectTypeFra()
                },
                supportFragmentManager,
                FragmentAnim(0, 0, 0, 0),
                "SelectType")

    }


    private fun showApprovalFragment() {
        currentFragment = FragmentUtils.switchFragment(
                R.id.fragmentContainer,
                currentFragment,
                FragmentUtils.getFragment(supportFragmentManager, "approval") {
                    WaitApprovalProviderFra()
                },
                supportFragmentManager,
                FragmentAnim(0, 0, 0, 0),
                "approval")

        // Reaching approval marks both the certification and approval steps with the view model's
        // background.
        mBinding.stepBar.certificationStep.background = mViewModel.getStatusBackground()
        mBinding.stepBar.approvalStep.background = mViewModel.getStatusBackground()
    }

    private fun onBackClick() {
        finishAcByRight()
    }


    /**
     * EventBus calls this on the main thread, where the fragment transaction and the view updates
     * must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showApprovalProviderFra(event: ShowApprovalProviderEvent) {
        showApprovalFragment()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCertificationFra(event: ShowCertificationEvent) {
        showCertificationFragment()
    }
}
