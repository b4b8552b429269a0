/*
 * Fetches a random guidance option for an industry and a category name and publishes it. initData
 * must run first, because preLoad reads the two stored fields.
 */
package com.melreto.main.viewmodel.guidance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.guidance.GuidanceOptionDTO

class GuidanceSolutionVM(app: Application): BaseVM(app) {

    /**
     * Only initData can set these; before it runs, both are null and are sent to the repository as
     * null.
     */
    var _industryId :String? = null
        private set
    var _categoryName :String? = null
        private set

    fun initData(industryId: String?, categoryName: String?) {
        _industryId = industryId
        _categoryName = categoryName
        preLoad(false)
    }

    private val _solutionResult = MutableLiveData<GuidanceOptionDTO>()

    val solutionResult: LiveData<GuidanceOptionDTO> = _solutionResult

    /**
     * Latest result, or null until the first successful response.
     */
    val solutionDTO get() = _solutionResult.value

    override fun preLoad(showFull: Boolean?) {
        launch(false, {
            val response = GuidanceRepository.random(_industryId, _categoryName)
            handleRequest(response, {
                _solutionResult.value = it.data
            })
        })
    }

}
