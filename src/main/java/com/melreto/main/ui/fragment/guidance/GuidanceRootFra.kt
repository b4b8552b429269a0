/*
 * Hosts the guidance screens in the flContent container and switches child fragments through the
 * FragmentSwitcher held by the HomeVM from getActivityScopeViewModel. The initial guidance
 * fragment is shown when the view is set up. It is shown again on logout, or on a login event
 * whose isState is false; EventBus delivers both events on the main thread.
 */
package com.melreto.main.ui.fragment.guidance

import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMFra
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.main.R
import com.melreto.main.databinding.MainGuidanceRootFraBinding
import com.melreto.main.viewmodel.HomeVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目介绍 : 智能导航容器
 */
class GuidanceRootFra : BaseFragmentMVVMFra<MainGuidanceRootFraBinding, HomeVM>() {

  override fun getFragmentContainer(): Int = R.id.flContent

  override fun getFragmentSwitcher(): FragmentSwitcher = mViewModel.fragmentSwitcher

  override fun initViewModel(): HomeVM = getActivityScopeViewModel(HomeVM::class.java)

  override fun initViewBinding(): MainGuidanceRootFraBinding = MainGuidanceRootFraBinding.inflate(layoutInflater)

  override fun isRegisterEventBus(): Boolean = true

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginSucEvent(event: LoginSucEvent) {
    // A login event with isState true leaves the current child fragment in place.
    if (!event.isState) {
      getFragmentSwitcher().switchFragment(GuidanceInitialFra::class.java)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLogOut(event: LogoutEvent) {
    getFragmentSwitcher().switchFragment(GuidanceInitialFra::class.java)
  }

  override fun setUpData() {

  }

  override fun setUpView() {
    super.setUpView()
    getFragmentSwitcher().switchFragment(GuidanceInitialFra::class.java)
  }

  override fun setUpListener() {

  }

  override fun observableLiveData() {
    super.observableLiveData()
  }
}
