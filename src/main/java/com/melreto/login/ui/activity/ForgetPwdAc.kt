/*
 * Runs the forgot-password flow. The "phone" extra seeds ForgetPwdVM, ForgetVerifyCodeFra is the
 * first fragment in the container, and the view model's fragmentSwitcher is handed to the base
 * class for later steps. When resetPwdResult emits, the activity closes. Request errors also reach
 * the current fragment.
 */
package com.melreto.login.ui.activity

import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcForgetPwdBinding
import com.melreto.login.ui.fragment.ForgetVerifyCodeFra
import com.melreto.login.viewmodel.ForgetPwdVM
import com.gyf.immersionbar.ImmersionBar

class ForgetPwdAc : BaseFragmentMVVMAc<LoginAcForgetPwdBinding, ForgetPwdVM>() {



    override fun initViewModel(): ForgetPwdVM {
        return getActivityScopeViewModel(ForgetPwdVM::class.java)
    }

    override fun setUpData() {
          // A missing extra becomes an empty string before init.
          mViewModel.init(intent.getStringExtra("phone") ?: "")
    }

    override fun initViewBinding(): LoginAcForgetPwdBinding {
        return LoginAcForgetPwdBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        mViewModel.fragmentSwitcher.switchFragment(ForgetVerifyCodeFra::class.java)
    }

    override fun setUpListener() {

    }

    override fun getFragmentContainer(): Int {
        return R.id.fragment_container
    }

    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.resetPwdResult.observe(this) {
            // Closes without any message, unlike ModifyPwdAc, which shows a toast on the same
            // result.
            finishAcByRight()
        }
    }

    /**
     * The activity handles the error first. The message is then forwarded only when the current
     * fragment is a BaseMVVMFra.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        (mFragmentObserver?.currentFragment as? BaseMVVMFra<*, *>)?.requestError(msg)
    }
}
