/*
 * Loads the details of one course for the purchase result page. initData must be called first,
 * because it stores the course id and then starts preLoad. preLoad fetches the course preface
 * through StudyRepository and publishes it to studyInfoResult for observers. studyInfo reads the
 * latest published value directly.
 */
package com.melreto.main.viewmodel.study.course

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.study.StudyDetailDTO

/**
 * 购买结果视图模型
 *
 */
class CourseBuyResultVM(
    application: Application
) : BaseVM(application) {
    /*****************************************init params*********************************************/
    var _studyId: String? = null
        private set
    /***************************************Domain livedata******************************************/
    /**课程信息*/
    private val _studyInfoResult = MutableLiveData<StudyDetailDTO>()

    val studyInfoResult: LiveData<StudyDetailDTO>
        get() = _studyInfoResult

    /**
     * This is null until a successful response has been published, so callers must handle null.
     */
    val studyInfo: StudyDetailDTO?
        get() = _studyInfoResult.value

    /*****************************************init method*********************************************/
    override fun preLoad(showLoad: Boolean?) {

        launch(false, tryBlock = {

            showLoading()

            val response = StudyRepository.studyPreface(_studyId)

            handleRequest(response, {
                hideLoading()

                // The value is assigned with setValue, so this callback is expected to run on the
                // main thread.
                _studyInfoResult.value = it.data
            })

        })
    }

    fun initData(id: String?) {
        _studyId = id

        // preLoad reads _studyId inside its request, so the id has to be stored before this call.
        preLoad()
    }
}
