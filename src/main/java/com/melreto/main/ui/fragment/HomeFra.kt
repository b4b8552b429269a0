/*
 * Hosts the home screen: a ViewPager2 of module pages with a tab indicator, a rotating search
 * hint, pull-to-refresh, a quick-login bar, a gift-pack floating window and a queue of popup
 * dialogs. HomeVM drives it through LiveData. The module list arrives through funModules, which
 * rebuilds the adapter and, on the next frame, feeds it data, rebuilds the indicator and applies
 * any pending jump to the toolkit page. Coupon and gift dialogs are only queued into mDialogChain,
 * which is advanced one second after dialogChainLivedata emits. EventBus events for login, logout,
 * gift payment and page jumps re-request activity data or switch pages.
 */
package com.melreto.main.ui.fragment

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.SharedVM
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.loadGlideX
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.base.DialogChain
import com.melreto.common.R
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.entity.event.login.OneKeyLoginEvent
import com.melreto.entity.event.RefreshHomeChildEvent
import com.melreto.entity.event.mine.GotoLearnEvent
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.pay.PayGiftSucEvent
import com.melreto.entity.event.toolkit.OpenToolKitPageEvent
import com.melreto.entity.main.ActivityPackBriefDTO
import com.melreto.entity.main.FunModuleDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.main.databinding.MainFraHomeBinding
import com.melreto.main.ui.dialog.GiftPackDialog
import com.melreto.main.ui.dialog.NotifyPermissionSwitchDialog
import com.melreto.main.ui.dialog.coupon.CouponDialog
import com.melreto.main.ui.fragment.brand.BrandFra
import com.melreto.main.ui.fragment.guidance.GuidanceRootFra
import com.melreto.main.ui.fragment.premium.PremiumServiceFra
import com.melreto.main.ui.fragment.salon.HomeSalonFraEx
import com.melreto.main.ui.fragment.services.HomeServiceFra
import com.melreto.main.ui.fragment.study.HomeStudyFra
import com.melreto.main.ui.fragment.toolkits.HomeToolKitFra
import com.melreto.main.viewmodel.HomeVM
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.indicators.BHLinePagerIndicator
import com.melreto.widget.magicindicator.title.BHScaleTransitionPagerTitleView
import com.talnono.toaster.Toaster
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.max

class HomeFra : BaseMVVMFra<MainFraHomeBinding, HomeVM>() {

    /**
     * 搜索词循环任务
     * */
    private var mSlideJob: Job? = null

    /**
     * ViewPager2 适配器
     * */
    private lateinit var mViewPagerAdapter: FragmentAdapter
    /**
     * Assigned inside initViewModel, so it is ready before any listener or observer that calls
     * notifyCanScroll runs.
     */
    private lateinit var shareVM: SharedVM

    override fun initViewModel(): HomeVM {
        // Must be set before the return below, because the return ends this method.
        shareVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(HomeVM::class.java)
    }

    override fun initViewBinding(): MainFraHomeBinding {
        return MainFraHomeBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        // The title bar is at least 44dp tall even when the status bar is shorter; for example a
        // 24dp status bar still yields 44dp.
        val height = max(
            ImmersionBar.getStatusBarHeight(requireContext()),
            44.dpi
        )
        ImmersionBar.setTitleBar(this, height, mBinding.statusBar)
        //ViewPager2适配器
        mViewPagerAdapter = FragmentAdapter(this)
        mBinding.viewPager2.also {
            it.adapter = mViewPagerAdapter
            // The pager does not save or restore its own state, and its adapter is replaced anyway
            // whenever funModules emits.
            it.isSaveEnabled = false
        }
        //预加载所有模块
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        //隐藏搜索框文字
        mBinding.homeSearchLayout.tvDiscoverSearchHint.gone()
        // Each view the switcher creates is a 14sp text view, so setText in startSearchSlide
        // always has a TextView to animate into.
        mBinding.homeSearchLayout.textSwitcher.setFactory {
            return@setFactory AppCompatTextView(requireContext()).apply {
                textSize = 14f
                setTextColor(requireContext().color(R.color.color_8D8E92))
            }
        }

        //设置阻尼
        mBinding.refreshLayout.setDragRate(0.4f)
    }

    /**
     * 检测是否要从外部打开
     * */
    private fun checkOutsideOpenPage() {
        //判断是否要跳转到toolkit
        val hasOpenToolkit = MMKV.defaultMMKV().getBoolean("hasOpenToolkit", false)
        // The flag is cleared only once module data exists; until then it stays set, so the jump
        // is tried again on the next onResume or after funModules delivers data.
        if (hasOpenToolkit && mViewPagerAdapter.data != null) {
            mBinding.viewPager2.setCurrentItem(
                mViewPagerAdapter.getTargetIndex(FunModuleType.TOOL.key)
            )
            MMKV.defaultMMKV().putBoolean("hasOpenToolkit", false)
        }
    }

    override fun setUpListener() {

        //登录页面
        mBinding.layoutQuickLogin.clickWithTrigger(1200) {
            EventBus.getDefault().post(OneKeyLoginEvent())
        }
        mBinding.floatBtClose.clickWithTrigger {
            mBinding.layoutQuickLogin.gone()
        }

        //刷新监听
        mBinding.refreshLayout.setOnRefreshListener {
            val currentItem = mBinding.viewPager2.currentItem
            // Maps the visible page to its module, then to the fragment class kept in
            // mFragmentMap, so the refresh targets that module; with no data, both lookups give
            // null and refresh receives null.
            val dto = mViewPagerAdapter.data?.get(currentItem)
            val fra = mFragmentMap[dto?.keyword]
            mViewModel.refresh(fra?.javaClass)
        }

        //城市切换
        mBinding.homeSearchLayout.btCity.click {
            Toaster.showShort("其他城市暂未开通")
        }
        //搜索点击，需要根据当前轮播显示
        mBinding.homeSearchLayout.root.clickWithTrigger {
            MobclickAgent.onEvent(requireContext(), "Melreto_home_search")
            var hintWord = ""
            // The search screen opens with whatever hint is currently shown; if the current view
            // is not a TextView or has no text, an empty word is sent.
            val currentView = mBinding.homeSearchLayout.textSwitcher.currentView
            (currentView as? TextView)?.let {
                hintWord = it.text?.toString() ?: ""
            }
            ARouter.getInstance().build("/main/serviceSearchAc")
                .withString("word", hintWord)
                .navigation(this@HomeFra) {}
        }

        //ViewPager2监听
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Turned off when a page settles and on again in onPageScrolled while swiping, so
                // shared listeners can tell whether the pager is moving.
                shareVM.notifyCanScroll(false)
                // Only positions 0 to 3 have an analytics event; any later position finds no entry
                // and nothing is sent, e.g. position 2 sends "MelreTo_Learn".
                arrayMapOf<Int, String>(
                    0 to "MelreTo_Home",
                    1 to "Melreto_all_category",
                    2 to "MelreTo_Learn",
                    3 to "MelreTo_ToolKit"
                )[position]?.let {
                    // The callback can fire after the fragment is detached, when requireContext
                    // would throw.
                    if (isAdded) {
                        MobclickAgent.onEvent(requireContext(), it)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                shareVM.notifyCanScroll(true)
            }
        })

        //在线沟通
        mBinding.btnCommunication.click {
            requireActivity().launchCheckLogin {
                //创建顾问
                mBinding.btnCommunication.isEnabled = false
                mViewModel.createAdvisory(requireActivity())
            }
        }
    }

    /**
     * 首页弹窗链
     * */
    private val mDialogChain = DialogChain().build()

    override fun observableLiveData() {
        super.observableLiveData()
        // Queued first, so the notification permission dialog comes ahead of the coupon and gift
        // dialogs added later.
        mDialogChain.addIntercept(
            NotifyPermissionSwitchDialog().attachActivity(requireActivity())
        )

        mBinding.refreshLayout.setEnableRefresh(true)

        //网络请求发生错误
        mViewModel.requestActionLiveData.observe(this) {
            // This type ends both the refresh and load-more animations so the layout does not spin
            // forever.
            if (it.type == "page_invalidate") {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            if (it.type == "/melreto-enterprise-service/api-common/v1/communication/createAdvisoryGroup") {
                mBinding.btnCommunication.isEnabled = true
            }
        }

        //刷新结束
        mViewModel.onRefreshLiveData.observe(this) {
            if (it.s == false) {
                mBinding.refreshLayout.finishRefresh()
            }
        }

        //是否可以主动滚动刷新
        mViewModel.canRefreshLiveData.observe(this) {
            // Only page index 1 lets the view model turn pull-to-refresh off; every other page
            // keeps it enabled.
            if (mBinding.viewPager2.currentItem == 1) {
                mBinding.refreshLayout.setEnableRefresh(it)
            } else {
                mBinding.refreshLayout.setEnableRefresh(true)
            }
        }

        mViewModel.funModules.observe(this) { modules ->
            mViewPagerAdapter = FragmentAdapter(this)
            mBinding.viewPager2.also {
                it.adapter = mViewPagerAdapter
                // Data is set on the next frame, after the new adapter is attached; initIndicator
                // must follow it because the indicator count reads itemCount.
                it.post {
                    mViewPagerAdapter.data = modules.s
                    //这里需要再调用initIndicator
                    initIndicator()
                    checkOutsideOpenPage()
                }
            }

            //需要刷新全部子fra
            if (modules.t == true) {
                // Tells the child pages to reload their own content.
                EventBus.getDefault().post(RefreshHomeChildEvent())
            }
        }


        //搜索词变化
        mViewModel.allSecondCategory.observe(this) { categorys ->
            startSearchSlide(categorys)
        }

        /**=========================================================================================
         * 礼包相关弹窗
         * ========================================================================================*/
        //礼包信息
        mViewModel.packBriefResult.observe(this) {
            performShowGiftPop(it)
        }
        //礼包倒计时
        mViewModel.packCountDownLiveData.observe(this) {
            // "0" marks the end of the countdown: the timer text is hidden and the float switches
            // to the active picture.
            if (it == "0") {
                //倒计时结束，切换浮窗图片
                mBinding.tvPackCountdown.gone()
                mBinding.ivFloatGfitPic.loadGlide(mViewModel.packBriefDTO?.activeFloatingWindowPic)
            } else {
                //更新倒计时
                mBinding.tvPackCountdown.text = it
            }
        }


        /**=========================================================================================
         * 优惠券相关
         * ========================================================================================*/
        mViewModel.discountCouponsResult.observe(this) {
            // A null list counts as zero, so nothing is queued.
            val size = it?.size ?: 0
            if (size > 0) {
                mDialogChain.addIntercept(
                    CouponDialog()
                        .attachActivity(requireActivity())
                        .attachViewModel(mViewModel)
                        .setTitle("天降福利")
                        .setData(it.toMutableList())
                        .setWindowType(
                            when (size) {
                                1 -> CouponDialog.WindowType.SINGLE
                                2 -> CouponDialog.WindowType.DOUBLE
                                else -> CouponDialog.WindowType.MULTI
                            }
                        )
                )
            }
        }
        mViewModel.newUserCouponsResult.observe(this) {
            val size = it?.size ?: 0
            if (size > 0) {
                // The new-user dialog is queued at most once: the stored flag is set to true as
                // soon as it is queued, so later emissions skip it.
                if (!MMKVHelper.getNewCoupons()) {
                    mDialogChain.addIntercept(
                        CouponDialog()
                            .attachActivity(requireActivity())
                            .setTitle("新人优惠")
                            .setData(it.toMutableList())
                            .setWindowType(
                                when (size) {
                                    1 -> CouponDialog.WindowType.SINGLE
                                    2 -> CouponDialog.WindowType.DOUBLE
                                    else -> CouponDialog.WindowType.MULTI
                                }
                            )
                    )
                    MMKVHelper.putNewCoupons(true)
                }
            }
        }

        mViewModel.dialogChainLivedata.observe(this) {
            lifecycleScope.launch {
                // The chain waits one second after each signal before moving on to its next
                // dialog.
                delay(1000)
                mDialogChain.proceed()
            }
        }

        //刷新活动信息
        mViewModel.getActivitiesBrief()
        mViewModel.loadDiscountCouponsIssued()
    }

    /**
     * 首页各模块对应的Fragment
     * */
    private val mFragmentMap: ArrayMap<String, Fragment> = arrayMapOf(
        FunModuleType.HOME.key to HomeServiceFra(),
        FunModuleType.PREMIUM.key to PremiumServiceFra(),
        FunModuleType.GUIDANCE.key to GuidanceRootFra(),
        FunModuleType.BRAND.key to BrandFra(),
        FunModuleType.SALON.key to HomeSalonFraEx(),
        FunModuleType.LEARN.key to HomeStudyFra(),
        FunModuleType.TOOL.key to HomeToolKitFra()
    )

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun gotoLearn(event: GotoLearnEvent) {
        mBinding.viewPager2.setCurrentItem(
            mViewPagerAdapter.getTargetIndex(FunModuleType.LEARN.key)
        )
    }

    /**
     * 跳转到工具包
     * */
    @Subscribe(sticky = true)
    fun gotoToolkit(event: OpenToolKitPageEvent) {
        lifecycleScope.launch {
            // The jump waits three seconds and then posts, giving the module list time to load;
            // with no data, getTargetIndex returns 0.
            delay(3000)
            mBinding.viewPager2.post {
                mBinding.viewPager2.setCurrentItem(
                    mViewPagerAdapter.getTargetIndex(FunModuleType.TOOL.key)
                )
            }
        }
    }

    /**
     * 登录成功
     * */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        //刷新活动
        mViewModel.getActivitiesBrief()
        //刷新优惠券
        mViewModel.loadDiscountCouponsIssued()
        //检测
        checkLogin()
    }

    /**
     * 退出登录
     * */
    @Subscribe
    fun onLogOutEvent(event: LogoutEvent) {
        //刷新活动
        mViewModel.getActivitiesBrief()
        //检测
        checkLogin()
    }

    /**
     * 购买礼包
     * */
    @Subscribe
    fun onPayGiftEvent(event: PayGiftSucEvent) {
        mViewModel.getActivitiesBrief()
    }

    /**
     * 检测登录
     * */
    private fun checkLogin() {
        // The quick-login bar shows only when the privacy state check passes and no user is logged
        // in.
        if (MMKVHelper.isPrivacyState() && !UserManager.isLogin()) {
            mBinding.layoutQuickLogin.visible()
        } else {
            mBinding.layoutQuickLogin.gone()
        }
    }

    /**
     * 搜索词切换
     * */
    private fun startSearchSlide(categorys: List<CategoryDTO>?) {
        //启动轮播搜索词
        mSlideJob?.cancel()
        if (categorys.isNullOrEmpty()) return
        mSlideJob = lifecycleScope.launch {
            val flow = flow {
                var i = 0
                while (true) {
                    // The index wraps with the list size: with 3 categories the hints go 0, 1, 2,
                    // 0, 1, and so on, one every 3000 ms.
                    emit(categorys[i % categorys.size].name)
                    delay(3000)
                    i++
                }
            }
            // The loop is tied to lifecycleScope and ends with the fragment's lifecycle.
            flow.collectLatest {
                mBinding.homeSearchLayout.textSwitcher.setText(it)
            }
        }
    }

    /**
     * ViewPager2适配器
     * */
    private inner class FragmentAdapter constructor(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * Every assignment redraws all pages through notifyDataSetChanged, so callers replace the
         * whole list rather than edit it.
         */
        var data: List<FunModuleDTO>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            // Zero pages while data is null, which is why createFragment can use data!! safely.
            return data?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // Returns a new instance of the class mapped in mFragmentMap, or a placeholder for a
            // keyword with no entry. data is non-null here because getItemCount is 0 while data is null.
            return mFragmentMap[data!![position].keyword]?.javaClass
                ?.getDeclaredConstructor()?.newInstance() ?: EmptyHolderFra()
        }

        /**
         * 获取对应fra的index
         * */
        fun getTargetIndex(key: String): Int {
            val mData = data ?: return 0
            // Returns the first page whose keyword matches, 0 when no data has arrived, and -1
            // when the key is absent, as indexOfFirst does.
            return mData.indexOfFirst { it.keyword == key }
        }
    }

    /**
     * 初始化indicator
     * */
    private fun initIndicator() {
        //UI显示
        mBinding.magicIndicator.also {
            it.setBackgroundColor(Color.TRANSPARENT)
            //导航
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adjustMode = false
            commonNavigator.rightPadding = 20.dpi
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Tab count follows the pager's item count, so this must run after the adapter
                    // has its data.
                    return mViewPagerAdapter.itemCount
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return BHScaleTransitionPagerTitleView(context).apply {
                        setBackgroundColor(
                            requireActivity().color(R.color.transparent)
                        )
                        text = mViewPagerAdapter.data?.get(index)?.name
                        textSize = 21f
                        normalColor = ContextCompat.getColor(requireContext(), R.color.color_191919)
                        selectedColor =
                            ContextCompat.getColor(requireContext(), R.color.color_03111B)
                        setOnClickListener {
                            // Tapping a tab moves the pager to that index.
                            mBinding.viewPager2.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return BHLinePagerIndicator(context).apply {
                        setColors(ContextCompat.getColor(requireContext(), R.color.transparent))
                        mode = 1
                    }
                }
            }

            mBinding.magicIndicator.navigator = commonNavigator

            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)
            // Syncs the new indicator with the page already shown, since a rebuilt indicator would
            // otherwise start at its first tab.
            mBinding.magicIndicator.onPageSelected(mBinding.viewPager2.currentItem)
        }
        // Keeps up to three pages on each side of the current page alive.
        mBinding.viewPager2.offscreenPageLimit = 3
    }

    //礼包底部弹窗
    private val _giftPackDialog = GiftPackDialog()
    private fun performShowGiftPop(data: ActivityPackBriefDTO) {
        // Three cases: bought with no popup picture hides the float and stops; otherwise a bought
        // pack gets the countdown float, while an unbought pack gets the active picture without
        // countdown and may queue the bottom dialog.
        val showPackCountdown = when {
            //已购买且无弹窗图片
            data.isAlreadyBuy() && data.activePopUpPic.isNullOrBlank() -> {
                mBinding.llFloatGift.gone()
                return
            }
            data.alreadyBuy -> true
            else -> false
        }
        //初始化浮窗
        showFloatGiftWindow(data, showPackCountdown)
        //显示礼包底部pop
        showGiftPop(data)
    }

    private fun showGiftPop(data: ActivityPackBriefDTO) {
        // Queued only when not already showing and the pack is not bought.
        if (_giftPackDialog.isShow() != true && !data.alreadyBuy) {
            mDialogChain.addIntercept(
                _giftPackDialog
                    .setData(data)
                    .attachActivity(requireActivity())
                    .attachViewModel(mViewModel)
                    .setCallback(object : GiftPackDialog.IClickCallbackListener {
                        override fun close() {
                            // Closing or confirming the dialog brings up the float using the
                            // default showPackCountdown of true.
                            showFloatGiftWindow(data)
                        }

                        override fun next(dialog: CustomDialog, data: ActivityPackBriefDTO?) {
                            mViewModel.gotoGiftBagAc(requireActivity())
                            showFloatGiftWindow(data)
                            dialog.dismiss()
                        }
                    })
            )
        }
    }

    /**
     * 显示悬浮窗
     * */
    private fun showFloatGiftWindow(
        data: ActivityPackBriefDTO?,
        showPackCountdown: Boolean = true
    ) {
        data?.let {
            // When the pack has not run out and the countdown is wanted, the regular picture and
            // timer are shown; otherwise the active picture is shown with the timer hidden.
            if (!data.hasOverTime() && showPackCountdown) {
                data.floatingWindowPic.also { pic ->
                    loadPackFloatPic(pic)
                }
                mBinding.tvPackCountdown.visible()
                mBinding.llFloatGift.visible()
            } else {
                data.activeFloatingWindowPic.also { pic ->
                    loadPackFloatPic(pic)
                }
                mBinding.tvPackCountdown.gone()
                mBinding.llFloatGift.visible()
            }
        }

        //点击悬浮窗
        mBinding.ivFloatGfitPic.click {
            // Records the entry before opening the gift screen.
            mViewModel.enterEvent()
            mViewModel.gotoGiftBagAc(requireActivity())
        }
        //关闭浮窗
        mBinding.ivFloatGfitClose.click {
            mBinding.llFloatGift.gone()
        }
    }

    private fun loadPackFloatPic(pic: String?) {
        //加载礼包浮窗图片
        mBinding.ivFloatGfitPic.loadGlideX(pic)
    }

    override fun onResume() {
        super.onResume()
        //检测登录
        checkLogin()
        //检查是否是外部跳转
        checkOutsideOpenPage()
    }

}
