/*
 * Hosts the change-phone flow in a single fragment container. The intent's "phone" extra seeds
 * ChangePhoneVM, the first fragment shown is ChangeOldVerifyCodeFra, and the base class switches
 * fragments through the view model's fragmentSwitcher. When changePhoneResult emits, the activity
 * posts RefreshUserInfoEvent and closes. Request errors are handled by the activity and then
 * passed to the current fragment.
 */
package com.melreto.login.ui.activity

import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcChangePhoneBinding
import com.melreto.login.ui.fragment.ChangeOldVerifyCodeFra
import com.melreto.login.viewmodel.ChangePhoneVM
import org.greenrobot.eventbus.EventBus

class ChangePhoneAc: BaseFragmentMVVMAc<LoginAcChangePhoneBinding, ChangePhoneVM>() {

    override fun initViewModel(): ChangePhoneVM {
        return getActivityScopeViewModel(ChangePhoneVM::class.java)
    }

    override fun setUpData() {
        // A missing extra becomes an empty string, so init always receives a non-null value.
        mViewModel.init(intent.getStringExtra("phone") ?: "")
    }

    override fun initViewBinding(): LoginAcChangePhoneBinding {
        return LoginAcChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle ?.setText(R.string.login_change_phone)
    }

    override fun setUpView() {
        super.setUpView()
        mViewModel.fragmentSwitcher.switchFragment(ChangeOldVerifyCodeFra::class.java)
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
        // The emitted value is never read. Any emission posts the refresh event and then finishes
        // the activity.
        mViewModel.changePhoneResult.observe(this) {
            EventBus.getDefault().post(RefreshUserInfoEvent())
            finishAcByRight()
        }
    }

    /**
     * The base handling runs first. The message is then forwarded only if the current fragment is
     * a BaseMVVMFra; a null observer or any other fragment type skips the forwarding.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
      //fragment可能已经销毁
      (mFragmentObserver?.currentFragment as? BaseMVVMFra<*, *>)?.requestError(msg)
    }
}
