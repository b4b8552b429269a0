/*
 * Shows the detail page of one big-shot course, loaded by the "id" extra and rendered whenever the
 * view model's detailResult emits. Each emission fills the cover, title, price block, lecturer
 * block and the HTML intro in the web view, then picks the signup button's text, colour and
 * enabled state. The collapsing app bar fades the toolbar in as it scrolls. Share, advisory and
 * signup clicks go to the view model, ARouter or dialogs. A successful join, or a signup-success
 * event, makes the view model reload the detail, and that emission repaints the page.
 */
package com.melreto.main.ui.activity.study.bigshot

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.ext.setBigShotIntroPrice
import com.melreto.base.ext.visible
import com.melreto.base.ext.getWeekChinse
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.core.utils.StatusBarUtils
import com.melreto.core.webview.WebViewUtils
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.entity.event.study.BigshotSignupSucEvent
import com.melreto.entity.event.study.RefreshStudyMainEvent
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.main.R
import com.melreto.common.R as CommonR
import com.melreto.main.databinding.MainBigshotCourseIntroAcBinding
import com.melreto.main.ui.dialog.study.BigShotCourseSignDialog
import com.melreto.main.viewmodel.study.bigshot.BigShotCourseIntroVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.absoluteValue

/**
 *
 * 大咖课堂详情页
 *
 */
class BigShotCourseIntroAc: BaseMVVMAc<MainBigshotCourseIntroAcBinding, BigShotCourseIntroVM>() {

    /**
     * Set only in setUpToolbar from the app bar's first child; kept so the scroll flags can be
     * written back to that child.
     */
    private var mAppBarParams: AppBarLayout.LayoutParams? = null
    private var mAppBarChildAt: View? = null

    /**
     * Closes this page with finishAcByRight when the study home asks pages to return to it.
     */
    @Subscribe
    fun onBackToStudyHome(event: BackToStudyHomeEvent) {
        this.finishAcByRight()
    }

    /**
     * Any signup success posted on the event bus reloads the detail, so the button state and
     * remaining quota are refreshed.
     */
    @Subscribe
    fun onRefreshEvent(event: BigshotSignupSucEvent) {
        this.mViewModel.loadDetail()
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initViewModel(): BigShotCourseIntroVM =
        getActivityScopeViewModel(BigShotCourseIntroVM::class.java)

    override fun initViewBinding(): MainBigshotCourseIntroAcBinding =
        MainBigshotCourseIntroAcBinding.inflate(layoutInflater)

    override fun setUpToolbar() {
        // 预留状态栏的空间
        StatusBarUtils.toolbarCompatWarp(mBinding.layoutToolbar)
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            init()
        }
        // Alpha is the scrolled fraction of the range. For example, offset -150 with
        // totalScrollRange 300 gives 0.5, so the white background and the title colour are both
        // drawn at half alpha; at -300 they are fully opaque.
        mBinding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 颜色渐变
            mBinding.layoutToolbar.setBackgroundColor(changeAlpha(ColorUtils.getColor(R.color.white),
                verticalOffset.toFloat().absoluteValue / appBarLayout.totalScrollRange))
            mBinding.textTitle.setTextColor(
                changeAlpha(ColorUtils.getColor(CommonR.color.color_03111B),
                    verticalOffset.toFloat().absoluteValue / appBarLayout.totalScrollRange)
            )

            // 图片变换
            if (verticalOffset.absoluteValue <= appBarLayout.totalScrollRange / 3) {
                // 展开
                if (appBarLayout.totalScrollRange != 0) {
                    // The threshold is a third of the range, by integer division. With a range of
                    // 300, offsets up to 100 keep the white back icon over the cover and anything
                    // further shows the black one. Both branches skip the swap while the range is
                    // still 0.
                    mBinding.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_white)
                }
            } else {
                // 折叠
                if (appBarLayout.totalScrollRange != 0) {
                    mBinding.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_black)
                }
            }
        }

        // 设置头部的折叠滚动方式
        mAppBarChildAt = mBinding.appbar.getChildAt(0)
        // The cast to AppBarLayout.LayoutParams is needed because scrollFlags exists only on that
        // type.
        mAppBarParams = mAppBarChildAt?.layoutParams as AppBarLayout.LayoutParams
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll away until it reaches its
        // minimum height. SNAP makes a released half-scroll settle fully expanded or fully
        // collapsed.
        mAppBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        // The params are assigned back so the view picks up the changed flags.
        mAppBarChildAt?.layoutParams = mAppBarParams
    }

    override fun setUpData() {
        val bundle = this.intent.extras
        // With no extras, the bundle is null and a null id is handed to initData.
        this.mViewModel.initData(bundle?.getString("id"))
    }

    override fun setUpView() {
        initWebView()
    }

    private fun initWebView() {
        val webSettings: WebSettings = mBinding.layoutIntro.webView.settings
        // Narrow columns combined with wide viewport and overview mode fit the intro HTML to the
        // screen width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8"
        // 启用JS
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // 加载图片
        webSettings.loadsImagesAutomatically = true
        // 禁止图片加载阻塞
        webSettings.blockNetworkImage = false
        //允许本地文件读取
        webSettings.allowFileAccess = true
        // LOAD_NO_CACHE makes every intro load skip the web cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // H5完成加载
        mBinding.layoutIntro.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Both specs are UNSPECIFIED with size 0, so the web view is measured without
                // bounds once the page has finished and its measured size follows the loaded
                // content.
                val w: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                mBinding.layoutIntro.webView.measure(w, h)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }
        }
    }

    override fun setUpListener() {
        // The back icon takes the same path as the system back press.
        mBinding.iconBack.click {
            this.onBackPressed()
        }

        mBinding.btShare.click {
            // 打开分享bottom sheet
            val sharingDialog = CoSharedDialogEx()
            // The share sheet's report entry routes to the view model's report page, using the
            // activity the dialog passes in.
            sharingDialog.setMode(SharedMode.STUDY)
                .setShareDTO(mViewModel.generateShareDTO())
                .setCallbak(object : IShareCallbackProxy {
                    override fun reportCallback(
                        context: FragmentActivity,
                        mode: SharedMode,
                        dto: SharedDTO?
                    ) {
                        // 跳转至举报页
                        mViewModel.gotoReportAc(context)
                    }
                })
                .show(this)
        }

        // Advisory chat is started only through launchCheckLogin.
        mBinding.btAdvisory.clickWithTrigger(3000) {
            launchCheckLogin {
                // 客服聊天
                mViewModel.createAdvisory(this)
            }
        }

        // The == true test treats a null detail as not needing payment, so that case opens the
        // free signup dialog with a null item.
        mBinding.btSignup.clickWithTrigger {
            launchCheckLogin {
                // 报名；根据是否付费判断跳转付费页或弹出报名弹框
                if (mViewModel.detailDTO?.isNeedPay() == true) {
                    // 跳转付费页
                    val postcard = ARouter.getInstance()
                        .build("/main/CourseSignupAc")
                        .withString("data", JSON.toJSONString(mViewModel.detailDTO))

                    // The paid signup page receives the whole detail serialized by fastjson under
                    // the "data" key.
                    postcard.navigation(this) {}
                } else {
                    // 不用付费
                    BigShotCourseSignDialog()
                        .setBigshotItem(mViewModel.detailDTO)
                        .setOnClickListener(object : BigShotCourseSignDialog.OnClickListener {
                            // The dialog's filled body and the dialog itself go to the view model,
                            // which performs the join.
                            override fun onNext(body: JoinBigShotBody, dialog: BottomDialog) {
                                mViewModel.joinBigShotsSay(body, dialog)
                            }
                        })
                        .show(this)
                }
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {

        }

        // After a join, a refresh event flagged for the big-shot list only is posted, and this
        // page reloads its own detail.
        mViewModel.joinBigShotResult.observe(this) {
            // 刷新页面状态和列表状态
            EventBus.getDefault().post(RefreshStudyMainEvent(isAll = false, isBigshot = true, isCourse = false))
            // 刷新介绍页
            mViewModel.loadDetail()
        }

        mViewModel.detailResult.observe(this) {
            // A null detail is ignored and leaves the current views unchanged.
            it?.let {
                mBinding.ivCover.loadGlide(it.icon, true)
                mBinding.textTitle.text = it.title
                mBinding.layoutPrice.let { price ->
                    if (it.isNeedPay()) {
                        // Paid courses format payAmount through setBigShotIntroPrice; free ones
                        // show the fixed free label.
                        price.tvPrice.setBigShotIntroPrice(it.payAmount)
                    } else {
                        price.tvPrice.text = "免费"
                    }
                    price.tvTitle.text = it.title
                    // Builds the schedule line as day, then the weekday name in parentheses, then
                    // two spaces and begin-end.
                    price.tvOpenTime.text = "开课时间：${it.timeSlot.day}" +
                            "(${it.timeSlot.week.getWeekChinse()})  ${it.timeSlot.beginTime}-${it.timeSlot.endTime}"
                    price.tvLocation.text = "开课地点：${it.address}"
                    // The quota line appears only for quota-limited courses, showing the total
                    // quota and surplusQuota().
                    if (it.isQuota()) {
                        price.tvSurplusQuota.visible()
                        price.tvSurplusQuota.text = "报名人数：${it.quota}名 (剩余${it.surplusQuota()}个名额)"
                    } else {
                        price.tvSurplusQuota.gone()
                    }
                }

                mBinding.layoutTeacher.let { teacher ->
                    teacher.ivUserAvatar.loadUserCircleGlide(it.lecturer.avatar)
                    teacher.tvTitle.text = it.lecturer.name
                    teacher.tvBrief.text = it.lecturer.synopsis
                    // A blank lecturer intro hides its view instead of showing an empty line.
                    if (it.lecturer.intro.isNotBlank()) {
                        teacher.tvIntro.text = it.lecturer.intro
                        teacher.tvIntro.visible()
                    } else {
                        teacher.tvIntro.gone()
                    }
                }

                // 加载介绍
                mBinding.layoutIntro.webView.post {
                    // Queued with post, so the HTML wrapped by WebViewUtils.getHtmlData loads from
                    // the web view's message queue with no base URL or history URL.
                    mBinding.layoutIntro.webView.loadDataWithBaseURL(
                        /* baseUrl = */ null,
                        /* data = */ WebViewUtils.getHtmlData(it.intro),
                        /* mimeType = */ "text/html",
                        /* encoding = */ "UTF-8",
                        /* historyUrl = */ null
                    )
                }

                // Button state is decided last, after all content views are filled.
                judgeSignupState(it)
            }

        }
    }

    /**
     * A null detail leaves the button untouched; otherwise the involved flag chooses between the
     * two state tables below.
     */
    private fun judgeSignupState(detailDTO: BigshotItemDTO?) {
        // 判断是否已报名
        detailDTO?.let {
            if (it.involved) {
                // 已报名
                involvedBigshot(it)
            } else {
                // 未报名
                nonInvolvedBigshot(it)
            }
        }
    }

    /**
     * Builds a solid pill background in the given colour with a 22 dp corner radius, used for
     * every signup button state.
     */
    private fun createDrawable(colorId: Int): Drawable {
        return DrawableCreator.Builder()
            .setSolidColor(this.color(colorId))
            .setCornersRadius(22.dpf)
            .build()
    }

    /**
     * Only one case enables the button: onBegin() true and isExpired() false, which shows the
     * accent colour. Expired, in progress and ended all get the grey background and are disabled.
     */
    private fun nonInvolvedBigshot(dto: BigshotItemDTO) {
        // 没有报名
        var btBackground: Drawable
        var btText: String
        if (dto.onBegin()) {
            // 报名未开始
            if (dto.isExpired()) {
                // 报名已截止;置灰
                btBackground = createDrawable(CommonR.color.color_EFF2F5)
                mBinding.btSignup.isEnabled = false
                btText = "已截止"
            } else {
                // 立即报名；可点击
                btBackground = createDrawable(CommonR.color.color_2EF3D9)
                mBinding.btSignup.isEnabled = true
                btText = "立即报名"
            }
        } else {
            if (dto.isIng()) {
                // 进行中；置灰
                btBackground = createDrawable(CommonR.color.color_EFF2F5)
                mBinding.btSignup.isEnabled = false
                btText = "进行中"
            } else {
                // 已结束
                btBackground = createDrawable(CommonR.color.color_EFF2F5)
                mBinding.btSignup.isEnabled = false
                btText = "已结束"
            }
        }
        mBinding.btSignup.let {
            it.text = btText
            it.background = btBackground
        }
    }

    /**
     * For a user already signed up, the button is disabled in every case. Only the in-progress
     * state keeps the accent colour; "signed up" and "ended" are grey.
     */
    private fun involvedBigshot(dto: BigshotItemDTO) {
        // 已报名
        var btBackground: Drawable
        var btText: String
        if (dto.onBegin()) {
            // 已报名，置灰
            btBackground = createDrawable(CommonR.color.color_EFF2F5)
            mBinding.btSignup.isEnabled = false
            btText = "已报名"
        } else {
            if (dto.isIng()) {
                // 进行中；不可点击
                btBackground = createDrawable(CommonR.color.color_2EF3D9)
                mBinding.btSignup.isEnabled = false
                btText = "进行中"
            } else {
                // 已结束
                btBackground = createDrawable(CommonR.color.color_EFF2F5)
                mBinding.btSignup.isEnabled = false
                btText = "已结束"
            }
        }
        mBinding.btSignup.let {
            it.text = btText
            it.background = btBackground
        }
    }



}
