/*
 * Abstract base for the login screens: subclasses choose the first fragment, and this class wires
 * up the view model, container, status bar and sign-in chain. A token result starts the interests
 * check, records the sign-in for analytics and posts a sticky IM connect event. The interests
 * result then either routes to the interest chooser or marks the user as logged in. A one-key
 * login token from EventBus enters the same oauthToken path, and a true LoginSucEvent closes the
 * screen.
 */
package com.melreto.login.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.local.UserManager
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.im.IMConnectEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.OnekeyLoginGetTokenEvent
import com.melreto.login.R
import com.melreto.login.databinding.LoginAcBinding
import com.melreto.login.viewmodel.LoginVM
import com.melreto.login.viewmodel.model.GrantType
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class LoginAc: BaseFragmentMVVMAc<LoginAcBinding,LoginVM>() {

    override fun initViewModel(): LoginVM {
        return getActivityScopeViewModel(LoginVM::class.java)
    }

    override fun initViewBinding(): LoginAcBinding {
        return LoginAcBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        super.setUpView()
        //沉浸状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init()
    }

    override fun getFragmentContainer(): Int {
       return R.id.fragment_container
    }

    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    override fun isRegisterEventBus(): Boolean {
       return true
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.apply {
            oauthTokenResult.observe(this@LoginAc) {
                // The interests request starts before the analytics call and the IM event. Its
                // answer is handled by the likeInterestsResult observer below.
                mViewModel.likeInterests()
                MobclickAgent.onProfileSignIn(UserManager.getUserId())
                // Because the event is posted sticky, EventBus keeps it for sticky subscribers
                // that register after this point.
                EventBus.getDefault().postSticky(IMConnectEvent(true))
            }
            likeInterestsResult.observe(this@LoginAc) {
                // Only an explicit false routes to the chooser. Both true and null fall to the
                // else branch and call notifyLoginState(true).
                if(it.t == false){
                    // The navigation callback is empty, so this screen stays open. In this class,
                    // the activity finishes only in onLoginSucEvent.
                    ARouter.getInstance().build("/login/choose_interest")
                        .navigation(this@LoginAc) { }
                }else{
                    UserManager.notifyLoginState(true)
                }
            }
        }
    }

    @Subscribe
    fun onLoginSucEvent(event : LoginSucEvent) {
        // Events with a false state leave the screen open.
        if(event.isState()){
            finish()
        }
    }

    override fun setUpData() {
    }

    @Subscribe
    fun oneKeyEvent(event : OnekeyLoginGetTokenEvent){
        // Sends the event's token as the last argument with the TELSUPPLIERS grant type and four
        // empty strings. The outcome arrives through the oauthTokenResult observer above.
        mViewModel.oauthToken(GrantType.TELSUPPLIERS,"","","","",event.token)
    }
}
