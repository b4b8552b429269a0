/*
 * Loads the user's study list and, for one chosen study, fetches its preface and routes to a
 * screen that depends on it. preLoad fills listResult from StudyRepository.myStudies.
 * loadStudyInfo stores the studyPreface result in studyInfoResult first and then picks a route
 * with ARouter. The buy route reads that stored value back through getStudyInfo, so the store has
 * to happen before routing.
 */
package com.melreto.mine.viewmodel.learning

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.study.StudyDetailDTO

class LearningRecordRootVM (
    application: Application
): BaseVM(application) {

    private val _listResult = MutableLiveData<List<SearchLearnItemDTO>>()
    val listResult = _listResult as LiveData<List<SearchLearnItemDTO>>

    private val _studyInfoResult = MutableLiveData<StudyDetailDTO>()
    val studyInfoResult = _studyInfoResult as LiveData<StudyDetailDTO>

    /**
     * Returns the latest stored preface; null until the callback in loadStudyInfo has run.
     */
    fun getStudyInfo(): StudyDetailDTO? = _studyInfoResult.value

    override fun preLoad(showLoad: Boolean?) {
        // Only an explicit true shows the full-screen loader; null or false skip it, while
        // hideFullLoading is still called in the callback.
        if (showLoad == true) {
            showFullLoading()
        }
        launch(true, tryBlock = {
            val result = StudyRepository.myStudies()
            handleRequest(result, {
                hideFullLoading()
                _listResult.value = it.data
            })
        }, finallyBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun loadStudyInfo(studyId: String) {
        showLoading()
        launch(false, tryBlock = {
            handleRequest(StudyRepository.studyPreface(studyId), {
                hideLoading()
                // Set before branching because gotoBuyAc serializes getStudyInfo(), which reads
                // this value.
                _studyInfoResult.value = it.data
                // Branch order decides the screen: data with isComplete=true and isFree=true opens
                // the course intro, not the chapter. Null data falls through to gotoBuyAc with a
                // null id.
                if (it.data?.isComplete == true) {
                    // 学习完毕要跳到课程介绍
                    gotoCourseIntroAc(studyId)
                } else if (it.data?.isFree == true) {
                    // 免费课要去对应的chapter
                    gotoChapterDetailAc(it.data?.studyId, it.data?.lastStudyDetailId)
                } else if (it.data?.isAlreadyBuy == true) {
                    // 是购买过的课要去对应的chapter
                    gotoChapterDetailAc(it.data?.studyId, it.data?.lastStudyDetailId)
                } else {
                    // 需要购买的课
                    gotoBuyAc(it.data?.studyId)
                }
            })
        })
    }

    private fun gotoCourseIntroAc(studyId: String?) {
        ARouter.getInstance()
            .build("/main/studyDetail")
            .withString("id", studyId)
            .navigation()
    }

    private fun gotoChapterDetailAc(studyId: String?, lastStudyDetailId: String?) {
        ARouter.getInstance()
            .build("/main/chapter_detail")
            .withString("studyId", studyId)
            .withString("id", lastStudyDetailId)
            .navigation()
    }

    /**
     * Sends the study id plus the whole stored preface, serialized with fastjson, under "data".
     */
    private fun gotoBuyAc(studyId: String?) {
        ARouter.getInstance()
            .build("/main/CourseBuyAc")
            .withString("id", studyId)
            .withString("data", JSON.toJSONString(getStudyInfo()))
            .navigation()
    }
}
