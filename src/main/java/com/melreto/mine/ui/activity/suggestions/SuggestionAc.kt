/*
 * Shows a list of suggestions from SuggestionVM inside a scrolling page, with buttons that open
 * the suggestion input screen or the feedback type screen behind a login check. setUpData creates
 * the lateinit adapter that setUpListener and observableLiveData use, so it must run before them.
 * Likes are changed on the list item and sent to the view model at the same moment. The scroll
 * position fades the toolbar in, using the toolbar height captured when the window gains focus.
 */
package com.melreto.mine.ui.activity.suggestions

import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.click
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.invisible
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.common.R
import com.melreto.core.utils.StatusBarUtils
import com.melreto.mine.databinding.MineSuggestionAcBinding
import com.melreto.mine.ui.adapter.SuggestionListAda
import com.melreto.mine.viewmodel.setting.SuggestionVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * @des 投诉与建议
 */
class SuggestionAc : BaseMVVMAc<MineSuggestionAcBinding, SuggestionVM>() {
    /**
     * Lateinit, so reading it before setUpData runs throws.
     */
    private lateinit var mSuggestionListAda: SuggestionListAda
    /**
     * Stays 0 until the window gains focus; until then any positive scroll divides by zero, and
     * the resulting Infinity is clamped to 1.
     */
    private var appBarHeight: Int = 0

    override fun initViewModel(): SuggestionVM =
        getActivityScopeViewModel(SuggestionVM::class.java)

    override fun initViewBinding(): MineSuggestionAcBinding =
        MineSuggestionAcBinding.inflate(layoutInflater)

    override fun setUpData() {
        mSuggestionListAda = SuggestionListAda()
        mBinding.recyclerView.apply {
            // Vertical scrolling is turned off so the list lays out in full and scrolls together
            // with the outer NestedScrollView as one page.
            layoutManager = object : LinearLayoutManager(this@SuggestionAc) {
                override fun canScrollVertically(): Boolean = false
            }
            // Puts a transparent 10dp gap between items, and after the last item too.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@SuggestionAc)
                    .thickness(10.dpi)
                    .color(this@SuggestionAc.color(R.color.transparent))
                    .lastLineVisible(true)
                    .create()
            )
            adapter = mSuggestionListAda
        }
        mViewModel.preLoad()
    }

    override fun setUpView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        StatusBarUtils.toolbarCompat(mBinding.toolbar.root)
        mBinding.toolbar.run {
            this.iconBack.setImageResource(R.drawable.co_ic_left_back_black)
            this.textTitle.text = "投诉与建议"
            // The toolbar starts hidden and is shown only once scrolling passes 20% of its height.
            this.root.invisible()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The height is only known after layout, so it is read here instead of during setup; it is
        // refreshed on every focus change.
        appBarHeight = mBinding.toolbar.root.height
    }

    override fun setUpListener() {
        mBinding.toolbar.iconBack.click { finishAcByRight() }

        mBinding.btGo1.clickWithTrigger {
            gotoSuggestionInputAc("来聊聊在App使用上，您有哪些建议？")
        }
        mBinding.btGo2.clickWithTrigger {
            gotoSuggestionInputAc(
                "平台内提供的企业综合服务您满意吗?还想看到哪些服务呢?"
            )
        }
        mBinding.btNext.clickWithTrigger {
            gotoFeedbackTypeAc()
        }

        // A tap on tvClick opens the feedback type screen, and a tap on tvNiceNum toggles the like
        // on that row.
        mSuggestionListAda.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.melreto.mine.R.id.tvClick) {
                gotoFeedbackTypeAc()
            } else if (view.id == com.melreto.mine.R.id.tvNiceNum) {
                //点赞操作
                val bean = mSuggestionListAda.getItem(position)
                // Flips the flag and count locally before calling the view model; for example, a
                // liked item with likeNum 5 becomes unliked with 4, and unLike(id) is sent.
                if (bean.isHasLike) {
                    bean.isHasLike = false
                    bean.likeNum--
                    mViewModel.unLike(bean.id)
                } else {
                    bean.isHasLike = true
                    bean.likeNum++
                    mViewModel.like(bean.id)
                }
                // Redraws only the changed row.
                mSuggestionListAda.notifyItemChanged(position)
            }
        }

        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = scrollY.toFloat() / appBarHeight
            alpha = alpha.coerceAtLeast(0.0f).coerceAtMost(1.0f)
            mBinding.toolbar.root.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    this@SuggestionAc.color(R.color.white), alpha
                )
            )
            // Above 0.2 the toolbar shows with a dark title. At 0.2 or below it is hidden and
            // alpha is inverted, so scrollY 10 gives 0.1 and then 0.9.
            if (alpha > 0.2f) {
                mBinding.toolbar.textTitle.setTextColor(
                    this@SuggestionAc.color(R.color.color_03111B)
                )
                mBinding.toolbar.iconBack.setImageResource(R.drawable.co_ic_left_back_black)
                mBinding.toolbar.root.visible()
            } else {
                mBinding.toolbar.root.invisible()
                alpha = 1 - alpha
                mBinding.toolbar.textTitle.setTextColor(
                    this@SuggestionAc.color(R.color.white)
                )
            }
            // Uses the possibly inverted alpha, so the back icon is nearly opaque near the top of
            // the page.
            mBinding.toolbar.iconBack.alpha = alpha
        })
    }

    private fun gotoFeedbackTypeAc() {
        // Navigation runs only inside the launchCheckLogin block, so every entry point to these
        // screens goes through that check.
        this.launchCheckLogin {
            ARouter.getInstance().build("/mine/FeedbackTypeAc").navigation(
                this@SuggestionAc,
                this@SuggestionAc::onFeedbackTypeResult
            )
        }
    }

    /**
     * The returned result is ignored.
     */
    private fun onFeedbackTypeResult(result: ActivityResult?) {}

    private fun gotoSuggestionInputAc(titleTip: String) {
        this.launchCheckLogin {
            // Always sends type 0, and the button's prompt text goes in the "title" extra.
            ARouter.getInstance().build("/mine/SuggestionInputAc")
                .withString("title", titleTip)
                .withInt("type", 0)
                .navigation(this@SuggestionAc, this@SuggestionAc::onSuggestionInputResult)
        }
    }

    private fun onSuggestionInputResult(result: ActivityResult?) {}

    override fun observableLiveData() {
        super.observableLiveData()
        // Replaces the whole list on each emission; a null emission passes null to setNewInstance.
        mViewModel.highQualityResult.observe(this) {
            mSuggestionListAda.setNewInstance(it?.toMutableList())
        }
    }

}
