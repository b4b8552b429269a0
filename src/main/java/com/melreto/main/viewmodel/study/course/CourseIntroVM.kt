/*
 * Backs a course introduction screen with three tabs. init stores the course id and triggers three
 * independent loads: the course detail, the first chapter page and a share URL. Chapter and
 * comment lists are paged through PagingHelper, and each page is published with a
 * ListShowMethodEnum telling observers whether to replace or append and whether the list has
 * ended. The detail held in _studyDetailResult is shared state read by sharing, routing and the
 * signup and catalogue actions, which do nothing or fall back until it arrives. Every request
 * reads _studyId, so init must run before the other calls.
 */
package com.melreto.main.viewmodel.study.course

import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.main.study.StudyCatalogDTO
import com.melreto.entity.main.study.StudyDetailDTO
import com.melreto.main.ui.fragment.study.CourseIntroBriefFra
import com.melreto.main.ui.fragment.study.CourseIntroCatalogFra
import com.melreto.main.ui.fragment.study.CourseIntroDiscussFra
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO

class CourseIntroVM(application: Application) : BaseVM(application) {

    /**
     * 课程id
     */
    var _studyId: String? = null
        /**
         * Only init can write the id, but anything holding the view model can read it.
         */
        private set

    /**
     * Calling init again with a new id reloads the detail, first chapter page and share URL for
     * that id.
     */
    fun init(studyId: String?) {
        this._studyId = studyId

        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        // The three loads are not ordered against each other, so the share URL or first chapter id
        // may arrive before or after the detail.
        loadIntro()
        // Passing false keeps the full-screen loading hidden for this initial chapter load.
        loadChapterList(false)
        getH5Url()
    }

    //以下为 几个fragment信息

    val titles: Array<String> = arrayOf("简介", "目录", "讨论")
    /**
     * Positions match titles: index 0 is the brief, 1 the catalogue, 2 the discussion.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
       CourseIntroBriefFra(),
       CourseIntroCatalogFra(),
       CourseIntroDiscussFra()
    )

    /**
     * 键盘状态事件接收者
     */
    private val _keySoftEvent = MutableLiveData<Boolean>()
    val keySoftEvent: LiveData<Boolean> = _keySoftEvent

    /**
     * 课程概要数据
     */
    private val _studyDetailResult = MutableLiveData<StudyDetailDTO>()
    val studyDetailResult: LiveData<StudyDetailDTO> = _studyDetailResult
    /**
     * Returns null until loadIntro's request has succeeded, which is why every caller null-checks
     * it.
     */
    fun getStudyDTO() = _studyDetailResult.value

    /**
     * 加载课程概要
     */
    private fun loadIntro() {
        launch(false, {
            showLoading()
            val response = StudyRepository.studyPreface(_studyId)
            handleRequest(response, {
                hideLoading()
                _studyDetailResult.value = it.data
            })
        })
    }

    /**
     * 课程章节列表数据
     */
    private val _chapterListResult = LiveDoubleData<ListShowMethodEnum, List<StudyCatalogDTO>?>()
    val chapterListResult: LiveData<DoubleData<ListShowMethodEnum, List<StudyCatalogDTO>?>> =
        _chapterListResult
    /**
     * Holds the first record id of the initial chapter page; later pages never change it. Signup
     * and addStudyCount use it as a navigation target.
     */
    private var _firstChapterId: String? = null
    /**
     * Each call asks for MagicConstants.PAGE_SIZE chapters of the current course for the given
     * page.
     */
    private val chapterPaging: PagingHelper<Unit, Unit> = createPaging { _, page ->
            val response = StudyRepository.chapterList(_studyId, page, MagicConstants.PAGE_SIZE)
            handleRequest(response, {
                hideFullLoading()
                // Re-seeded on every initial page, so an empty first page sets it back to null.
                if (isInitPage(page)) _firstChapterId = it.data?.records?.firstOrNull()?.id
                // The initial page gives REFRESH or REFRESH_END, later pages APPEND or APPEND_END,
                // with the END variants used when records are null or empty. For example, a later
                // page returning no records publishes APPEND_END.
                _chapterListResult.notifyValue(
                    if (isInitPage(page)) {
                        if (it.data?.records.isNullOrEmpty()) {
                            //刷新结束
                            ListShowMethodEnum.REFRESH_END
                        } else {
                            //刷新
                            ListShowMethodEnum.REFRESH
                        }
                    } else {
                        if (it.data?.records.isNullOrEmpty()) {
                            //加载更多结束
                            ListShowMethodEnum.APPEND_END
                        } else {
                            //加载
                            ListShowMethodEnum.APPEND
                        }
                    }, it.data?.records
                )
            })
    }
    /**
     * Returns the first chapter id of the first page, so it is null until the first chapter page
     * has loaded.
     */
    fun getChapterListFirstChapterId() = _firstChapterId
    fun loadChapterList(showLoad: Boolean?) {
        // Only true shows the full-screen loading. Null and false skip it, and the paging callback
        // hides it on success.
        if (showLoad == true) showFullLoading()
        launch(true, { chapterPaging.refresh() })
    }

    /**
     * Further pages arrive through chapterListResult as APPEND or APPEND_END.
     */
    fun nextChapters() {
        launch(false, {
            chapterPaging.next()
        })
    }

    /**
     * 是否显示键盘
     */
    fun showKeySoft(isShow: Boolean) {
        _keySoftEvent.value = isShow
    }

    /**
     * H5地址,分享功能时所需要用的参数
     */
    fun getH5Url() {
        launch(false, {
            showLoading()
            val type = H5Type.STUDY.type
            val response = PubRepository.getH5Url(type)
            handleRequest(response, {
                hideLoading()
                // The returned url gets the STUDY params appended and is then formatted with the
                // course id and "share". The result is stored for generateShareDTO rather than
                // published.
                _shareUrl = H5Type.format(
                    it.data?.url?.plus(H5Type.STUDY.params),
                    _studyId,
                    "share"
                )
            })
        })
    }


    // region 分享操作
    /**
     * 分享链接
     */
    private var _shareUrl: String = ""

    /**
     * Returns null until the detail has loaded. Otherwise it combines the detail's name, synopsis
     * and pic with whatever _shareUrl holds at call time.
     */
    fun generateShareDTO(): SharedDTO? {
        val detailDto = getStudyDTO()
        return if (detailDto == null) {
            null
        } else {
            SharedDTO(
                detailDto.name,
                detailDto.synopsis,
                _shareUrl,
                detailDto.pic
            )
        }
    }

    private fun shareAction(activity: FragmentActivity, shareUrl: String?, type: Int?) {
        val detailDto = getStudyDTO()
        val sharedDTO = if (detailDto == null) {
            null
        } else {
            SharedDTO(
                detailDto.name,
                detailDto.synopsis,
                shareUrl,
                detailDto.pic
            )
        }
        when (type) {
            0 -> {
                sharedDTO?.let { ShareHelper.byWX(activity, sharedDTO) }
            }
            1 -> {
                sharedDTO?.let { ShareHelper.byWXMoment(activity, sharedDTO) }
            }
            2 -> {
                sharedDTO?.let { ShareHelper.byWB(activity, sharedDTO) }
            }
            3 -> {
                sharedDTO?.let { ShareHelper.byQQ(activity, sharedDTO) }
            }
            4 -> {
                ShareHelper.copyLink(shareUrl)
            }
            5 -> {
                gotoReportAc(activity)
            }
        }
    }

    /**
     * The report page receives the course id under "id" and the article relation type under
     * "relationType".
     */
    fun gotoReportAc(requireActivity: FragmentActivity) {
        val bundle = Bundle()
        bundle.putString("id", _studyId)
        bundle.putInt("relationType", ComplaintReplationType.article.value)
        ShareHelper.gotoReportAc(requireActivity, bundle)
    }
    // endregion


    //region 评论区域
    /**
     * 评论列表
     */
    private val _commentRootResult = LiveDoubleData<ListShowMethodEnum, List<CommentDTO>?>()
    val commentRootResult: LiveData<DoubleData<ListShowMethodEnum, List<CommentDTO>?>> =
        _commentRootResult
    /**
     * If init has not set _studyId, the lambda returns before any request, so nothing is published
     * for that page.
     */
    private val mCommentsPaging: PagingHelper<Unit, Unit> = createPaging { _, page ->
            val studyId = _studyId ?: return@createPaging
            val response = ReplyRepository.rootComment(
                relationType = "2",
                releaseId = studyId,
                page = page,
                size = MagicConstants.PAGE_SIZE
            )
            handleRequest(response, {
                hideFullLoading()
                // Same mapping as the chapter list: initial page gives REFRESH or REFRESH_END,
                // later pages APPEND or APPEND_END.
                _commentRootResult.notifyValue(
                    if (isInitPage(page)) {
                        if (it.data?.records.isNullOrEmpty()) {
                            //刷新结束
                            ListShowMethodEnum.REFRESH_END
                        } else {
                            //刷新
                            ListShowMethodEnum.REFRESH
                        }
                    } else {
                        if (it.data?.records.isNullOrEmpty()) {
                            //加载更多结束
                            ListShowMethodEnum.APPEND_END
                        } else {
                            //加载
                            ListShowMethodEnum.APPEND
                        }
                    }, it.data?.records
                )
            })
        }

    /**
     * 加载评论
     */
    fun loadCommentList(showLoad: Boolean) {
        if (showLoad) showFullLoading()
        launch(true, { mCommentsPaging.refresh() }, { postPageViewInvilidate(requestActionLiveData) })
    }

    fun nextComments() {
        launch(false, { mCommentsPaging.next() })
    }

    /**
     * Posts a comment on this course with headId, parentId and replyId all set to 0 and relation
     * type "2".
     */
    fun releaseComment(msg: String) {
        PushReplyBody()
            .apply {
                releaseId = _studyId
                relationType = "2"
                content = msg
                headId = 0
                parentId = 0
                replyId = 0
            }.let {
                launch(false, {
                    showLoading()
                    val response = ReplyRepository.releaseComment(it)
                    handleRequest(response, {
                        hideLoading()
                        // Success is reported only as a ResultEvent typed with the API path and an
                        // empty message. The comment list is not reloaded here, so observers of
                        // requestActionLiveData have to call loadCommentList.
                        requestActionLiveData.value = ResultEvent(
                            type = "melreto-discover/api-app/v1/discover/comment/releaseComment",
                            isSucess = true,
                            msg = ""
                        )
                    })
                })
            }
    }
    //endregion

    //region 课程底部操作区域 功能
    fun perfromSignupAction(ac: FragmentActivity) {
        // Does nothing if the detail has not loaded. A completed course is checked first, so even
        // an unbought paid course that is complete opens chapter detail.
        getStudyDTO()?.let {
            if (it.isComplete) {
                //课程已完结
                gotoChapterDetailAc(ac, getChapterListFirstChapterId() ?: it.lastStudyDetailId)
                return
            }
            // Free and joined opens the last chapter, while free and not joined registers the
            // study first. Paid and bought opens the last chapter, and paid and not bought opens
            // the buy page.
            if (it.isFree) {
                //课程为免费课程
                if (it.isJoinStudy) {
                    //已参与
                    gotoChapterDetailAc(ac, it.lastStudyDetailId)
                } else {
                    //未参与
                    addStudyCount(ac, it.lastStudyDetailId)
                }
            } else {
                //课程为付费课程
                if (it.isAlreadyBuy) {
                    //已购买
                    gotoChapterDetailAc(ac, it.lastStudyDetailId)
                } else {
                    //未购买
                    gotoBuyAc(ac, it)
                }
            }
        }
    }
    //endregion

    //region 课程目录操作
    fun perfromItemAction(ac: FragmentActivity, item: StudyCatalogDTO) {
        // The detail may still be null here, so the flags are compared with == true.
        val studyDto = getStudyDTO()

        // For a free course the tapped chapter opens directly once joined. Otherwise addStudyCount
        // registers the study first and then opens the tapped chapter.
        if (studyDto?.isFree == true) {
            //课程为免费课程
            if (studyDto.isJoinStudy) {
                //已参与
                gotoChapterDetailAc(ac, item.id)
            } else {
                //未参与
                addStudyCount(ac, item.id)
            }
            return
        }

        //课程为付费课程
        if (studyDto?.isAlreadyBuy == true || item.isTrialStudy) {
            //已购买或可试学
            gotoChapterDetailAc(ac, item.id ?: studyDto?.lastStudyDetailId)
        } else {
            //未购买
            studyDto?.let {
                // When the detail is null and the item is not a trial, no navigation happens at
                // all.
                gotoBuyAc(ac, it)
            }
        }
    }

    /**
     * Passes the chosen chapter id, the course id and the whole detail serialized with fastjson to
     * the chapter detail route.
     */
    fun gotoChapterDetailAc(ac: FragmentActivity, lastStudyDetailId: String?) {
        val forward = ARouter.getInstance()
            .build("/main/chapter_detail")
            .withString("id", lastStudyDetailId)
            .withString("studyId", _studyId)
            .withString("data", JSON.toJSONString(getStudyDTO()))
        forward.navigation(ac) { }
    }

    fun addStudyCount(ac: FragmentActivity, chapterId: String? = null) {
        // The analytics event is sent before the request, so it is recorded even when the request
        // fails.
        MobClickAgentHelper.mobClickStudy(appContext, _studyId, getStudyDTO()?.name)
        launch(false, {
            showLoading()
            val response = StudyRepository.addStudyCount(_studyId)
            handleRequest(response, {
                hideLoading()
                //跳转到内容页面
                if (TextUtils.isEmpty(chapterId)) {
                    getChapterListFirstChapterId()?.let {
                        gotoChapterDetailAc(ac, it)
                    }
                } else {
                    gotoChapterDetailAc(ac, chapterId)
                }
            })
        })
    }
    //endregion

    //region 购买页面跳转
    private fun gotoBuyAc(ac: FragmentActivity, it: StudyDetailDTO) {
        val forward = ARouter.getInstance()
            .build("/main/CourseBuyAc")
            .withString("id", it.studyId)
            .withString("data", JSON.toJSONString(getStudyDTO()))
        forward.navigation(ac) { }
    }
    //endregion
}
