/*
 * Loads a study chapter for display: it keeps the chapter id, fetches an H5 page address prefix
 * and formats it with that id, then fetches the chapter detail, exposing both through LiveData.
 * Each async block is awaited before the next starts, so the two requests run one after another
 * inside a single launch. The id must be set by init or changeChapter before loading, since both
 * requests read detailId.
 */
package com.melreto.main.viewmodel.study

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.study.StudyChapterDTO
import kotlinx.coroutines.async

class ChapterDetailViewModel(application: Application) : BaseVM(application) {

    /**
     * Read by both requests when they run; only init writes it.
     */
    var detailId: String? = null
        private set

    fun init(detailId: String?) {
        this.detailId = detailId
    }

    private val _urlResult: MutableLiveData<String> = MutableLiveData()
    val urlResult: LiveData<String> get() = _urlResult

    /**
     * Null until a url has been posted.
     */
    val url: String?
        get() = urlResult.value

    private val _detailResult: MutableLiveData<StudyChapterDTO> = MutableLiveData()
    val detailResult: LiveData<StudyChapterDTO> get() = _detailResult

    val detail: StudyChapterDTO?
        get() = detailResult.value

    /**
     * Shows the full-screen loading state; changeChapter repeats the same two requests with the
     * lighter loading indicator.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(isFullTip = true, tryBlock = {
            showFullLoading()
            //获取H5Url前缀
            viewModelScope.async {
                handleRequest(PubRepository.getH5Url(
                    type = H5Type.CHAPTER.type
                ), {
                    // With no url from the server the pattern is empty and the result is an empty
                    // string; otherwise the prefix plus the chapter params is formatted with
                    // detailId and the literal "show".
                    _urlResult.value = String.format(
                        it.data?.url?.plus(H5Type.CHAPTER.params) ?: "", detailId, "show"
                    )
                })
            }.await()
            //获取学习详情
            viewModelScope.async {
                handleRequest(StudyRepository.chapterDetail(detailId = detailId), {
                    _detailResult.value = it.data
                })
            }.await()
            hideFullLoading()
        })
    }

    fun changeChapter(id: String?) {
        // Sets the new id first so both requests below read it instead of the previous chapter's.
        init(id)
        launch(isFullTip = false, tryBlock = {
            showLoading()
            //获取H5Url前缀
            viewModelScope.async {
                handleRequest(PubRepository.getH5Url(
                    type = H5Type.CHAPTER.type
                ), {
                    _urlResult.value = String.format(
                        it.data?.url?.plus(H5Type.CHAPTER.params) ?: "", detailId, "show"
                    )
                })
            }.await()
            //获取学习详情
            viewModelScope.async {
                handleRequest(StudyRepository.chapterDetail(detailId = detailId), {
                    _detailResult.value = it.data
                })
            }.await()
            hideLoading()
        })
    }
}
