/*
 * Account management screen. Its three rows hand logout, phone change and account cancellation to
 * the view model, passing this activity along. The phone number comes from the view model when the
 * view is set up and again on RefreshUserViewEvent. A LogoutEvent closes the screen.
 */
package com.melreto.mine.ui.activity.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.RefreshUserViewEvent
import databinding.ActivityAccountMangeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import setting.AccountMangeViewModel

@Route(
	path = "/mine/accountManage"
)
class AccountMangeAc : BaseMVVMAc<ActivityAccountMangeBinding, AccountMangeViewModel>() {

	override fun initToolbar() {
		super.initToolbar()
		mToolBarTitle?.text = "账号管理"
	}

	override fun initViewBinding(): ActivityAccountMangeBinding {
		return ActivityAccountMangeBinding.inflate(layoutInflater)
	}

	override fun initViewModel(): AccountMangeViewModel {
		return getActivityScopeViewModel(AccountMangeViewModel::class.java)
	}

	override fun setUpListener() {
		mBinding.logoutLayout.clickWithTrigger(){
			mViewModel.logout(this)
		}
		mBinding.changePhoneLayout.clickWithTrigger(){
			mViewModel.changePhone(this)
		}
		mBinding.cancelAccountLayout.clickWithTrigger(){
			mViewModel.cancelAccount(this)
		}
	}

	override fun setUpData() {

	}


	override fun setUpView() {
		// Filled once here; the RefreshUserViewEvent handler below repeats this assignment after
		// the user data changes.
		mBinding.phoneText.text=mViewModel.getPhoneNumber()
	}

	override fun isRegisterEventBus(): Boolean = true

	/**
	 * Closes this screen when a logout is posted, whether or not it came from the logout row.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogOut(event: LogoutEvent) {
		finish()

	}

	/**
	 * Runs on the main thread, because it writes to a view.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRefreshUserView(data: RefreshUserViewEvent) {
		mBinding.phoneText.text=mViewModel.getPhoneNumber()
	}

}
