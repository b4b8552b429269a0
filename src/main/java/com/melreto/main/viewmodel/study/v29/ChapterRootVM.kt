/*
 * Drives a course chapter screen. initData stores the chapter and study ids and starts the timer,
 * then triggers preLoad and refreshChapterList, which read those ids. preLoad fills the study
 * info, page URL and chapter detail LiveData. The chapter list is paged through chapterPaging and
 * emitted together with a show method. Back presses, progress uploads and course completion report
 * back to the screen through backActionEvent and requestActionLiveData.
 */
package com.melreto.main.viewmodel.study.v29

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.FragmentSwitcher
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.livedata.UnPeekMutableLiveData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyChapterDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.blankj.utilcode.util.LogUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.withContext

class ChapterRootVM(application: Application) : DurationVM(application) {

    //章节ID
    var _chapterId: String? = null
        /**
         * Written only inside this class: by initData, and by preLoad when the chapter is not
         * purchased.
         */
        private set
    /**
     * Overwritten only when initData receives a non-null studyId, so a chapter change keeps the
     * current study.
     */
    var _studyId: String? = null
        private set

    val fragmentSwitcher = FragmentSwitcher()

    private val _urlResult = MutableLiveData<String?>()
    val urlResult: LiveData<String?> = _urlResult

    //章节详情
    private val _detailResult = MutableLiveData<StudyChapterDTO?>()
    val detailResult: LiveData<StudyChapterDTO?> = _detailResult

    private val _studyInfoResult = MutableLiveData<StudyDetailDTO?>()
    val studyInfoResult: LiveData<StudyDetailDTO?> = _studyInfoResult

    private val _chapterListResult = LiveDoubleData<ListShowMethodEnum, List<StudyCatalogDTO?>?>()
    val chapterListResult: LiveData<DoubleData<ListShowMethodEnum, List<StudyCatalogDTO?>?>?> =
        _chapterListResult;

    /**
     * Each page request reads _studyId at the time it runs. The first page maps to REFRESH or
     * REFRESH_END and later pages map to APPEND or APPEND_END. An empty or missing record list
     * selects the END variant; for example, a second page with no records gives APPEND_END.
     */
    private val chapterPaging = createPaging<Unit, Unit> { _, page ->
        val dto = StudyRepository.chapterList(_studyId, page, MagicConstants.PAGE_SIZE)
        handleRequest(dto, {
            hideFullLoading()
            val show: ListShowMethodEnum = if (isInitPage(page)) {//刷新
                if (it.data?.records.isNullOrEmpty()) {
                    ListShowMethodEnum.REFRESH_END
                } else {
                    ListShowMethodEnum.REFRESH
                }
            } else {//加载更多
                if (it.data?.records.isNullOrEmpty()) {
                    ListShowMethodEnum.APPEND_END
                } else {
                    ListShowMethodEnum.APPEND
                }
            }
            // The records are emitted even when null, so observers must handle a null list next to
            // an END show method.
            _chapterListResult.notifyValue(show, it.data?.records)
        })
    }


    /**
     * True means the screen should close. False means the video player used the back press to
     * leave full-window mode.
     */
    private val _backActionEvent = UnPeekMutableLiveData<Boolean>()
    val backActionEvent: LiveData<Boolean> = _backActionEvent

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The showLoad argument is not read. Study info loads in its own coroutine, while the URL and
     * detail requests run one after the other in this coroutine, so the URL is requested before
     * the detail.
     */
    override fun preLoad(showLoad: Boolean?) {
        loadStudyInfo()
        //基础接口
        launch(
            true,
            tryBlock = {
                showFullLoading()
                withContext(viewModelScope.coroutineContext) {
                    val result = PubRepository.getH5Url(H5Type.CHAPTER.type)
                    handleRequest(result, { url ->
                        var urlFill = url.data?.url?.plus(H5Type.CHAPTER.params) ?: ""
                        // Fills the placeholders from the CHAPTER params in order: first the
                        // chapter id, then "show".
                        urlFill = String.format(urlFill, _chapterId, "show")
                        _urlResult.value = urlFill
                    })
                }

                withContext(viewModelScope.coroutineContext) {
                    val result = StudyRepository.chapterDetail(_chapterId)
                    if (result.status == APIErrorCode.SUCCESS.code) {
                        _detailResult.value = result.data
                    } else if (result.status == "C40001") {
                        //未购买去购买，回退界面
                        showToast(result.message)
                        // The chapter id falls back to the previous chapter before the buy screen
                        // opens. If the response has no data, the id becomes null.
                        _chapterId = result.data?.previousId
                        gotoBuyAc()
                        // A failed event tagged with the detail endpoint path, so observers can
                        // tell this outcome from other results.
                        requestActionLiveData.value = ResultEvent(
                            type = "melreto-enterprise-service/api-app/v1/study/chapter/detail",
                            isSucess = false,
                            msg = ""
                        )
                    } else {
                        showToast(result.message)
                    }
                }
                hideFullLoading()
            }
        )
    }

    /**
     * 学习详情
     */
    private fun loadStudyInfo() {
        // Runs apart from preLoad's coroutine, so it may finish before or after the chapter
        // detail.
        launch(
            false,
            tryBlock = {
                val result = StudyRepository.studyPreface(_studyId)
                handleRequest(result, {
                    _studyInfoResult.value = it.data
                })
            }
        )
    }

    /**
     * Each of these getters returns the current snapshot, which stays null until its request has
     * succeeded.
     */
    fun getUrl(): String? {
        return _urlResult.value
    }

    fun getChapterDetail(): StudyChapterDTO? {
        return detailResult.value
    }

    fun getStudyInfo(): StudyDetailDTO? {
        return _studyInfoResult.value
    }

    /**
     * The ids must be set before preLoad and refreshChapterList run, because both read them.
     */
    fun initData(chapterId: String?, studyId: String? = null, jsonStudy: String? = null) {
        startTimer()
        _chapterId = chapterId
        studyId?.let {
            _studyId = it
        }
        jsonStudy?.let {
            // Shows study info parsed from JSON right away; loadStudyInfo later replaces it with
            // the server copy.
            _studyInfoResult.value = JSON.parseObject(it, StudyDetailDTO::class.java)
        }
        preLoad()
        refreshChapterList()
    }

    /**
     * Passes the study id and the current study info, serialized as JSON, to the purchase screen.
     */
    internal fun gotoBuyAc() {
        ARouter.getInstance()
            .build("/main/CourseBuyAc")
            .withString("id", _studyId)
            .withString("data", JSON.toJSONString(getStudyInfo()))
            .navigation()
    }

    /**
     * Restarts the timer and reloads everything for the new chapter, including the chapter list,
     * while keeping the study id.
     */
    fun changeChapter(id: String?) {
        initData(id)
    }

    /**
     * 章节列表
     */
    fun refreshChapterList() {
        // A failed refresh is reported through postPageViewInvilidate on requestActionLiveData.
        launch(
            false,
            tryBlock = {
                chapterPaging.refresh()
            },
            catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    /**
     * 章节列表加载更多
     */
    fun loadMoreChapter() {
        // Loads the next page with the same error handling as refreshChapterList.
        launch(
            false,
            tryBlock = {
                chapterPaging.next()
            },
            catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }


    /**
     * Same request as loadStudyInfo, but with a loading indicator shown.
     */
    fun refreshStudyInfo() {
        launch(
            false,
            tryBlock = {
                showLoading()
                val result = StudyRepository.studyPreface(_studyId)
                handleRequest(result, {
                    hideLoading()
                    _studyInfoResult.value = it.data
                })
            }
        )
    }

    fun completeStudy() {
        // On success, sends a completeStudy ResultEvent so the screen can react.
        launch(
            false,
            tryBlock = {
                showLoading()
                val result = StudyRepository.completeStudy(_studyId)
                handleRequest(result, {
                    hideLoading()
                    requestActionLiveData.value = ResultEvent(
                        type = "melreto-enterprise-service/api-app/v1/studyUser/completeStudy",
                        isSucess = true,
                        msg = "操作成功"
                    )
                })
            }
        )
    }

    fun onBackAction(ac:FragmentActivity ,isVideo: Boolean? = null, progress: Int? = null) {
        // For video, progress is uploaded before the full-window check. For example, when
        // backFromWindowFull returns true the event is false and the screen stays open.
        if (isVideo == true) {
            progress?.let {
                updateChapterProgress(it)
            }
            val backFromFull = GSYVideoManager.backFromWindowFull(ac)
            LogUtils.e("backFromWindowFull=" + backFromFull)
            _backActionEvent.value = !backFromFull
        } else {
            _backActionEvent.value = true
        }
    }


    /**
     * 更新进度
     */
    fun updateChapterProgress(progress: Int?) {
        // Sends progress for whichever chapter id is current when the coroutine runs.
        launch(
            false,
            tryBlock = {
                val result = StudyRepository.updateChapterProgress(_chapterId, progress)
                handleRequest(result, {
                    requestActionLiveData.value = ResultEvent(
                        type = "melreto-enterprise-service/api-app/v1/studyUser/updateChapterProgress",
                        isSucess = true,
                        msg = ""
                    )
                })
            }
        )
    }

    fun calculatePercentage(currentPosition: Long, duration: Long): Int {
        // A zero duration returns 0 so the division below never runs on zero.
        if (duration == 0L) {
            return 0
        }
        val percentage = (currentPosition.toFloat() / duration.toFloat()) * 100
        LogUtils.e("calculatePercentage:" + percentage)
        // Truncates toward zero. For example, position 2000 with duration 3000 gives 66.66… and
        // returns 66, and position 30000 with duration 120000 returns 25.
        return percentage.toInt()
    }
}
