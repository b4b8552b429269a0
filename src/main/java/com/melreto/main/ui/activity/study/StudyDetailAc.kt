/*
 * Shows the detail page of one study under a collapsing app bar and lets the user join it or
 * continue it. setUpData stores the "id" extra in StudyDetailVM and the "index" extra locally, and
 * each onResume calls preLoad(true). The studyDetailResult observer fills the header image,
 * titles, avatars, learner count, synopsis and join button. Scrolling fades the toolbar background
 * and title in and swaps the icon set. The join button works in two ways. A joined user is routed
 * to the last chapter studied. Otherwise the button calls addStudyCount and notifies the
 * application-scoped SharedVM with the stored index. When requestActionLiveData later reports that
 * request's type, the catalog screen opens.
 */
package com.melreto.main.ui.activity.study

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.SharedVM
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.core.utils.StatusBarUtils
import com.melreto.main.R
import com.melreto.main.databinding.MainAcStudyDetailV6Binding
import com.melreto.main.viewmodel.study.StudyDetailVM
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

@Deprecated("停止使用")
class StudyDetailAc : BaseMVVMAc<MainAcStudyDetailV6Binding, StudyDetailVM>() {

    /**
     * 使用应用级别的通信
     */
    private lateinit var sharedVM: SharedVM

    override fun initViewModel(): StudyDetailVM {
        // SharedVM comes from application scope, unlike StudyDetailVM, which is tied to this
        // activity.
        sharedVM = getApplicationScopeViewModel(SharedVM::class.java)

        return getActivityScopeViewModel(StudyDetailVM::class.java)
    }

    override fun initViewBinding() = MainAcStudyDetailV6Binding.inflate(layoutInflater)

    override fun setLayoutContentID() = R.id.root_view

    override fun setUpData() {
        mViewModel.init(intent.getStringExtra("id"))
        // Defaults to 0 when the extra is absent; the value is only sent to
        // sharedVM.notifyStudyPeople.
        _listIndex = intent.getIntExtra("index", 0)
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompatWarp(mBinding.layoutToolbar)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses. abs(i) / totalScrollRange is the alpha fraction: with a range of 300 and an
        // offset of -150, the toolbar and title are drawn at 0.5 alpha.
        mBinding.appbar.addOnOffsetChangedListener { appBarLayout, i ->
            mBinding.layoutToolbar.setBackgroundColor(
                changeAlpha(
                    ColorUtils.getColor(R.color.white),
                    abs(i * (1.0f)) / appBarLayout.totalScrollRange
                )
            )
            mBinding.textTitle.setTextColor(
                changeAlpha(
                    ColorUtils.getColor(com.melreto.common.R.color.color_03111B),
                    abs(i * (1.0f)) / appBarLayout.totalScrollRange
                )
            )
            // The threshold uses integer division. With a range of 300 it is 100, so an offset of
            // -90 keeps the white icons and -120 switches to black. Both branches skip the swap
            // when the range is 0.
            if (abs(i) <= appBarLayout.totalScrollRange / 3) {
                if(appBarLayout.totalScrollRange != 0) {
                    mBinding.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_white)
                    mBinding.iconRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_white)
                }
            } else {
                if(appBarLayout.totalScrollRange != 0) {
                    mBinding.iconBack.setImageResource(com.melreto.common.R.drawable.co_ic_left_back_black)
                    mBinding.iconRight.setImageResource(com.melreto.common.R.drawable.co_ic_right_share_black)
                }
            }
        }

        mAppBarChildAt = mBinding.appbar.getChildAt(0)
        mAppBarParams = mAppBarChildAt?.layoutParams as AppBarLayout.LayoutParams
        // With SCROLL and EXIT_UNTIL_COLLAPSED, the child scrolls away only down to its minimum
        // height. SNAP settles a partial scroll to fully expanded or fully collapsed.
        mAppBarParams?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        mAppBarChildAt?.layoutParams = mAppBarParams
    }

    private var _listIndex = 0
    private var mAppBarParams: AppBarLayout.LayoutParams? = null
    private var mAppBarChildAt: View? = null

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.studyDetailResult.observe(this) {
            mBinding.studyImg.loadRoundGlide(it?.pic, 50f, ScreenUtils.getAppScreenWidth())
            mBinding.studyTitle.text = it?.name
            mBinding.textTitle.text = it?.name
            it?.userInfoDTOList?.let { users ->
                mBinding.studyAvatar.load(users.map { user -> user.avatar })
            }
            mBinding.studyNum.text =
                "${it?.num?.let { num -> DiscoverHelper.nice2ShowTxt(num, true) }}人加入学习"
            mBinding.studySynopsis.text = it?.synopsis
            // Comparing with true treats a null result or a null flag as not joined.
            if (it?.isJoinStudy == true) {
                mBinding.joinBtn.text = "继续学习 ${it.lastStudyDetailName}"
            } else {
                mBinding.joinBtn.setText(R.string.main_join_learn)
            }
        }
        mViewModel.requestActionLiveData.observe(this) {
            // Only the addStudyCount request type opens the catalog, so the catalog follows the
            // join request made by the join button; other types are ignored.
            when(it.type) {
                "melreto-enterprise-service/api-app/v1/study/addStudyCount" -> {
                    gotoCatalog()
                }else -> {}
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.preLoad(true)
    }

    private fun gotoCatalog() {
        ARouter.getInstance().build("/main/studyCatalog")
            .withString("id",
                mViewModel.studyDTO?.studyId)
            .navigation(this) {

            }
    }

    override fun setUpListener() {
        mBinding.iconBack.click {
            onBackPressed()
        }
        mBinding.iconRight.clickWithTrigger {}
        mBinding.joinBtn.clickWithTrigger {
            // A DTO that has not loaded yet counts as not joined, so the tap takes the join
            // branch.
            val isJoin = mViewModel.studyDTO?.isJoinStudy ?: false
            if (isJoin) {
                ARouter.getInstance().build("/main/chapter_detail")
                    .withString("id", mViewModel.studyDTO?.lastStudyDetailId)
                    .navigation(this) {
                    }
            } else {
                mViewModel.addStudyCount()
                // This runs right after addStudyCount is called, without waiting for its result.
                sharedVM.notifyStudyPeople(_listIndex)
            }
        }
    }

}
