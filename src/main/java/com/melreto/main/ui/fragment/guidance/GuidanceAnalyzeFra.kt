/*
 * Plays an analysis progress animation beside a 3D tag cloud, then offers a button whose action
 * depends on whether a matching scheme exists. It shares HomeVM with the activity to read
 * userSchemesDTO, switch fragments and receive resetAnalyzeLive. A reset signal triggers preLoad
 * on its own view model. The analyzeLiveData result then starts the progress bar and fills the tag
 * cloud. When the animation completes, the button and tip are set up according to userSchemesDTO.
 * A click either resets and returns to GuidanceInitialFra at once, or opens the scheme screen and
 * resets 800 ms later.
 */
package com.melreto.main.ui.fragment.guidance

import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.ResetGuidanceEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.main.databinding.MainGuidanceAnalyzeFraBinding
import com.melreto.main.viewmodel.HomeVM
import com.melreto.main.viewmodel.guidance.GuidanceAnalyzeVM
import com.melreto.widget.progressbar.AnalysisCompleteListener
import com.wgt.tagcloud.adapter.TextTags3dAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuidanceAnalyzeFra : BaseMVVMFra<MainGuidanceAnalyzeFraBinding,GuidanceAnalyzeVM>() {
    /**
     * 3d标签云
     */
    private lateinit var m3dAdapter:TextTags3dAdapter
    /**
     * HomeVM
     */
    lateinit var mHomeVM: HomeVM

    override fun initViewModel(): GuidanceAnalyzeVM {
        // The activity-scoped HomeVM is the same instance across fragments of that activity, which
        // is how the scheme result and the fragment switcher are shared.
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(GuidanceAnalyzeVM::class.java)
    }

    override fun initViewBinding(): MainGuidanceAnalyzeFraBinding {
        return MainGuidanceAnalyzeFraBinding.inflate(layoutInflater)
    }

    override fun setUpView() {

    }

    override fun setUpData() {
        // The adapter must exist before analyzeLiveData emits, because its observer calls
        // m3dAdapter.setData.
        m3dAdapter = TextTags3dAdapter()
        mBinding.tagCloudView.adapter = m3dAdapter
    }

    override fun setUpListener() {
        mBinding.btGetOption.clickWithTrigger(
        ){
            // A null scheme means nothing matched, so the click only resets and goes back to the
            // condition selection.
            if (mHomeVM.userSchemesDTO == null){
                //不是对应策略商品,重置条件选择
                resetViewStatus()
                EventBus.getDefault().post(ResetGuidanceEvent())
                mHomeVM.fragmentSwitcher.switchFragment(GuidanceInitialFra::class.java)
                return@clickWithTrigger
            }
            // The reset and switch back run 800 ms later in the view model's scope, while the
            // scheme screen below is opened immediately.
            mViewModel.viewModelScope.launch {
                delay(800)
                resetViewStatus()
                EventBus.getDefault().post(ResetGuidanceEvent())
                mHomeVM.fragmentSwitcher.switchFragment(GuidanceInitialFra::class.java)
            }
            // The scheme is passed to the route as a JSON string under the "data" key.
            ARouter.getInstance().build("/main/GuidanceSchemeAc").withString(
                "data",
                JSON.toJSONString(mHomeVM.userSchemesDTO))
                .navigation(requireActivity()){}
        }
    }

    /**
     * 重置
     */
    fun resetViewStatus(){
        // The button becomes invisible, so it keeps its layout space, while the tip is removed
        // entirely.
        mBinding.pbAnalyze.resetToInitialState()
        mBinding.btGetOption.invisible()
        mBinding.tvNoMatchTip.gone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent){
        resetViewStatus()
    }


    /**
     * Returning true opts into event bus registration, which the onLogOut subscription relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mHomeVM.resetAnalyzeLive.observe(this){
            //预加载
            mViewModel.preLoad()
        }
        /**
         * 开始动画
         */
        mViewModel.analyzeLiveData.observe(this){
            // A null t skips the animation, but the tag cloud still receives it.s.
            it.t?.let { t -> mBinding.pbAnalyze.startProgressAnimation(t) }
            m3dAdapter.setData(it.s)
        }
        // The completion listener reads userSchemesDTO at the moment the animation ends, not when
        // the analysis started.
        mBinding.pbAnalyze.setAnalysisCompleteListener(object : AnalysisCompleteListener{
            override fun onAnalysisComplete() {
                mBinding.apply {
                    if (mHomeVM.userSchemesDTO == null){
                        btGetOption.visible()
                        // This is the re-select label, shown together with the no-match tip.
                        btGetOption.text = "重新选择条件分析"
                        tvNoMatchTip.visible()
                        return@apply
                    }
                    btGetOption.visible()
                    btGetOption.text = "查看解决方案"
                    tvNoMatchTip.gone()
                }
            }
        })
    }
}
