/*
 * Drives the user profile screen, with its header, orders, coupons, learning card, plans and a
 * tabbed pager. It asks MineVM for data and renders each LiveData result into the MineFraBinding
 * sub-layouts as it arrives. Login state is read from UserManager in onResume and updateView, so
 * the header shows the stored user before any network result lands. EventBus events trigger a
 * re-fetch (RefreshUserInfoEvent), a logged-out reset (LogoutEvent) or the end of a
 * pull-to-refresh (PullRefreshByMineEvent). A collapsing AppBarLayout reports its offset to
 * onOffsetChanged, which fades the toolbar, title nickname and settings icon in as the header
 * scrolls away.
 */
package com.melreto.mine.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.visible
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.RedDotUtil
import com.melreto.base.ui.activity.navigation
import com.melreto.common.databinding.CoTabIndicatorPading40Binding
import com.melreto.core.ui.adapter.VPFraChildAdapter
import com.melreto.core.utils.StatusBarUtils
import com.melreto.core.utils.Util
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.mine.PullRefreshByMineEvent
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.mine.BasicUserInfoDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraBinding
import com.melreto.mine.ui.dialog.SuperCodeDialog
import com.melreto.mine.viewmodel.MineVM
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.noober.background.drawable.DrawableCreator

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnOffsetChangedListener itself, so updateView can register this fragment on the app
 * bar without a separate listener object.
 */
class MineFra : BaseMVVMFra<MineFraBinding, MineVM>(), AppBarLayout.OnOffsetChangedListener {

    override fun initViewModel(): MineVM = getFragmentScopeViewModel(MineVM::class.java)

    override fun initViewBinding(): MineFraBinding = MineFraBinding.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUser(dto: RefreshUserInfoEvent) {
        mViewModel.personInfo()
        mViewModel.getMyLearningRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        // Clears the visible user data on the main thread; see showLogOutView for which views are
        // reset.
        showLogOutView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPullRefresh(event: PullRefreshByMineEvent) {
        // This fragment also receives the start event it posts itself from the refresh listener
        // (isStart true), and ignores it. The spinner stops only when some sender posts the event
        // with isStart false.
        if (event.isStart == false) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.myCouponNumsLiveData.observe(this) {
            mBinding.layoutUserInfo.tvMyCouponNums.text = it
        }

        mViewModel.superShareCodeResult.observe(this) {
            // The dialog opens only when the result's t flag is true. Its callback passes a fixed
            // SharedDTO to ShareHelper.byWX, not the share code shown in the dialog.
            if (it?.t == true) {
                SuperCodeDialog()
                    .setShareCode(it.s?.shareCode)
                    .setCallback(object : SuperCodeDialog.ICallbackListener {
                        override fun onCallback() {
                            ShareHelper.byWX(requireActivity(), SharedDTO(
                                "超级分享码",
                                "超级分享码测试",
                                "https://baidu.com",
                                "https://img2.baidu.com/it/u=3494281240,3843962887&fm=253&app=138&size=w931&n=0&f=JPEG&fmt=auto?sec=1705251600&t=fa53372ecbaccb1b8408a5b714800171"
                            ))
                        }
                    })
                    .show()
            }
            // Visibility of the share-code entry depends only on s.isOpen, separately from whether
            // the dialog was shown. A closed or missing code also writes false through
            // MMKVHelper.putFirstOpenSuperCode.
            if (it.s != null && it.s!!.isOpen) {
                mBinding.layoutUserInfo.llMyShareCode.visible()
            } else {
                MMKVHelper.putFirstOpenSuperCode(false)
                mBinding.layoutUserInfo.llMyShareCode.gone()
            }
        }

        // The emitted value is ignored; updateView reads the user from UserManager instead.
        mViewModel.basicUserInfoResult.observe(this) {
            updateView()
        }

        // A null record hides both the course card and its divider line. A non-null one only
        // triggers showCourseHolder, which then reads mViewModel.getLastLearningDTO() rather than this
        // value.
        mViewModel.lastLearningResult.observe(this) {
            if (it == null) {
                mBinding.layoutUserInfo.layoutCourseHolder.root.gone()
                mBinding.layoutUserInfo.lineCourseHolder.gone()
            } else {
                showCourseHolder()
            }
        }

        mViewModel.userOrderNumResult.observe(this) { data ->
            val layoutOrder = mBinding.layoutUserInfo.layoutEnterOrder
            RedDotUtil.apply {
                // A null response shows all four badges as 0, which is the same state the
                // logged-out path sets.
                layoutOrder.textWaitPayUnRed.showUnreadView(data?.unpaidNum ?: 0)
                layoutOrder.textServiceUnRed.showUnreadView(data?.inServiceNum ?: 0)
                layoutOrder.textWaitUnRed.showUnreadView(data?.toBeConfirmedNum ?: 0)
                layoutOrder.textCompleteUnRed.showUnreadView(data?.toBeComment ?: 0)
            }
        }

        mViewModel.urlLiveData.observe(this) { url ->
            if (url?.contains("user") == true) {
                MMKVHelper.putUserPrivacy(url)
            } else if (url?.contains("secret") == true) {
                MMKVHelper.putAgreePrivacy(url)
            }
        }

        mViewModel.userSchemesResult.observe(this) {
            // Only the first plan in the list is rendered. For example, a list of three fills the
            // card from it[0] and ignores the other two.
            if (it == null || it.isEmpty()) {
                mBinding.layoutUserInfo.llGuidanceOption.root.gone()
            } else {
                mBinding.layoutUserInfo.llGuidanceOption.root.visible()
                mBinding.layoutUserInfo.llGuidanceOption.apply {
                    tvTitle.text = "${it[0].industryName} | ${it[0].companyStageName}的创业方案"
                    tvGenerateTime.text = "${it[0].generateTime} 生成"
                }
            }
        }
    }

    override fun setUpData() {
        // Runs once during setup; onResume handles the later refreshes.
        mViewModel.preLoad()
    }

    override fun onResume() {
        super.onResume()

        // Logged-out users get no network calls here. updateView still runs below, so the header
        // falls back to its logged-out defaults.
        if (UserManager.isLogin()) {
            mViewModel.apply {
                personInfo() //获取用户资料
                userSchemes() //创业方案
                getUserOrderNum() //获取用户订单数量
                getMyLearningRecord() //获取最近学习
            }
        }

        updateView()
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.layoutToolbar)

        mBinding.vpContent2.apply {
            adapter = VPFraChildAdapter(this@MineFra, mViewModel.fragments)
            // Turning saving off means the pager does not restore its own saved view state when
            // the view is recreated.
            isSaveEnabled = false
        }

        initTabIndicator()
    }

    private var commonNavigator: CommonNavigator? = null
    private fun initTabIndicator() {
        mBinding.tabIndicator.setBackgroundColor(requireContext().color(R.color.white))
        commonNavigator = CommonNavigator(context).apply {
            isAdjustMode = false
        }
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int =
                if (mViewModel.fragments.isEmpty()) 0 else mViewModel.fragments.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val binding =
                    CoTabIndicatorPading40Binding.inflate(LayoutInflater.from(context), null, false)
                binding.tvTab.text = mViewModel.titles[index]
                // Posted so the width is set after the tab text has been measured; before layout,
                // measuredWidth is 0. For example, text measuring 80 px gets a 40 px underline.
                binding.root.post {
                    val layoutParams = binding.line.layoutParams
                    layoutParams.width = binding.tvTab.measuredWidth / 2
                    binding.line.layoutParams = layoutParams
                }
                val view = CommonPagerTitleView(context)
                view.contentView = binding.root
                // The selected state is drawn by each tab's own underline view, shown or hidden
                // here, together with a bold and colour change. The onEnter and onLeave hooks are
                // left empty, so nothing animates during a swipe.
                view.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            binding.line.visible()
                            binding.tvTab.paint.isFakeBoldText = true
                            binding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_03111B))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            binding.line.gone()
                            binding.tvTab.paint.isFakeBoldText = false
                            binding.tvTab.setTextColor(requireContext().color(com.melreto.common.R.color.color_575E6C))
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    }
                // Tapping a tab only changes the pager page. ViewPagerHelper.bind then moves the
                // tab selection to match.
                view.setOnClickListener {
                    mBinding.vpContent2.currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No sliding indicator is drawn; the per-tab underline takes its place.
                return null
            }

        }
        mBinding.tabIndicator.navigator = commonNavigator

        // Sized so that every page except the current one is kept alive. For example, 3 fragments
        // give a limit of 2.
        mBinding.vpContent2.offscreenPageLimit = mViewModel.fragments.size - 1
        // Binds the tab strip to the pager's scroll and selection so that the two stay in step.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.vpContent2)
    }

    private fun showCourseHolder() {
        //显示
        mBinding.layoutUserInfo.layoutCourseHolder.root.visible()
        mBinding.layoutUserInfo.lineCourseHolder.visible()
        //数据
        mBinding.layoutUserInfo.layoutCourseHolder.apply {
            // Each field calls getLastLearningDTO() again, so the card reflects whatever the
            // ViewModel holds at this moment.
            ivCover.loadRoundGlide(mViewModel.getLastLearningDTO()?.pic, 3.dpf)
            tvTitle.text = mViewModel.getLastLearningDTO()?.name
            var text = ""
            var drawableBg: Drawable? = null
            // A finished course shows a fixed label on a grey pill. Otherwise the label carries
            // learningProgress, for example 40 gives "已学40%", on a tinted pill.
            if (mViewModel.getLastLearningDTO()?.isComplete == true) {
                text = "已学完"
                drawableBg = DrawableCreator.Builder()
                    .setSolidColor(requireContext().color(com.melreto.common.R.color.color_EFF2F5))
                    .setCornersRadius(22.dpf)
                    .build()
            } else {
                text = "已学${mViewModel.getLastLearningDTO()?.learningProgress}%"
                drawableBg = DrawableCreator.Builder()
                    .setSolidColor(requireContext().color(com.melreto.common.R.color.color_2EF3D9))
                    .setCornersRadius(22.dpf)
                    .build()
            }
            tvProgress.text = text
            tvProgress.background = drawableBg
            //点击回调
            val itemData = mViewModel.getLastLearningDTO()
            // Without a record, the labels are filled but no click handlers are attached.
            if (itemData == null) return@apply
            // A tap on the card opens the study detail page by studyId. A tap on the progress pill
            // goes through clickRecommendItem to the chapter detail page instead.
            root.clickWithTrigger {
                ARouter.getInstance()
                    .build("/main/studyDetail")
                    .withString("id", itemData.studyId)
                    .navigation(requireActivity()) { }
            }
            //点击去学习
            tvProgress.clickWithTrigger {
                clickRecommendItem(itemData)
            }
        }
    }

    private fun clickRecommendItem(item: SearchLearnItemDTO) {
        // The ViewModel performs the chapter navigation, using the activity as its context.
        mViewModel.gotoChapterDetailAc(requireActivity(), item)
    }

    override fun setUpListener() {
        mBinding.layoutUserInfo.apply {
            llCouponCenter.clickWithTrigger {
                // launchCheckLogin wraps each navigation that needs a signed-in user; the
                // nickname, avatar, fans and focus handlers below do not use it.
                requireActivity().launchCheckLogin {
                    ARouter.getInstance().build("/mine/CouponCenterAc").navigation(
                        requireActivity()
                    ) {}
                }
            }
            llMyCoupon.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    ARouter.getInstance().build("/mine/MyCouponsAc").navigation(
                        requireActivity()
                    ) {}
                }
            }
            llMyShareCode.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    // Type 0 and the code held by the ViewModel are passed along; a null code is
                    // passed through as a null extra.
                    ARouter.getInstance().build("/mine/MyShareCodeAc")
                        .withInt("type", 0)
                        .withString("data", mViewModel.getSuperCodeDTO()?.shareCode)
                        .navigation(
                            requireActivity()
                        ) {}
                }
            }

            llGuidanceOption.clickView.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    ARouter.getInstance().build("/mine/UserSchemesAc").navigation(requireActivity()) { }
                }
            }
            llGuidanceOption.llLastnew.clickWithTrigger {
                // Opens the first plan by id. The from extra names the plan list route and is
                // passed as a plain string.
                ARouter.getInstance().build("/main/GuidanceSchemeAc")
                    .withString("id", mViewModel.getUserSchemeFirstDTO()?.id)
                    .withString("from", "/mine/UserSchemesAc")
                    .navigation()
            }

            textNickName.clickWithTrigger {
                // The nickname text, the click area and the avatar all lead to the same ViewModel
                // navigation.
                mViewModel.gotoOthersAc(requireActivity())
            }
            viewClick.clickWithTrigger {
                mViewModel.gotoOthersAc(requireActivity())
            }
            iconUserLogo.clickWithTrigger {
                mViewModel.gotoOthersAc(requireActivity())
            }
            layoutServiceProvider.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    mViewModel.goServiceProviderAc(requireActivity())
                }
            }

            textFans.clickWithTrigger {
                RouterManager.navigation(requireActivity(), "/mine/FansListAc")
            }
            textFocus.clickWithTrigger {
                RouterManager.navigation(requireActivity(), "/mine/FocusListAc")
            }
        }

        mBinding.layoutUserInfo.layoutLearningArea.apply {
            llLearningRecord.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    RouterManager.navigation(
                        requireActivity(),
                        "/mine/LearningRecordRootAc"
                    )
                }
            }
            llCourseSignup.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    RouterManager.navigation(requireActivity(), "/mine/AC_COURSE_SIGNUP")
                }
            }
            llCourseSubscribe.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    RouterManager.navigation(requireActivity(), "/mine/CourseSubscribeAc")
                }
            }
            llMyCollect.clickWithTrigger {
                requireActivity().launchCheckLogin {
                    RouterManager.navigation(
                        requireActivity(),
                        "/mine/MyCollectAc"
                    )
                }
            }
        }

        mBinding.layoutTitle.setting.clickWithTrigger {
            mViewModel.goSysManageAc(requireActivity())
        }

        mBinding.layoutUserInfo.layoutEnterOrder.apply {
            // Each order entry passes its own type string to goOrderAc. The whole row uses "0",
            // and the four status shortcuts use "1", "2", "3" and "6".
            clickView.bindOrderItemClick("0")
            textWaitPay.bindOrderItemClick("1")
            textService.bindOrderItemClick("2")
            textWaitQuery.bindOrderItemClick("3")
            textComplete.bindOrderItemClick("6")
        }

        // Pulling down only broadcasts a start event. The refresh indicator waits for a matching
        // isStart false event, handled in onPullRefresh.
        mBinding.refreshLayout.setOnRefreshListener {
            EventBus.getDefault().post(PullRefreshByMineEvent(true))
        }
    }

    /**
     * An extension on View, so each order entry binds its click in a single call.
     */
    private fun View.bindOrderItemClick(type: String) {
        clickWithTrigger {
            mViewModel.goOrderAc(requireActivity(), type)
        }
    }

    private fun showLogOutView() {
        LogUtils.e("未登录。。。。")
        // Resets more than the logged-out branch of updateView does: it also clears the coupon
        // count and hides the course card and the plan card.
        mBinding.layoutTitle.nickName.text = ""
        mBinding.layoutUserInfo.apply {
            textNickName.text = "点我登录"
            iconUserLogo.setImageResource(com.melreto.common.R.drawable.co_user_ic_not_login_holder)
            textProviderTip.text = ""
            textFans.text = "粉丝 0"
            textFocus.text = "关注 0"
            tvMyCouponNums.text = ""
            RedDotUtil.apply {
                layoutEnterOrder.textWaitUnRed.showUnreadView(0)
                layoutEnterOrder.textServiceUnRed.showUnreadView(0)
                layoutEnterOrder.textWaitPayUnRed.showUnreadView(0)
                layoutEnterOrder.textCompleteUnRed.showUnreadView(0)
            }
            layoutCourseHolder.root.gone()
            llGuidanceOption.root.gone()
        }
    }

    private fun updateView() {
        val isLogin = UserManager.isLogin()
        val userDTO: BasicUserInfoDTO? = UserManager.getUserBasicDTO()
        // When logged in with an empty nickname, the title falls back to the mobile number. In
        // every other case it shows nickName, which may be null, and then the title is blank.
        mBinding.layoutTitle.nickName.text =
            if (isLogin && Util.isEmpty(userDTO?.nickName)) {
                userDTO?.mobile
            } else {
                userDTO?.nickName
            }

        mBinding.layoutUserInfo.apply {
            // The large nickname shows a prompt whenever the user is logged out or has no
            // nickname. For example, a logged-in user with an empty nickName sees the prompt here
            // but the mobile number in the title.
            textNickName.text =
                if (isLogin && !Util.isEmpty(userDTO?.nickName)) {
                    userDTO?.nickName
                } else {
                    "点我登录"
                }
            // Counts are formatted by DiscoverHelper, and a missing user or count falls back to 0.
            textFans.text = "粉丝 ${
                DiscoverHelper.focusOrFansNumShowTxt(
                    userDTO?.fansCount ?: 0
                )
            }"
            textFocus.text = "关注 ${
                DiscoverHelper.focusOrFansNumShowTxt(
                    userDTO?.attentionCount ?: 0
                )
            }"
            // Clearing the order badges here covers the case where the user is logged out but the
            // previous counts are still on screen.
            if (!isLogin) {
                iconUserLogo.setImageResource(com.melreto.common.R.drawable.co_user_ic_not_login_holder)
                textProviderTip.text = ""
                //清空数字
                RedDotUtil.apply {
                    layoutEnterOrder.textWaitUnRed.showUnreadView(0)
                    layoutEnterOrder.textServiceUnRed.showUnreadView(0)
                    layoutEnterOrder.textWaitPayUnRed.showUnreadView(0)
                    layoutEnterOrder.textCompleteUnRed.showUnreadView(0)
                }
            } else {
                // An empty avatar URL gets the default placeholder image; otherwise the avatar is
                // loaded as a 66 dp circle.
                if (Util.isEmpty(userDTO?.avatar)) {
                    iconUserLogo.setImageResource(com.melreto.common.R.drawable.co_user_ic_default_holder)
                } else {
                    iconUserLogo.loadUserCircleGlide(userDTO?.avatar, 66.dpi)
                }
                textProviderTip.text = mViewModel.showProviderTip(userDTO)
            }
        }

        // Registration happens on each call to updateView, which runs in onResume and on every
        // profile result.
        mBinding.appBar.addOnOffsetChangedListener(this)
        mAppBarChildAt = mBinding.appBar.getChildAt(0)
        mAppBarParams = mAppBarChildAt?.layoutParams as AppBarLayout.LayoutParams
        // The header child scrolls away until it reaches its minimum height, then snaps to fully
        // open or fully collapsed when the user lets go.
        mAppBarParams!!.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        mAppBarChildAt?.layoutParams = mAppBarParams
    }

    private var mAppBarChildAt: View? = null
    private var mAppBarParams: AppBarLayout.LayoutParams? = null
    /**
     * The collapse fraction is the absolute offset divided by the total scroll range. For example,
     * an offset of -60 with a range of 120 gives 0.5, so white at alpha 255 becomes alpha 127
     * (127.5 cut down by toInt).
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 工具栏背景颜色
        val color: Int = ColorUtils.getColor(R.color.white)
        val toolbarColor: Int = changeAlpha(
            color,
            abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
        )
        val nickNameColor: Int = changeAlpha(
            ColorUtils.getColor(com.melreto.common.R.color.color_03111B),
            abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
        )
        val settingColor: Int = changeAlpha(
            ColorUtils.getColor(R.color.black),
            abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
        )
        // At offset 0, all three colours are fully transparent. They reach full opacity only once
        // the bar is fully collapsed.
        mBinding.layoutToolbar.setBackgroundColor(toolbarColor)
        mBinding.layoutTitle.nickName.setTextColor(nickNameColor)
        mBinding.layoutTitle.setting.setColorFilter(settingColor)
    }

    /**
     * Scales the colour's existing alpha by the fraction and keeps its RGB. Fraction 0 gives fully
     * transparent, and fraction 1 leaves the colour as it is.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // The result is truncated, not rounded; for example, 255 times 0.999 gives 254.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}
