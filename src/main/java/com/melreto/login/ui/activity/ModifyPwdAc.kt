/*
 * Runs the modify-password flow with ForgetPwdVM, the same view model as ForgetPwdAc, but with its
 * own layout and toolbar title. The "phone" extra seeds the view model, ModifyVerifyCodeFra is the
 * first fragment, and the view model's fragmentSwitcher drives later steps. When resetPwdResult
 * emits, a success toast appears and the activity closes. Request errors go to the activity and to
 * the current fragment.
 */
package com.melreto.login.ui.activity

import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcModifyPwdBinding
import com.melreto.login.ui.fragment.ModifyVerifyCodeFra
import com.melreto.login.viewmodel.ForgetPwdVM

class ModifyPwdAc : BaseFragmentMVVMAc<LoginAcModifyPwdBinding, ForgetPwdVM>(){

    override fun initViewModel(): ForgetPwdVM {
        return getActivityScopeViewModel(ForgetPwdVM::class.java)
    }

    override fun setUpData() {
          // A missing extra becomes an empty string.
          mViewModel.init(intent.getStringExtra("phone") ?: "")
    }

    override fun initViewBinding(): LoginAcModifyPwdBinding {
        return LoginAcModifyPwdBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        // The ?. call skips setting the title when there is no toolbar title view.
        mToolBarTitle ?.setText(R.string.login_modify_pwd)
    }

    override fun setUpView() {
        super.setUpView()
        mViewModel.fragmentSwitcher.switchFragment(ModifyVerifyCodeFra::class.java)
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
            // The toast is requested first, and then the activity finishes; the emitted value is
            // not read.
            showToast(getString(R.string.login_modify_pwd_success))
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
