/*
 * Fetches the user's study list from StudyRepository, publishes it on studiesResult and saves it
 * as JSON in a local cache keyed by its request path. The block passed to launch after the request
 * block reads that cache back, so the page can still show the last saved list. Removing a study
 * reports its list position on requestActionLiveData. Chapter detail is awaited and reduced to a
 * status code.
 */
package com.melreto.mine.viewmodel.learning

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.main.search.SearchLearnItemDTO

class MyLearningVM(application: Application) : BaseVM(application) {

    private val _studiesResult = MutableLiveData<List<SearchLearnItemDTO>>()
    val studiesResult: LiveData<List<SearchLearnItemDTO>> = _studiesResult

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            // Only true shows the full-screen loader, so null or false refreshes without one;
            // hideFullLoading is still called on both paths.
            if (showLoad == true) showFullLoading()
            val studies = StudyRepository.myStudies()
            handleRequest(studies, {
                hideFullLoading()
                _studiesResult.value = it.data
                // This key must match the one read in loadMyStudiesCache, or the saved list can't
                // be restored.
                MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/study/myStudies", JSON.toJSONString(it.data))
            })
        }, {
            hideFullLoading()
            loadMyStudiesCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadMyStudiesCache() {
        val cache = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/study/myStudies")
        // With no cached value nothing is posted, and studiesResult keeps whatever it held before.
        cache?.apply {
            _studiesResult.value = JSON.parseArray(this, SearchLearnItemDTO::class.java)
        }
    }

    fun removeMyStudies(studyId: String, position: Int) {
        launch(false, {
            showLoading()
            val removeMyStudies = StudyRepository.removeMyStudies(studyId)
            handleRequest(removeMyStudies, {
                hideLoading()
                // The position travels in the event so the observer knows which row to remove.
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-app/v1/study/removeMyStudies", true, "", position)
            })
        }, {
            hideLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    // Returns 1 when the chapter detail request succeeds, -1 otherwise.
    suspend fun getChapterDetail(studyId: String): Int {
        var resultCode = -1
        // The job is joined before returning, so resultCode is read only after the request
        // finishes; without the join it would still be -1.
        launch(false, {
            showLoading()
            val result = StudyRepository.chapterDetail(studyId)
            handleRequest(result, {
                hideLoading()
                resultCode = 1
            })
        }).join()
        return resultCode
    }
}
