/*
 * Shows the interest-picking step in one fragment container, starting with ChooseInterestFra. When
 * addInterestResult emits, UserManager.notifyLoginState(true) is called. The activity registers
 * with EventBus and finishes itself when a LoginSucEvent with a true state arrives.
 */
package com.melreto.login.ui.activity

import com.melreto.base.data.local.UserManager
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcBinding
import com.melreto.login.ui.fragment.ChooseInterestFra
import com.melreto.login.viewmodel.ChooseInterestVM
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe

class ChooseInterestAc : BaseFragmentMVVMAc<LoginAcBinding,ChooseInterestVM>(){

    override fun initViewModel(): ChooseInterestVM {
        return getActivityScopeViewModel(ChooseInterestVM::class.java)
    }

    override fun initViewBinding(): LoginAcBinding {
        return LoginAcBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
    }

    override fun setUpView() {
        super.setUpView()
        // Makes the status bar transparent with dark icons, and fitsSystemWindows(false) lets the
        // content draw underneath it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
        mViewModel.fragmentSwitcher.replaceFragment(ChooseInterestFra::class.java)
    }

    override fun setUpListener() {

    }

    override fun getFragmentContainer(): Int {
       return R.id.fragment_container
    }

    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    @Subscribe
    fun onLoginSucEvent(event : LoginSucEvent) {
        // Events whose state is false are ignored, and the activity stays open.
        if(event.isState()){
            finish()
        }
    }

    /**
     * onLoginSucEvent gets events only while this activity is registered with EventBus, and this
     * flag requests that registration.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Any emission marks the user as logged in; the value itself is not read.
        mViewModel.addInterestResult.observe(this) {
            UserManager.notifyLoginState(true)
        }
    }

}
