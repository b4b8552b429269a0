/*
 * Shows the system settings screen. On setup it requests version info and shows the logout row
 * only for a logged-in user. The rows open notification settings, update, about, contact, the
 * feedback route, and confirm dialogs for clearing the cache and logging out. A logout result from
 * the view model signs off analytics, clears the user state and closes the screen. A LogoutEvent
 * received through EventBus also closes it.
 */
package com.melreto.mine.ui.activity.setting

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.common.R
import com.melreto.core.utils.NotificationsUtils
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.mine.databinding.MineAcSysSettingBinding
import com.melreto.mine.viewmodel.setting.SystemSettingVM
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统设置
 */
class SystemSettingAc : BaseMVVMAc<MineAcSysSettingBinding, SystemSettingVM>() {
    override fun initViewModel(): SystemSettingVM =
        getActivityScopeViewModel(SystemSettingVM::class.java)

    override fun initViewBinding(): MineAcSysSettingBinding =
        MineAcSysSettingBinding.inflate(layoutInflater)

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "系统设置"
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Each action's type is a request path. Only the logout path is acted on, and any other
        // type is ignored.
        mViewModel.requestActionLiveData.observe(this) {
            when (it.type) {
                //登出
                "/melreto-auth/oauth/logout" -> {
                    // The steps run in order: the analytics profile is signed off, the logged-out
                    // state is announced, the local user is cleared, and only then is the screen
                    // closed.
                    MobclickAgent.onProfileSignOff()
                    UserManager.notifyLoginState(false)
                    UserManager.logOut()
                    finishAcByRight()
                }
            }
        }
        mViewModel.versionInfoResult.observe(this) {
            // One isUpdate check picks both the text and the colour. For example, with an update
            // available and version "2.1", the text reads "有新版本v 2.1" in color_F30707. Otherwise
            // it shows "当前是最新版本" in color_03111B.
            mBinding.textVersionTip.text =
                if (mViewModel.isUpdate()) "有新版本v " + it.version else "当前是最新版本"
            mBinding.textVersionTip.setTextColor(
                if (mViewModel.isUpdate()) ContextCompat.getColor(
                    this,
                    R.color.color_F30707
                ) else ContextCompat.getColor(this, R.color.color_03111B)
            )
        }
    }

    override fun setUpData() {
        mViewModel.getVersionInfo()
    }

    override fun setUpView() {
        // This is checked once during setup and not re-evaluated, so the row does not react to
        // later login changes while the screen is open.
        mBinding.layoutUnlogin.visibility = if (mViewModel.isLogin()) View.VISIBLE else View.GONE

    }

    override fun setUpListener() {
        //通知设置
        mBinding.layoutNotificationSet.clickWithTrigger {
            NotificationsUtils.openPush(this)
        }

        //版本更新
        mBinding.layoutUpdateVersion.clickWithTrigger {
            mViewModel.goUpdateVersion(this)
        }

        //关于我们
        mBinding.layoutAbout.clickWithTrigger {
            mViewModel.goAboutApp(this)
        }
        //联系我们
        mBinding.layoutConnect.clickWithTrigger {
            mViewModel.goConnectApp(this)
        }
        //意见反馈
        mBinding.layoutSuggestion.clickWithTrigger {
            val postcard: Postcard = ARouter.getInstance().build("/mine/SuggestionAc")
            // An empty callback is passed, so nothing here reacts to the navigation result.
            postcard.navigation(this) { }
        }
        //清除内存
        mBinding.layoutClearMemory.clickWithTrigger {

            IOSAlertDialogEx()
                .setMsg("清理APP缓存？")
                .setRightTxtColor(R.color.color_14BDC8)
                .setLeftTxtColor(R.color.color_9CA1A5)
                .setLeftTxt("取消")
                .setRightTxt("清理")
                .setRightClickListener {
                    // clearMemory runs only from the right-hand "清理" button, after the user
                    // confirms.
                    mViewModel.clearMemory()
                }
                .show()
        }
        //退出登录
        mBinding.layoutUnlogin.clickWithTrigger {
            IOSAlertDialogEx()
                .setMsg("确定退出？")
                .setRightTxtColor(R.color.color_14BDC8)
                .setLeftTxtColor(R.color.color_9CA1A5)
                .setLeftTxt("取消")
                .setRightTxt("退出")
                .setRightClickListener {
                    // loginOut runs only after confirmation. Its outcome comes back through
                    // requestActionLiveData, handled in observableLiveData.
                    mViewModel.loginOut()
                }.show()
        }
    }


    /**
     * Runs on the main thread, so finish is called there even if the event was posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        finish()
    }
    /**
     * Returning true requests EventBus registration, which onLogOut needs in order to receive
     * LogoutEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
