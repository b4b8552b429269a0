/*
 * Shows a course introduction screen: a collapsing header with the cover, a tab strip over a
 * ViewPager2 of the view model's pages, and a bottom button whose label follows the course's
 * price, purchase and study progress. setUpData hands the "id" extra to CourseIntroVM.
 * observableLiveData draws each StudyDetailDTO it gets into the header, the price block and the
 * button through judgeBuyState and judgeJoinLearningState. The tab strip reads
 * mViewModel.fragments and mViewModel.titles by the same index, so the two lists must line up.
 * EventBus events either reload the page data after a signup or close the screen.
 */
package com.melreto.main.ui.activity.study.course

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melreto.base.databinding.CoTabIndicatorV29Binding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.gone
import com.melreto.base.ext.invisible
import com.melreto.base.ext.visible
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.setBigShotIntroPrice
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.loadGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.VPFraAdapter
import com.melreto.core.utils.StatusBarUtils
import com.melreto.entity.event.study.BackToStudyHomeEvent
import com.melreto.entity.event.study.BigshotSignupSucEvent
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.main.R
import com.melreto.common.R as CommonR
import com.melreto.main.databinding.MainCourseIntroAcBinding
import com.melreto.main.viewmodel.study.course.CourseIntroVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.melreto.widget.magicindicator.ViewPagerHelper
import com.melreto.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.melreto.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.melreto.widget.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

//课程介绍
class CourseIntroAc : BaseMVVMAc<MainCourseIntroAcBinding, CourseIntroVM>() {

    /**
     * First child of the app bar and its layout params, kept so setUpToolbar can rewrite the
     * child's scroll flags.
     */
    private var mAppBarChildAt: View? = null
    private var mAppBarParams: AppBarLayout.LayoutParams? = null

    override fun initViewModel(): CourseIntroVM = getActivityScopeViewModel(CourseIntroVM::class.java)

    override fun initViewBinding(): MainCourseIntroAcBinding = MainCourseIntroAcBinding.inflate(layoutInflater)

    override fun setUpToolbar() {
        StatusBarUtils.toolbarCompatWarp(mBinding.layoutToolbar)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        // Fades the toolbar background and the title in as the header collapses, using the
        // fraction |offset| / totalScrollRange; for example, offset -150 with range 300 gives 0.5.
        mBinding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mBinding.layoutToolbar.setBackgroundColor(
                changeAlpha(
                    ColorUtils.getColor(R.color.white),
                    abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                )
            );
            mBinding.textTitle.setTextColor(
                changeAlpha(
                    ColorUtils.getColor(CommonR.color.color_03111B),
                    abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                )
            )
            // Integer thresholds pick the icon set. With range 300, the limit is 100: offset -90
            // keeps the white icons and offset -150 switches to the black ones.
            if (abs(verticalOffset) <= appBarLayout.totalScrollRange / 3) {
                // A zero scroll range leaves the icons as they are.
                if (appBarLayout.totalScrollRange != 0) {
                    mBinding.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_white)
                    mBinding.iconRight.setImageResource(CommonR.drawable.co_ic_right_share_white)
                }
            } else {
                if (appBarLayout.totalScrollRange != 0) {
                    mBinding.iconBack.setImageResource(CommonR.drawable.co_ic_left_back_black)
                    mBinding.iconRight.setImageResource(CommonR.drawable.co_ic_right_share_black)
                }
            }
        }
        mAppBarChildAt = mBinding.appbar.getChildAt(0)
        mAppBarParams = mAppBarChildAt?.layoutParams as AppBarLayout.LayoutParams
        // SCROLL lets the header leave the screen, EXIT_UNTIL_COLLAPSED stops it at its minimum
        // height, and SNAP settles it fully open or fully collapsed when the drag ends.
        mAppBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        // The params object is set back on the child so the view picks up the new flags.
        mAppBarChildAt?.layoutParams = mAppBarParams
    }

    override fun setUpData() {
        // The value is "" when the extras lack the key, and null when the intent has no extras at
        // all.
        mViewModel.init(intent.extras?.getString("id", ""))
    }

    override fun setUpView() {
        initIndicator()
    }

    private fun initIndicator() {
        val vp2 = mBinding.viewPager2
        vp2.adapter = VPFraAdapter(this, mViewModel.fragments)
        // With several pages, every page besides the current one is kept within the offscreen
        // limit, so switching tabs does not recreate fragments.
        vp2.offscreenPageLimit = (mViewModel.fragments.size - 1)
        // The pager does not save or restore its own state, so page state is not brought back from
        // a saved instance.
        vp2.isSaveEnabled = false

        mBinding.tabIndicator.setBackgroundColor(this.color(R.color.white))
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = true
            this.adapter = object : CommonNavigatorAdapter() {
                // Both branches give the fragment count; the tab count follows the same list the
                // pager adapter uses.
                override fun getCount(): Int = if (mViewModel.fragments.isEmpty()) 0 else mViewModel.fragments.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val binding =
                        CoTabIndicatorV29Binding.inflate(LayoutInflater.from(context), null, false)
                    // The title is read at the same index as the fragment, so titles must have at
                    // least as many entries as fragments.
                    binding.tvTab.text = mViewModel.titles[index]
                    // Posting waits until the tab text has been measured. The underline is then
                    // set to half the text width, for example 40px under an 80px label.
                    binding.root.post {
                        val params = binding.line.layoutParams
                        params.width = binding.tvTab.measuredWidth / 2
                        binding.line.layoutParams = params
                    }

                    val pagerTitleView = CommonPagerTitleView(context)
                    pagerTitleView.setContentView(binding.root)
                    pagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selection shows the tab's own underline and switches to bold with the
                        // color_14BDC8 text color; deselection reverses all three.
                        override fun onSelected(index: Int, totalCount: Int) {
                            binding.line.visible()
                            binding.tvTab.paint.isFakeBoldText = true
                            binding.tvTab.setTextColor(this@CourseIntroAc.color(CommonR.color.color_14BDC8))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            binding.line.gone()
                            binding.tvTab.paint.isFakeBoldText = false
                            binding.tvTab.setTextColor(this@CourseIntroAc.color(CommonR.color.color_03111B))
                        }

                        // Swipe progress is ignored, so tab styling changes only on select and
                        // deselect.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    })
                    // index is the position captured for this title view, so a tap jumps the pager
                    // to the matching page.
                    pagerTitleView.setOnClickListener {
                        mBinding.viewPager2.currentItem = index
                    }
                    return pagerTitleView
                }

                // No shared indicator is drawn; each tab's own line view serves as its underline.
                override fun getIndicator(context: Context): IPagerIndicator? = null

            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.viewPager2)
    }

    override fun setUpListener() {
        mBinding.iconBack.click {
            onBackPressed()
        }

        // The share dialog gets a DTO built by the view model when the click happens. Its report
        // callback sends the user to the report screen through the view model.
        mBinding.iconRight.clickWithTrigger {
            CoSharedDialogEx()
                .setMode(SharedMode.STUDY)
                .setShareDTO(mViewModel.generateShareDTO())
                .setCallbak(object : IShareCallbackProxy {
                    override fun reportCallback(
                        requireActivity: FragmentActivity,
                        mode: SharedMode,
                        sharedDTO: SharedDTO?
                    ) {
                        mViewModel.gotoReportAc(requireActivity)
                    }
                })
                .show(this)
        }
        mBinding.btSignup.clickWithTrigger {
            // The signup action runs inside the launchCheckLogin block. What it does depends on
            // the view model, not on the button label set below.
            launchCheckLogin {
                mViewModel.perfromSignupAction(this)
            }
        }
    }


    /**
     * After a signup-success event, the course detail, the chapter list and the comment list are
     * reloaded, each list call passing false.
     */
    @Subscribe
    fun onCommonPay(event: BigshotSignupSucEvent) {
        mViewModel.preLoad()
        mViewModel.loadChapterList(false)
        mViewModel.loadCommentList(false)
    }

    @Subscribe
    fun onBackToStudyHome(event: BackToStudyHomeEvent) {
        finishAcByRight()
    }


    override fun observableLiveData() {
        super.observableLiveData()
        // The bottom bar is shown while the event value is true and hidden while it is false.
        mViewModel.keySoftEvent.observe(this, {
            if (it) {
                mBinding.llBottom.visible()
            } else {
                mBinding.llBottom.gone()
            }
        })

        mViewModel.studyDetailResult.observe(this) {
            // A null result shows a toast and stops there, leaving what was drawn before on
            // screen.
            if (it == null) {
                showToast("加载失败")
                return@observe
            }
            mBinding.ivCover.loadGlide(it.pic, false)
            mBinding.textTitle.text = it.name
            mBinding.tvTitle.text = it.name
            // invisible rather than gone keeps the space of the learner count and avatars when
            // nobody has joined.
            if (it.num == 0) {
                mBinding.tvStudyNum.invisible()
                mBinding.ivStudyAvatar.invisible()
            } else {
                mBinding.tvStudyNum.visible()
                mBinding.ivStudyAvatar.visible()
                mBinding.tvStudyNum.text = "${DiscoverHelper.nice2ShowTxt(it.num)}人加入学习"
                // Avatars are loaded only when the list is non-null; otherwise the avatar view
                // keeps its earlier content.
                it.userInfoDTOList?.let {
                    mBinding.ivStudyAvatar.load(it.map { it.avatar })
                }
            }
            val priceBinding = mBinding.layoutPrice
            priceBinding.tvTotalChapter.text = "共${it.chapterNum}章"
            // Free courses show a fixed label; otherwise buyAmount goes through
            // setBigShotIntroPrice for display.
            if (it.isFree) {
                priceBinding.tvPrice.text = "免费"
            } else {
                priceBinding.tvPrice.setBigShotIntroPrice(it.buyAmount)
            }
            priceBinding.tvTip.text = it.showTips
            judgeBuyState(it)
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Only a successful response whose type matches the add-study-count path opens a
            // chapter. It opens the last studied chapter if there is one, else the first chapter
            // of the list.
            if (it.type == "melreto-enterprise-service/api-app/v1/study/addStudyCount"
                && it.isSucess
            ) {
                //跳到上次学习的章节，没有则跳到第一章
                mViewModel.gotoChapterDetailAc(
                    this,
                    mViewModel.getStudyDTO()?.lastStudyDetailId ?: mViewModel.getChapterListFirstChapterId()
                )
            }
        }
    }

    /**
     * 免费 || 已经购买
     * 立即学习
     */
    private fun judgeBuyState(it: StudyDetailDTO) {
        // Free courses and bought courses get the same join or progress labels. An unbought paid
        // course only gets "buy now", and its button background is not set here.
        if (it.isFree) {
            judgeJoinLearningState(it)
        } else {
            if (it.isAlreadyBuy) {
                //已经购买->是否加入学习
                judgeJoinLearningState(it)
            } else {
                mBinding.btSignup.text = "立即购买"
            }
        }
    }

    private fun judgeJoinLearningState(it: StudyDetailDTO) {
        // Joined and complete shows "finished". Joined with progress 40 shows "continue learning
        // (40%)". Not joined shows "study now".
        if (it.isJoinStudy) {
            if (it.isComplete) {
                //已学完
                mBinding.btSignup.text = "已学完"
            } else {
                mBinding.btSignup.text = "继续学习(${it.learningProgress}%)"
            }
        } else {
            mBinding.btSignup.text = "立即学习"
        }
        // The background depends only on isComplete, so a complete course that is not joined still
        // gets the color_EFF2F5 fill.
        mBinding.btSignup.background = if (it.isComplete) {
            createDrawable(this.color(CommonR.color.color_EFF2F5))
        } else {
            createDrawable(this.color(CommonR.color.color_2EF3D9))
        }
    }

    /**
     * Builds a solid fill with 22dp rounded corners, used for the signup button background.
     */
    private fun createDrawable(solidColor: Int): Drawable = DrawableCreator.Builder()
        .setSolidColor(solidColor)
        .setCornersRadius(22.dpf)
        .build()

    override fun isRegisterEventBus(): Boolean = true
}
