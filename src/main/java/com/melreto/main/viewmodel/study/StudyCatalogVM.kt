/*
 * Stores a study id set by init and loads that study's detail into studyDetailResult on preLoad,
 * showing a full-screen loader around the request. init should run before preLoad because the
 * request reads the stored id. The catalog helpers work out read state over a tree of entries.
 */
package com.melreto.main.viewmodel.study

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyDetailDTO
import kotlinx.coroutines.async

class StudyCatalogVM(application: Application): BaseVM(application) {

    private var studyId: String? = null

    private val _studyCatalogResult = MutableLiveData<List<StudyCatalogDTO>>()
    val studyCatalogResult: LiveData<List<StudyCatalogDTO>> get() = _studyCatalogResult

    private val _studyDetailResult = MutableLiveData<StudyDetailDTO>()
    val studyDetailResult: LiveData<StudyDetailDTO> get() = _studyDetailResult

    fun getStudyId() = studyId

    fun init(studyId: String?) {
        this.studyId = studyId
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
             showFullLoading()
            // Awaiting straight away keeps the steps in order, so hideFullLoading runs only once
            // the response has been handled.
            viewModelScope.async {
                val resp = StudyRepository.studyPreface(studyId)
                this@StudyCatalogVM.handleRequest(resp, { response ->
                    _studyDetailResult.value = response.data

                })
            }.await()
            hideFullLoading()
        })

    }

    /**
     * Only non-readable entries get isHasRead from their children, and readable ones keep their
     * own flag. Entries are changed in place, and a null list returns null.
     */
    fun handlerCatalog(list: List<StudyCatalogDTO>?): List<StudyCatalogDTO>? {
        list?.forEach { catalog ->
            //重新计算阅读进度
            if (!catalog.isReadable) {
                catalog.isHasRead = childrenHasRead(catalog.children)
            }
        }
        return list
    }

    private fun childrenHasRead(children: List<StudyCatalogDTO>?): Boolean {
        // A null or empty child list counts as read.
        if (children == null || children.isEmpty()) {
            return true
        }
        val hasList = ArrayList<Boolean>()
        children.forEach { self ->
            if (!self.isReadable) {
                self.isHasRead = childrenHasRead(self.children)
            }
            if (self.isHasRead) {
                hasList.add(true)
            }
        }
        // Nested entries are resolved first by recursion. With 3 children of which 2 are read, 2
        // != 3 gives false.
        return hasList.size == children.size
    }
}
