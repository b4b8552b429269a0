/*
 * Runs the app's main screen: a five-page ViewPager2 driven by a custom bottom tab bar, a publish
 * fragment shown as an overlay, and the splash, privacy and guide flow that runs before the tabs
 * exist. The first pre-draw pass calls performInit. If privacy was already accepted it goes
 * straight to performInitReal; otherwise it shows the splash, then a privacy dialog whose agree
 * button loads guide pages. Empty guide data, or the guide's last or skip button, also leads to
 * performInitReal, which builds publishFra, the tabs and the pages. EventBus events and SharedVM's
 * publish LiveData switch tabs or toggle the overlay, and browser-launched intents are routed by
 * their openType query parameter.
 */
package com.melreto.main.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.InitializeHelper
import com.melreto.base.SharedVM
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.core.thread.ThreadManager
import com.melreto.core.utils.Util
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.fragment.FragmentUtils
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.core.webview.WebViewManager
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.enums.H5Type
import com.melreto.entity.event.FixActionCompleteEvent
import com.melreto.entity.event.discover.RefreshArticlesEvent
import com.melreto.entity.event.im.IMConnectEvent
import com.melreto.entity.event.im.UnReadCountEvent
import com.melreto.entity.event.login.OneKeyLoginEvent
import com.melreto.entity.event.mine.GoToRecommendThemeEvent
import com.melreto.entity.event.mine.GotoLearnEvent
import com.melreto.entity.event.mine.LogoutEvent
import com.melreto.entity.event.toolkit.OpenToolKitPageEvent
import com.melreto.entity.main.GuideDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainAcBinding
import com.melreto.main.ui.dialog.PrivacyDialogEx
import com.melreto.main.ui.fragment.HomeFra
import com.melreto.main.ui.fragment.PlaceholderFra
import com.melreto.main.ui.tab.MainBottomTabItem
import com.melreto.main.ui.tab.TabEnums
import com.melreto.main.ui.tab.TabItem
import com.melreto.main.viewmodel.MainVM
import com.melreto.onkeylogin.OnkeyLoginHelper
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnPreDrawListener so the result of performInit decides whether the first frame is
 * drawn or dropped.
 */
class MainAc : BaseMVVMAc<MainAcBinding, MainVM>(), ViewTreeObserver.OnPreDrawListener {

    //发布页Fragment
    private lateinit var publishFra: Fragment
    //缓存Fragment的集合（5个Tab模块的Fragment）
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Application-scoped and assigned in initViewModel; every use goes through ?., so a null value
     * silently skips the publish-overlay calls.
     */
    private var mSharedVM: SharedVM? = null
    /**
     * Holds the delayed privacy-dialog coroutine so onDestroy can cancel it; it stays null when
     * privacy was already accepted.
     */
    private var mPrivacyJob: Job? = null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Android12适配启动画面 S=12 即Android12
        if (VersionUtils.isAndroidS()) installSplashScreen()
        // Registered before super.onCreate, so performInit runs on the first pre-draw pass instead
        // of inside onCreate.
        findViewById<View>(android.R.id.content)
            .viewTreeObserver.addOnPreDrawListener(this)

        //WebView预先初始化
        WebViewManager.prepare(application)
        //校验是否是从外部打开的本app
        if (savedInstanceState == null) checkOutsideLuancherApp(this, intent)
        // super.onCreate comes last because androidx requires installSplashScreen to be called
        // before it.
        super.onCreate(savedInstanceState)
    }

    /**
     * true lets this frame draw; false cancels only this drawing pass, because performInit has
     * already removed the listener.
     */
    override fun onPreDraw(): Boolean = performInit()

    override fun initViewModel(): MainVM {
        // The shared model is fetched before the activity model because the tab bar, center
        // button, back key and publish overlay all read it.
        mSharedVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(MainVM::class.java)
    }

    override fun initViewBinding(): MainAcBinding {
        return MainAcBinding.inflate(layoutInflater)
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        with(ImmersionBar.with(this)) {
            //透明状态栏
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            init()
        }
    }

    override fun setUpView() {
        //禁用手势滑动
        with(mBinding.vpContent2) {
            // Pages change only through the tab bar, and the pager does not save its own state, so
            // the selection is rebuilt by performInitReal.
            isUserInputEnabled = false
            isSaveEnabled = false
        }
    }

    /********************************************************************************/
    /*****************************  EventBus 事件订阅  *******************************/
    /********************************************************************************/

    @Subscribe
    fun handleLogOut(event: LogoutEvent) {
        // Logging out returns the pager to the home tab.
        mBinding.tabs.setSelected(TabEnums.HOME.value)
    }

    @Subscribe
    fun onRefreshArticle(event: RefreshArticlesEvent) {
        // A refresh of the articles closes the publish overlay.
        mSharedVM?.showPushPager(false)
    }

    //消息未读变化
    @Subscribe
    fun onUnReadCount(event: UnReadCountEvent) {
        // Only type 0 updates the IM badge; the cast throws if the IM tab view is not a
        // MainBottomTabItem.
        if (event.type == 0) {
            (mBinding.tabs.getView(TabEnums.IM.value) as MainBottomTabItem).setNum(event.unCount )
        }
    }

    //热更新结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotfixComplete(event: FixActionCompleteEvent) {
        // Delivered on the main thread so the toast can be shown directly.
        showToast("热更新已完成，重启应用后生效")
    }

    //1键登录
    @Subscribe
    fun onekeyLogin(event: OneKeyLoginEvent) {
        // This subscriber uses EventBus's default POSTING mode and may run on the posting thread,
        // so the login UI is moved to the UI thread.
        ThreadManager.getInstance().runOnUIThread { OnkeyLoginHelper.login(this) }
    }

    @Subscribe
    fun gotoRecommendTheme(event: GoToRecommendThemeEvent) {
        mBinding.tabs.setSelected(TabEnums.DISCOVER.value)
    }

    @Subscribe
    fun gotoLearn(event: GotoLearnEvent) {
        mBinding.tabs.setSelected(TabEnums.HOME.value)
    }

    override fun setUpData() {
    }

    override fun observableLiveData() {
        // true slides publishFra into flContent from the bottom; false hides it with a fade-in and
        // a slide-out animation.
        mSharedVM?.showPubPagerLiveData?.observe(this) { pushing ->
            if (pushing) {
                FragmentUtils.showFragment(
                    R.id.flContent,
                    publishFra,
                    supportFragmentManager,
                    com.melreto.common.R.anim.co_slide_in_bottom,
                    0
                ) {}
            } else {
                FragmentUtils.hideFragment(
                    publishFra,
                    supportFragmentManager,
                    com.melreto.core.R.anim.alpha_in,
                    com.melreto.common.R.anim.co_slide_out_bottom
                )
            }
        }
        // The version payload is not read; any result simply lets the view model run its update
        // flow.
        mViewModel.versionInfoResult.observe(this) { it ->
            mViewModel.goUpdateVersion(this)
        }
        mViewModel.loadGuideLiveData.observe(this) {
            // With no guide pages, home is entered directly with the splash, using t and s as the
            // login and channel-chosen flags.
            if (it.u.isNullOrEmpty()) {
                performInitReal(true, it.t, it.s)
            } else {
                // Otherwise the guide pages feed the banner and the splash is hidden so the guide
                // is visible.
                mBinding.guideBanner.setAdapter(getGuideAdapter(it.u as List<GuideDTO>))
                mBinding.splashView.root.gone()
            }
        }
    }

    override fun setUpListener() {
        // The center button opens the same publish overlay as the PUBLISH tab.
        mBinding.navCenter.setOnClickListener { mSharedVM?.showPushPager(true) }
        // The bottom bar is hidden while the soft keyboard is up and shown again once it closes.
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                return mBinding.llBottom.gone()
            }

            override fun keyBoardHide(height: Int) {
                return mBinding.llBottom.visible()
            }
        })
    }

    /**
     * Returns false after closing an open publish overlay, so that back press only closes the
     * overlay; returns true when nothing was open.
     */
    private fun pushDialogIsHide(): Boolean {
        if (mSharedVM?.showPubPagerLiveData?.value == true) {
            mSharedVM?.showPushPager(false)
            return false
        }
        return true
    }

    /**
     * mLastVPager is the page last chosen through the tab bar; mExitTime is the time of the last
     * back press that showed the exit toast.
     */
    private var mLastVPager = 0
    private var mExitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回桌面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pushDialogIsHide()) {
                // Double-press exit within 2000 ms. Because mExitTime starts at 0, the first press
                // always shows the toast; a press at t=10000 sets mExitTime, and a second press at
                // t=11500 (a 1500 ms gap) sends the task to the background.
                if ((System.currentTimeMillis() - mExitTime) > 2000L) {
                    Toaster.showShort("再按一次返回桌面")
                    mExitTime = System.currentTimeMillis()
                } else {
                    // The task moves to the background first, then Umeng is told the process is
                    // ending and the activity finishes.
                    moveTaskToBack(true)
                    MobclickAgent.onKillProcess(this)
                    finishAcByRight()
                }
            }
            // The back key is always consumed here; other keys go to the default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /********************************************************************************/
    /******************************** OverrideFun  **********************************/
    /********************************************************************************/

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending privacy coroutine so the dialog cannot open after the activity is
        // gone.
        mPrivacyJob?.cancel()
        // Pairs with WebViewManager.prepare in onCreate.
        WebViewManager.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.e("onNewIntent  onNewIntent onNewIntent onNewIntent onNewIntent onNewIntent")
        // Handles a browser link that arrives while this activity instance already exists.
        checkOutsideLuancherApp(this, intent)
    }

    /********************************************************************************/
    /*****************************  PerformInit 初始化业务  ****************************/
    /********************************************************************************/

    private fun removeSplashScreen() {
        // Removing the listener makes performInit run only once per activity instance.
        findViewById<View>(android.R.id.content).viewTreeObserver.removeOnPreDrawListener(this)
    }

    private fun performInit(): Boolean {
        LogUtils.e("performInit。。。。")
        removeSplashScreen()
        // Privacy already accepted: enter home at once, with the splash, using the stored login
        // and channel flags.
        if (MMKVHelper.isPrivacyState()) {
            mViewModel.viewModelScope.launch {
                performInitReal(true, mViewModel.hasLogin(), mViewModel.hasChooseChannel())
            }
            return true
        } else {
            // First launch without consent: keep the splash visible for 3000 ms on the view
            // model's scope, then ask for consent.
            mPrivacyJob = mViewModel.viewModelScope.launch {
                mBinding.splashView.root.visible()
                delay(3000)
                showPrivacyDialog()
            }
            return false
        }
    }

    private fun showPrivacyDialog() {
       PrivacyDialogEx(this,object : PrivacyDialogEx.OnClickListener{
           // Agreeing starts preloading and the guide, then closes both the wait dialog and the
           // privacy dialog.
           override fun clickAgreen(waitDialog: WaitDialog, dialog: CustomDialog) {
               mViewModel.preLoadData()//预加载
               loadGuide()
               waitDialog.doDismiss()
               dialog.dismiss()
           }

           override fun clickNo(dialog: CustomDialog) {
               // Refusing consent closes the app screen.
               finishAcByRight()
           }
       })
    }

    private fun loadGuide() {
        // Tabs stay hidden during the guide; the guide result comes back through
        // loadGuideLiveData.
        hideTabView()
        mViewModel.loadGuide( this,mViewModel.hasLogin(), mViewModel.hasChooseChannel())
        // Auto-loop is off so the user moves through the guide with the buttons only.
        mBinding.guideBanner.isAutoLoop(false)
        mBinding.guideBanner.visible()
    }

    private fun showTabView() {
        mBinding.navCenter.visible()
        mBinding.tabs.visible()
    }
    private fun hideTabView(){
        mBinding.navCenter.invisible()
        mBinding.tabs.invisible()
    }

    private fun showSplashPage(isSplash: Boolean) {
        // With the splash, the tabs appear only after a 1000 ms delay; without it they are shown
        // at once.
        if (isSplash) {
                mBinding.navCenter.invisible()
                mBinding.splashView.root.visible()
                mViewModel.viewModelScope.launch {
                    delay(1000)
                    mBinding.splashView.root.gone()
                    showTabView()
                }.start()

        } else {
            showTabView()
        }
        // In both cases the guide banner fades to alpha 0.1 over 450 ms and is then removed from
        // the layout.
        ObjectAnimator.ofFloat(mBinding.guideBanner, "alpha", 0.1f).apply {
            duration = 450
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.guideBanner.gone()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }

    /**
     * 进入app首页的方法
     */
    internal fun performInitReal(
        isSplash: Boolean,//是否显示splash
        loginSuccess: Boolean,//是否已登录,
        hasChooseChannel: Boolean,//是否已选择首推栏目
    ) {
        // Order matters: publishFra must be set before the overlay LiveData shows it, and the tabs
        // and the pager adapter must exist before HOME is selected.
        mViewModel.getDevicesId()
        LogUtils.e("performInitReal：" + isSplash + "," + loginSuccess + "," + hasChooseChannel)
        if (loginSuccess) {
            //通知IM连接
            EventBus.getDefault().postSticky(IMConnectEvent(true))
            if (hasChooseChannel) {
                UserManager.notifyLoginState(true)
            } else {
                //跳转首推栏目选择页
                ARouter.getInstance().build("/login/choose_interest").navigation(this) {}
            }
        }
        publishFra = ARouter.getInstance().build("/publish/PubMainFra").navigation() as Fragment
        initTabs()
        addFragments()
        mBinding.tabs.setSelected(TabEnums.HOME.value)
        mViewModel.getVersionInfo(this)
        mViewModel.preLoadData()//预加载
        showSplashPage(isSplash)
        // Third-party SDKs are started only here, which is after privacy consent on every path
        // into this method.
        application.let {
            InitializeHelper.umengInit(it)
            InitializeHelper.initX5WebView(it)
            InitializeHelper.getRegistrationID(it)
        }
    }

    /**
     * 初始化首页目录
     */
    private fun initTabs() {
        //动画队列
        //获得Animation中配置的帧循环动画图片
        val animationDrawableBeans = mutableListOf<TabItem.AnimationDrawableBean>()

        // The list is indexed by TabEnums value, so it must follow the same order as the main_tabs
        // string array and the pages in addFragments: home, discover, publish, IM, mine.
        animationDrawableBeans.add(TabItem.AnimationDrawableBean(R.drawable.main_tab_ic_home_00000, R.drawable.main_tab_home_animation_list))
        animationDrawableBeans.add(TabItem.AnimationDrawableBean(R.drawable.main_tab_ic_discover_00000, R.drawable.main_tab_discover_animation_list))
        animationDrawableBeans.add(TabItem.AnimationDrawableBean(R.drawable.main_tab_ic_publish, R.drawable.main_tab_publish_animation_list))
        animationDrawableBeans.add(TabItem.AnimationDrawableBean(R.drawable.main_tab_ic_im_00000, R.drawable.main_tab_im_animation_list))
        animationDrawableBeans.add(TabItem.AnimationDrawableBean(R.drawable.main_tab_ic_mine_00000, R.drawable.main_tab_mine_animation_list))

        val tabs = TabEnums.values().map { state ->
            TabItem().apply {
                id = state.value
                text = resources.getStringArray(R.array.main_tabs)[state.value]
                animationDrawable = animationDrawableBeans[state.value]
            }
        }

        //选择后触发这个点击监听
        mBinding.tabs.initView(tabs) { _, model ->
            val nowIndex = mBinding.vpContent2.currentItem
            // Tapping the tab of the page already shown does nothing.
            if (nowIndex != model.id) {
                //消息、发布 特殊拦截处理
                val isSkip = when (model.id) {
                    TabEnums.IM.value -> !UserManager.checkNoneLoginAlsoJump()
                    TabEnums.PUBLISH.value -> {
                        mSharedVM?.showPushPager(true)//发布页以弹层呈现
                        false
                    }//发表
                    else -> true
                }

                if (isSkip) {
                    mLastVPager = model.id
                    when (model.id) {
                        TabEnums.IM.value, TabEnums.HOME.value, TabEnums.DISCOVER.value, TabEnums.MINE.value -> {
                            mBinding.tabs.setSelected(model.id)
                        }
                    }
                    // The jump is immediate, without a smooth scroll.
                    mBinding.vpContent2.setCurrentItem(mLastVPager, false)
                } else {
                    // Puts the highlight back on the current page. For example, on HOME (0) a
                    // PUBLISH (2) tap opens the overlay, and then tab 0 is reselected while the
                    // pager stays on page 0.
                    mBinding.tabs.setSelected(nowIndex)
                }
            }
        }
    }

    private fun addFragments() {
        // Page order must match TabEnums; index 2 is a placeholder because publish is shown as an
        // overlay. The limit set below keeps all five pages alive.
        mFragments.add(HomeFra())
        mFragments.add(ARouter.getInstance().build("/discover/DiscoverFra/").navigation() as Fragment)
        mFragments.add(PlaceholderFra())
        mFragments.add(ARouter.getInstance().build("/im/mainFra").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/mine/main").navigation() as Fragment)
        //保留全部页面
        mBinding.vpContent2.offscreenPageLimit = mFragments.size - 1

        // createFragment returns the pre-built instance at each position instead of making a new
        // one.
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        mBinding.vpContent2.adapter = adapter
    }

    /**
     * Holds the image and the two buttons of one main_guide_layout page.
     */
    inner class GuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.ivImage)
        val btNext: AppCompatTextView = itemView.findViewById(R.id.btNext)
        val btJump: AppCompatTextView = itemView.findViewById(R.id.btJump)
    }

    private fun getGuideAdapter(data: List<GuideDTO>): BannerAdapter<GuideDTO, GuideHolder> {
        return object : BannerAdapter<GuideDTO, GuideHolder>(data) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideHolder {
                return GuideHolder(
                    BannerUtils.getView(parent, R.layout.main_guide_layout)
                )
            }

            override fun onBindView(
                holder: GuideHolder,
                data: GuideDTO,
                position: Int,
                size: Int
            ) {
                //位置控制显示
                mViewModel.getGuideLiveDTO()?.let { guideList ->
                    //区分是否最后一页显示
                    val isLast = position == guideList.size - 1
                    //背景
                    val bgDrawable: Drawable
                    //文本
                    val tex: String
                    //文本颜色
                    val texColor: Int
                    if (isLast) {
                        tex = "进入首页"
                        texColor = this@MainAc.color(com.melreto.common.R.color.white)
                        bgDrawable = DrawableCreator.Builder()
                            .setCornersRadius(22.dpf)
                            .setGradientAngle(0)
                            .setGradientColor(
                                this@MainAc.color(com.melreto.common.R.color.color_31CFD8),
                                this@MainAc.color(com.melreto.common.R.color.color_0EB5CE),
                                this@MainAc.color(com.melreto.common.R.color.color_0EB5CE)
                            )
                            .build()
                    } else {
                        tex = "下一步"
                        texColor = this@MainAc.color(com.melreto.common.R.color.color_007386)
                        bgDrawable = DrawableCreator.Builder()
                            .setSolidColor(this@MainAc.color(R.color.white))
                            .setCornersRadius(22.dpf)
                            .build()
                    }
                    // The skip button is hidden on the last page.
                    holder.btJump.visibility = if (isLast) View.GONE else View.VISIBLE
                    holder.btNext.text = tex
                    holder.btNext.setTextColor(texColor)
                    holder.btNext.background = bgDrawable
                }
                holder.btNext.clickWithTrigger {
                    // The branch is chosen by the label set above, so the last page enters home
                    // without the splash and the others advance.
                    if (holder.btNext.text == "进入首页") {
                        performInitReal(
                            false, mViewModel.hasLogin(), mViewModel.hasChooseChannel()
                        )
                    } else {
                        // Moves the banner forward one page.
                        mBinding.guideBanner.setCurrentItem(mBinding.guideBanner.currentItem + 1)
                    }
                }
                // Skip enters home at once, without the splash, from any page.
                holder.btJump.clickWithTrigger(6000) {
                    performInitReal(
                        false, mViewModel.hasLogin(), mViewModel.hasChooseChannel()
                    )
                }
                // DATA caches the downloaded source bytes rather than the resized result.
                Glide.with(holder.imageView.context)
                    .load(data.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.imageView)
            }
        }
    }


    /**
     * @param intent activity的启动Intent
     */
    fun checkOutsideLuancherApp(requiresActivity: FragmentActivity, intent: Intent?) {
        // Only intents that Util.isFromBrower accepts are handled; a null intent also ends here.
        if (!Util.isFromBrower(intent)) {
            return
        }
        if (intent == null) {
            return
        }
        // Only ACTION_VIEW intents with a data URI are routed, using four query parameters that
        // may each be null.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) {
                val id: String? = uri.getQueryParameter("id")
                val isCombineCommodity = uri.getQueryParameter("isCombineCommodity")
                val openType: String? = uri.getQueryParameter("openType")
                val contentFlag = uri.getQueryParameter("contentFlag")
                LogUtils.e("id=$id", "contentFlag=$contentFlag", "openType=$openType", "isCombineCommodity=$isCombineCommodity")

                startTargetPage(requiresActivity,id, contentFlag, openType, isCombineCommodity)
            }
        }
    }

    fun startTargetPage(requireActivity: FragmentActivity,
        id: String?, contentFlag: String?, openType: String?, isCombineCommodity: String?
    ) {
        // Every route below gets the same bundle carrying id.
        val bundle = Bundle().apply {
            putString("id", id)
        }
        val type = openType
        when (type) {
            // SERVICE adds preSource=1 and opens the premium detail page only when
            // isCombineCommodity is exactly "1".
            H5Type.SERVICE.type -> {
                bundle.putInt("preSource", 1)
                if ("1" == isCombineCommodity) {
                    RouterManager.navigation(requireActivity, "/main/ServicePremiumDetail", bundle)
                } else {
                    RouterManager.navigation(requireActivity, "/main/serviceDetail", bundle)
                }
            }
            H5Type.HOME_RECOMMEND.type -> gotoRecommendDetail(requireActivity,id, contentFlag)
            H5Type.CASE_SHARE.type ->
                RouterManager.navigation(requireActivity, "/main/caseDetail", bundle)
            H5Type.ARTICLE.type ->
                RouterManager.navigation(requireActivity, "/discover/ArticleDetailAc", bundle)
            H5Type.STUDY.type ->
                RouterManager.navigation(requireActivity, "/main/studyDetail", bundle)
            // CHAPTER, like any unmatched openType, opens nothing.
            H5Type.CHAPTER.type -> {}
            H5Type.BIGSHOT.type ->
                RouterManager.navigation(requireActivity, "/main/CourseIntroAc", bundle)
            H5Type.ENTRESHIP_GUIDE_DETAIL.type ->
                RouterManager.navigation(requireActivity, "/main/EntreshipGuideDetailAc", bundle)
            H5Type.POLICY_DETAIL.type ->
                RouterManager.navigation(requireActivity, "/main/PolicyDetailAc", bundle)
            H5Type.TOOLKIT.type -> {
                // Stores the toolkit flag in MMKV and posts a sticky event so a subscriber
                // registered later still opens the toolkit page.
                MMKV.defaultMMKV().putBoolean("hasOpenToolkit",true)
                EventBus.getDefault().postSticky(OpenToolKitPageEvent())
            }
            else -> {}
        }
    }

    /**
     * Passes contentFlag as the "type" extra of the recommend detail route.
     */
    private fun gotoRecommendDetail(requireActivity: FragmentActivity,id: String?, contentFlag: String?) {
        ARouter.getInstance().build("/main/recommendDetail")
            .withString("id", id)
            .withString("type", contentFlag)
            .navigation(requireActivity) {}
    }

}
