/*
 * Fetches a list of high-quality feedback entries and sends like or unlike requests for one entry.
 * Each action shows a loading indicator, runs its repository call inside launch, and passes the
 * response to handleRequest. The callback given to handleRequest hides the indicator and publishes
 * the outcome.
 */
package com.melreto.mine.viewmodel.setting

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.mine.HighQualityDTO

class SuggestionVM(application: Application)
    : BaseVM(application) {

    /**
     * Only this class writes the list; observers read it through highQualityResult.
     */
    private val _highQualityResult = MutableLiveData<List<HighQualityDTO>>()
    val highQualityResult: LiveData<List<HighQualityDTO>> = _highQualityResult

    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(false, {
            val response = MineRepository.highQuality()
            // The indicator is hidden and the list set only when handleRequest invokes this
            // callback.
            handleRequest(response, {
                hideLoading()
                _highQualityResult.value = it.data
            })
        })
    }

    fun like(id: String) {
        showLoading()
        launch(false, {
            val response = MineRepository.feedback_like(id)
            handleRequest(response, {
                hideLoading()
                // The endpoint path in the event tells observers whether a like or an unlike
                // finished.
                requestActionLiveData.value = ResultEvent(
                    "melreto-enterprise-service/api-common/v1/feedback/like",
                    true,
                    ""
                )
            })
        })
    }

    fun unLike(id: String) {
        showLoading()
        launch(false, {
            val response = MineRepository.feedback_unlike(id)
            handleRequest(response, {
                hideLoading()
                requestActionLiveData.value = ResultEvent(
                    "melreto-enterprise-service/api-common/v1/feedback/unLike",
                    true,
                    ""
                )
            })
        })
    }
}
