/*
 * Shows one study chapter inside flContent, switching between a video fragment and a text fragment
 * as ChapterRootVM reports chapter details. Startup reads id, studyId and data from the intent
 * extras, passes them to the view model and asks it for the chapter list. The view model's
 * LiveData then drive the screen: detailResult chooses the fragment and the navigation buttons,
 * and requestActionLiveData reacts to finished requests keyed by API path, posting EventBus
 * refresh events. Button taps and catalog picks call back into the view model to load another
 * chapter or mark the study complete.
 */
package com.melreto.main.ui.activity.study.course

import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.base.ui.BaseFragmentMVVMAc
import com.melreto.entity.event.study.BigshotSignupSucEvent
import com.melreto.entity.event.study.RefreshCourseCatalogEvent
import com.melreto.entity.event.study.RefreshStudyMainEvent
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainStudyChapterRootAcBinding
import com.melreto.main.ui.dialog.study.StudyCatalogDialog
import com.melreto.main.ui.fragment.study.chapter.ChapterTxtFra
import com.melreto.main.ui.fragment.study.chapter.ChapterVideoFra
import com.melreto.main.viewmodel.study.v29.ChapterRootVM
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @desc 课程详情页
 */
class ChapterRootAc : BaseFragmentMVVMAc<MainStudyChapterRootAcBinding, ChapterRootVM>() {

    override fun getFragmentContainer(): Int {
        return R.id.flContent
    }

    /**
     * The switcher belongs to the view model, and the detailResult observer below drives it
     * directly.
     */
    override fun getFragmentSwitcher(): FragmentSwitcher {
        return mViewModel.fragmentSwitcher
    }

    override fun initViewModel(): ChapterRootVM {
        return getActivityScopeViewModel(ChapterRootVM::class.java)
    }

    override fun initViewBinding(): MainStudyChapterRootAcBinding {
        return MainStudyChapterRootAcBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.flContent
    }

    /**
     * Returning true lets onCommonPay receive BigshotSignupSucEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setUpToolbar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun onBackPressed() {
        // The view model's timer is stopped before the default back handling runs.
        mViewModel.stopTimer()
        super.onBackPressed()
    }

    override fun setUpData() {
        // With no extras nothing is loaded; a missing key passes null into initData.
        intent.extras?.let {
            mViewModel.initData(it.getString("id", null),
                it.getString("studyId", null),
                it.getString("data", null))
            mViewModel.refreshChapterList()
        }
    }

    override fun setUpView() {
        super.setUpView()
    }

    override fun setUpListener() {
        mBinding.btCatalog.click {
            StudyCatalogDialog()
                .setViewModel(mViewModel)
                .setItemClickListener(object : StudyCatalogDialog.ItemClickListener{
                    override fun onItemClick(dto: StudyCatalogDTO) {
                        mViewModel.changeChapter(dto.id)
                    }
                })
                .show(this)
        }

        // 上一章
        mBinding.btPrevChapter.clickWithTrigger {
            // Nothing happens if no detail is loaded yet or this is the first chapter; only
            // chapterId is passed, so initData's other arguments take their defaults.
            mViewModel.getChapterDetail()?.let {
                it.previousId?.let { id ->
                    mViewModel.initData(chapterId = id)
                }
            }
        }
        // 下一章
        mBinding.btNextChapter.clickWithTrigger {
            mViewModel.getChapterDetail()?.let {
                it.nextId?.let { id ->
                    mViewModel.initData(chapterId = id)
                }
            }
        }
        // 完成学习
        mBinding.btComplete.clickWithTrigger {
            mViewModel.getStudyInfo()?.let {
                // completeStudy is requested only when study info exists and is not yet complete,
                // so taps after completion do nothing.
                if (!it.isComplete()) mViewModel.completeStudy()
            }
        }
    }

    @Subscribe
    fun onCommonPay(event: BigshotSignupSucEvent) {
        // A successful signup changes the study state, so study info is fetched again.
        mViewModel.refreshStudyInfo()
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            // type holds the API path of the request that finished.
            when (it.type) {
                "melreto-enterprise-service/api-app/v1/study/chapter/detail" -> {
                    it.isSucess
                }
                "melreto-enterprise-service/api-app/v1/study/addStudyCount" -> {

                }
                "melreto-enterprise-service/api-app/v1/studyUser/updateChapterProgress" -> {
                    // 更新学习进度
                    EventBus.getDefault().post(RefreshCourseCatalogEvent())
                    // After progress is saved, catalog screens are told to refresh and this screen
                    // reloads its chapter list.
                    mViewModel.refreshChapterList()
                }
                "melreto-enterprise-service/api-app/v1/studyUser/completeStudy" -> {
                    // The label and the cached study info are updated locally without a refetch,
                    // then the study main screen is told to refresh.
                    mBinding.btComplete.text = "已学完"
                    mViewModel.getStudyInfo()?.setComplete(true)
                    EventBus.getDefault().post(RefreshStudyMainEvent())
                }
            }
        }
        // 返回
        mViewModel.backActionEvent.observe(this) { back ->
            if (back) {
                finishAcByRight()
            }
        }
        mViewModel.chapterListResult.observe(this) { listResultEvent ->
            if (listResultEvent?.t == ListShowMethodEnum.REFRESH_END) {
                if (listResultEvent?.s.isNullOrEmpty()) {
                    // 空数据
                    showEmptyDefault()
                }
            }
        }
        mViewModel.detailResult.observe(this) {
            it?.let {
                if (it.isVideo()) {
                    mViewModel.fragmentSwitcher.switchFragment(ChapterVideoFra::class.java, false)
                }else {
                    mViewModel.fragmentSwitcher.switchFragment(ChapterTxtFra::class.java, false)
                }

                // On the last chapter, Complete replaces Next and is labelled from the study's
                // completion state.
                if (it.nextId == null) {
                    mBinding.btNextChapter.gone()
                    mBinding.lineAnchor.visible()
                    mBinding.btComplete.visible()
                    mBinding.btComplete.text = if (mViewModel.getStudyInfo()?.isComplete() == true) "已学完" else "完成学习"
                }else {
                    mBinding.lineAnchor.visible()
                    mBinding.btNextChapter.visible()
                    mBinding.btComplete.gone()
                }

                // This runs after the next-chapter block, so its lineAnchor choice wins; for a
                // single chapter (both ids null) only the Complete button stays visible.
                if (it.previousId == null) {
                    mBinding.btPrevChapter.gone()
                    mBinding.lineAnchor.gone()
                }else {
                    mBinding.lineAnchor.visible()
                    mBinding.btPrevChapter.visible()
                }

            }
            // Posted on every detail emission, including null.
            EventBus.getDefault().post(RefreshStudyMainEvent(false, isAll = true))
        }
    }
}
