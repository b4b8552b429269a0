/*
 * Shows an operate activity's detail page as a vertical list of pictures loaded for the "id"
 * extra. The view model's detailResult feeds that picture list. Both action buttons run their work
 * inside launchCheckLogin. Advisory asks the view model to create a group. Buy logs an analytics
 * event and routes to the order screen with the view model's id. The page also listens on the
 * event bus and closes itself when a BackToHomeEvent arrives.
 */
package com.melreto.main.ui.activity.operate

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.VerticalImageAD
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.entity.event.study.BackToHomeEvent
import com.melreto.main.databinding.MainOperateDetailAcBinding
import com.melreto.main.viewmodel.operate.OperateDetailVM
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe

class OperateActivityPageAc : BaseMVVMAc<MainOperateDetailAcBinding, OperateDetailVM>() {

    private lateinit var mImageAD: VerticalImageAD

    /**
     * Opts this activity in to event-bus registration, which onBackHome relies on to receive
     * BackToHomeEvent.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun setUpToolbar() {
        super.setUpToolbar()
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // The status bar is transparent and fitsSystemWindows is off, so the back icon is offset
        // here to keep it from sitting under the status bar.
        ImmersionBar.setTitleBar(this,mBinding.ivBack)
    }

    override fun initViewModel(): OperateDetailVM = getActivityScopeViewModel(OperateDetailVM::class.java)

    override fun initViewBinding(): MainOperateDetailAcBinding = MainOperateDetailAcBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = com.melreto.main.R.id.llContent

    override fun setUpData() {
        //get intent data
        intent.extras?.let {
            mViewModel.initData(it.getString("id"))
        }
    }

    override fun setUpView() {
        mImageAD = VerticalImageAD()
        mBinding.recyclerView.run {
            adapter = mImageAD
            layoutManager = LinearLayoutManager(this@OperateActivityPageAc)
        }
    }

    override fun setUpListener() {
        //back
        mBinding.ivBack.click {
            finishAcByRight()
        }
        //发起科顾询问
        mBinding.btAdvisory.clickWithTrigger {
            this.launchCheckLogin {
                mViewModel.createAdvisoryGroup(this)
            }
        }
        //立即购买
        mBinding.btBuy.clickWithTrigger {
            launchCheckLogin {
                // The analytics event is sent only if the detail has already loaded. Navigation to
                // the order screen happens either way.
                mViewModel.detailDTO?.run {
                    MobClickAgentHelper.mobClickOperateActivityPreBuy(
                        this@OperateActivityPageAc,
                        operateActivityId,
                        activityName
                    )
                }
                (ARouter.getInstance().build("/order/OperatePlaceOrderAc")
                        .withString("id",mViewModel.get_sid())).navigation(this@OperateActivityPageAc,
                    {})
            }
        }
    }

    @Subscribe
    fun onBackHome(event: BackToHomeEvent) {//退出到主页
        finishAcByRight()
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // If the result or its activityDetail is null, null is passed to setNewInstance and
        // replaces whatever pictures were shown.
        mViewModel.detailResult.observe(this,{ data ->
            mImageAD.setNewInstance(data?.activityDetail?.picList) //渲染详情
        })
    }
}
