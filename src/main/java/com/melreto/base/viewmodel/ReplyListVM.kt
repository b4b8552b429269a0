/*
 * Holds the state behind a comment thread: the target it belongs to, unsent reply drafts, paged
 * root and child comment lists, and like, delete and report actions. Callers attach the relation
 * id, relation type and optional position or root comment before loading, because the paging
 * blocks and reply dialogs read those fields. Root pages and child pages are fetched through two
 * separate pagers, and their results are published as LiveData tagged with a refresh or append
 * mode. Drafts are kept in two maps, one keyed by article and one by the replied comment, until a
 * release succeeds or the ViewModel is cleared.
 */
package com.melreto.base.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.DiscoverHelper.ReplyMode
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.ui.adapter.reply.ArticleReplyListAd
import com.melreto.base.ui.dialog.ReplyLongClickDialog
import com.melreto.base.ui.dialog.reply.BottomReplyDialogEx
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.event.ResultEvent
import com.melreto.core.warrper.DoubleData
import com.melreto.core.warrper.ThreeData
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.discover.article.LikeResultDTO
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.discover.comment.CommentPositionDTO
import com.melreto.entity.discover.comment.CommentResp
import com.melreto.entity.pics.AttachPicsDTO
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.async

class ReplyListVM(application: Application) : BaseVM(application) {

    /**
     * Parsed from a JSON extra by attachCommentPositionExtra; when present, its rootPage becomes
     * the root pager's start page on the next refreshReplyList.
     */
    var commentPositionDTO: CommentPositionDTO? = null
        private set

    /**
     * Read by the root-comment paging block and by both showReplyDialog overloads; while null, no
     * root page is requested and no reply dialog opens.
     */
    var relationId: String? = null
        private set

    /**
     * Copied into every reply body built by makeReplyBody and sent with root-comment requests.
     */
    private var relationType: String? = null

    /**
     * Set only by loadMoreChildReplyList and attached to every child-list result, so observers
     * know which root row the child comments belong to.
     */
    var parentPosition = 0
        private set

    fun attachRelationId(relationId: String?) {
        this.relationId = relationId
    }

    fun attachCommentPositionExtra(commentPositionExtra: String?) {
        // A null extra leaves commentPositionDTO null rather than keeping an earlier value.
        commentPositionDTO = commentPositionExtra?.let {
            JSON.parseObject(it, CommentPositionDTO::class.java)
        }
    }

    /**
     * 拍照或选择照片
     */
    var selectLocalMedia: ArrayList<LocalMedia> = arrayListOf()

    /**
     * Kept together with _fullscreenView so hideWaitDialog can remove the overlay from the same
     * window manager that added it.
     */
    private var _windowManager: WindowManager? = null

    private var _fullscreenView: View? = null

    fun bindRelationType(relationType: String?) {
        this.relationType = relationType
    }

    fun showReplyDialog(
        requireActivity: Activity?,
        commentDTO: CommentDTO? = null, parentComment: CommentDTO? = null,
        replyMode: ReplyMode,
        viewModel: ReplyListVM,
        uploadVMExt: UploadVMExt
    ) {
        // When the login check returns true, no dialog is built.
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        LogUtils.e(parentComment.toString())
        // Without a relation id the dialog has nothing to reply to, so nothing is shown.
        relationId?.let {
            BottomReplyDialogEx().attachAc(requireActivity)
                .setRelationType(relationType)
                .setReleaseId(it)
                .setReplyComment(commentDTO)
                .setParentComment(parentComment)
                .setReplyMode(replyMode)
                .attachViewModel(viewModel)
                .attachUploadVM(uploadVMExt).show()
        }
    }

    /**
     * Same as the overload above, but also hands the parent and child row positions to the dialog.
     */
    fun showReplyDialog(
        requireActivity: Activity?,
        commentDTO: CommentDTO? = null, parentComment: CommentDTO? = null,
        replyMode: ReplyMode,
        viewModel: ReplyListVM,
        uploadVMExt: UploadVMExt,
        parentPosition: Int,
        childPostion: Int
    ) {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        LogUtils.e(parentComment.toString(), "parentPosition:$parentPosition", "childPosition:$childPostion")
        relationId?.let {
            BottomReplyDialogEx().attachAc(requireActivity)
                .setRelationType(relationType)
                .setReleaseId(it)
                .setReplyComment(commentDTO)
                .setParentComment(parentComment)
                .setReplyMode(replyMode)
                .attachViewModel(viewModel)
                .attachUploadVM(uploadVMExt)
                .setChildPosition(childPostion)
                .setParentPosition(parentPosition)
                .show()
        }
    }

    /**
     * Null ids are stored as 0; for example headId null, parentId 7, replyId null gives headId 0,
     * parentId 7, replyId 0.
     */
    fun makeReplyBody(
        releaseId: String,
        headId: Int? = 0,
        parentId: Int? = 0,
        replyId: Int? = 0,
        content: String,
        attachPicsDTO: List<AttachPicsDTO>?
    ): PushReplyBody {
        return PushReplyBody().apply {
            relationType = this@ReplyListVM.relationType
            this.releaseId = releaseId
            this.headId = headId ?: 0
            this.parentId = parentId ?: 0
            this.replyId = replyId ?: 0
            this.content = content
            this.attachments = attachPicsDTO
        }
    }

    /**
     * 当前帖子，id和实体的映射
     * String: article id
     * PushReplyBody: 对帖子的评论信息
     */
    private val replyByArticleMap = ArrayMap<String, PushReplyBody>()

    /**
     * 对帖子下评论的回复映射
     * Int: 被回复评论的 id
     * PushReplyBody: 回复信息
     */
    private val replyByUserMap = ArrayMap<Int, PushReplyBody>()


    /**
     * Overwrites any earlier draft under the same key.
     */
    private fun putReplyArticleTemp(id: String, replyBody: PushReplyBody) {
        replyByArticleMap[id] = replyBody
    }


    private fun putReplyUserTemp(id: Int, replyBody: PushReplyBody) {
        replyByUserMap[id] = replyBody
    }

    /**
     * Returns the stored article draft, creating and storing an empty one if absent; releaseId is
     * always set to the key, so even a fresh body targets the right article.
     */
    fun getReplyBodyWithArticle(key: String): PushReplyBody {
        var body = replyByArticleMap[key]
        if (body == null) {
            body = PushReplyBody()
            replyByArticleMap[key] = body
        }
        body.releaseId = key
        return body
    }

    /**
     * Like getReplyBodyWithArticle but sets no id on the body; the key is the headId the draft was
     * recorded under.
     */
    fun getReplyBodyWithUser(key: Int): PushReplyBody {
        var body = replyByUserMap[key]
        if (body == null) {
            body = PushReplyBody()
            replyByUserMap[key] = body
        }
        return body
    }

    /**
     * The draft maps are cleared before the base class clears itself.
     */
    override fun onCleared() {
        cleanTemp()
        super.onCleared()
    }

    private fun cleanTemp() {
        replyByArticleMap.clear()
        replyByUserMap.clear()
    }

    fun recordTempReplyContent(
        releaseId: String,
        replyCommentDTO: CommentDTO?,
        parentCommentDTO: CommentDTO?,
        replyMsg: String, imageList: List<AttachPicsDTO>?,
        replyMode: ReplyMode
    ) {
        // Article replies carry all ids as 0 and are keyed by releaseId.
        if (replyMode == ReplyMode.byArticle) {
            this.putReplyArticleTemp(
                releaseId,
                makeReplyBody(releaseId, 0, 0, 0, replyMsg, imageList)
            )
        } else {
            // For replies to a comment, headId comes from the replied comment's commentId,
            // parentId from the parent comment's commentId and replyId from the replied comment's
            // userId.
            val body = makeReplyBody(
                releaseId,
                replyCommentDTO?.commentId,
                parentCommentDTO?.commentId,
                replyCommentDTO?.userId,
                replyMsg,
                imageList
            )
            // The draft is keyed by body.headId, so a null replyCommentDTO puts it under key 0.
            this.putReplyUserTemp(
                body.headId, body
            )
        }
    }

    /**
     * Carries parentPosition, childPostion and the new comment, filled only by
     * releaseCommentExRequest.
     */
    private val _releaseCommentResult = LiveThreeData<Int, Int, CommentDTO>()

    val releaseCommentResult: LiveData<ThreeData<Int, Int, CommentDTO>> get() = _releaseCommentResult


    /**
     * Result goes to releaseCommentResult with both positions, unlike releaseComment.
     */
    fun releaseCommentEx(requiresAc: Activity?, parentPosition: Int, childPostion: Int, body: PushReplyBody, replyMode: ReplyMode) {
        LogUtils.e("releaseCommentEx ...")
        launch(false, tryBlock = { releaseCommentExRequest(requiresAc, body, replyMode, parentPosition, childPostion) })
    }


    /**
     * Result is posted on requestActionLiveData rather than releaseCommentResult.
     */
    fun releaseComment(requiresAc: Activity?, body: PushReplyBody, replyMode: ReplyMode) {
        LogUtils.e("releaseComment")
        launch(false, tryBlock = { releaseCommentRequest(requiresAc, body, replyMode) })
    }


    /**
     * 在 Activity 窗口上覆盖一层全屏的加载视图
     */
    private fun showFullView(mAc: Activity) {

        val context = mAc as Context

        val inflater = LayoutInflater.from(context)

        // Inflated with no parent because the view is added straight to the window manager below.
        _fullscreenView = inflater.inflate(R.layout.base_loading_pd, null)

        // A zero color is fully transparent, so only the layout's content shows over the activity.
        _fullscreenView?.setBackgroundColor(0)

        // Full-screen application panel that is not focusable, with a translucent pixel format.
        val windowManagerParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        _windowManager = (mAc.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
        // Added before the text and animation are set, since both are looked up inside the
        // inflated view.
        _windowManager?.addView(_fullscreenView, windowManagerParams)

        _fullscreenView?.let {
            it.findViewById<AppCompatTextView>(R.id.msg)?.let { textView ->
                textView.text = "loading..."
            }
            it.findViewById<ImageView>(R.id.progress_image)?.let { imgv ->
                imgv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ul_loading_progress_anim))
            }
        }
    }

    /**
     * With an activity, only removes the overlay made by showFullView; with no activity, falls
     * back to hideLoading.
     */
    private fun hideWaitDialog(mAc: Activity?) {
        if (mAc != null) {
            _fullscreenView?.let { view ->
                _windowManager?.removeView(view)
                // Cleared after removal, so a second call finds no view and does nothing.
                _fullscreenView = null
            }
        } else {
            hideLoading()
        }
    }

    private val _commentRootResult = LiveDoubleData<ListShowMethodEnum, List<CommentDTO>>()
    val commentRootResult: LiveData<DoubleData<ListShowMethodEnum, List<CommentDTO>>> get() = _commentRootResult

    /**
     * Read by the child paging block; set it with attachRootCommentDTO before loading child
     * comments.
     */
    var rootCommentDTO: CommentDTO? = null
        private set

    fun attachRootCommentDTO(rootCommentDTO: CommentDTO?) {
        this.rootCommentDTO = rootCommentDTO
    }

    /**
     * Returns from the block without a request while relationId is null; results go to
     * rootCommentSuccess, and failures go to hideRootCommentLoading.
     */
    private val mRootComment = createPaging<Unit, Unit>({ _, page ->
        val releaseId = relationId ?: return@createPaging
        handleRequest(
            ReplyRepository.rootComment(relationType, releaseId, page, MagicConstants.PAGE_SIZE),
            { rootCommentSuccess(page, this@ReplyListVM, it) },
            { hideRootCommentLoading(this@ReplyListVM, it) }
        )
    })

    /**
     * Read by rootCommentSuccess to decide whether a page is the first of a refresh.
     */
    private val initPager: Int
        get() = mRootComment.getInitPager()

    /**
     * Order matters: the position's rootPage is applied first, and an explicit initPage then
     * overrides it; with rootPage 3 and initPage 1, the refresh starts at page 1.
     */
    fun refreshReplyList(initPage: Int? = null) {
        commentPositionDTO?.let {
            mRootComment.setInitPager(it.rootPage)
        }
        initPage?.let {
            mRootComment.setInitPager(it)
        }
        LogUtils.e("refreshReplyList=" + mRootComment.getInitPager())
        launch(false, tryBlock = { mRootComment.refresh() })
    }

    fun next() {
        launch(false, tryBlock = { mRootComment.next() })
    }

    var childPostion: Int? = 0
        private set

    private val _childReplyListResult = LiveThreeData<ListShowMethodEnum, List<CommentDTO>, Int>()

    val childReplyListResult: LiveData<ThreeData<ListShowMethodEnum, List<CommentDTO>, Int>> get() = _childReplyListResult

    /**
     * Requests the children of rootCommentDTO by its commentId and returns without a request while
     * that field is null.
     */
    private val mChildCommentPaging = createPaging<Unit, Unit>({ _, page ->
        val comment = rootCommentDTO ?: return@createPaging

        handleRequest(
            ReplyRepository.childrenComment(comment.commentId.toString(), page, MagicConstants.PAGE_SIZE),
            { childCommentPagingSuccess(page, this@ReplyListVM, it) },
            { hideChildCommentLoading(this@ReplyListVM, it) }
        )
    })

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String?) {
        // The user id is passed under the "id" key.
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", Bundle().apply {
            putString("id", userId)
        })
    }

    /**
     * Skipped when the login check returns true; a result event is posted only when a position was
     * given.
     */
    fun unlikeComment(commentId: String, position: Int? = null) {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        launch(false, tryBlock = {
            handleRequest(ReplyRepository.unlikeComment(commentId), { unlikeCommentResult(position, it) })
        })
    }

    fun likeComment(commentId: String, position: Int? = null) {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        launch(false, tryBlock = {
            handleRequest(ReplyRepository.likeComment(commentId), { likeCommentSuccess(this@ReplyListVM, it, position) })
        })
    }

    /**
     * Changes the adapter item locally, only for a logged-in user; with likeCount 5, a like gives
     * 6 and an unlike gives 4.
     */
    fun updateLikeState(mReplyAD: ArticleReplyListAd, position: Int, isLike: Boolean) {
        if (UserManager.isLogin()) {
            val item = mReplyAD.getItem(position)
            item.isLiked = isLike
            if (isLike) {
                item.likeCount = item.likeCount + 1
            } else {
                item.likeCount = item.likeCount - 1
            }
        }

    }

    /**
     * Same local update as the overload above, for the child-reply adapter.
     */
    fun updateLikeState(replyAdapter: ArticleReplyChildListAd, position: Int, isLike: Boolean) {
        if (UserManager.isLogin()) {
            val item = replyAdapter.getItem(position)
            item.isLiked = isLike
            if (isLike) {
                item.likeCount = item.likeCount + 1
            } else {
                item.likeCount = item.likeCount - 1
            }
        }
    }

    /**
     * Reuses the parentPosition and childPostion stored by the last call of the overload below.
     */
    fun loadMoreChildReplyList() {
        launch(false, tryBlock = {
            mChildCommentPaging.next()
        })

    }

    fun loadMoreChildReplyList(parentPosition: Int, childPostion: Int? = 0) {
        // Stored before paging so childCommentPagingSuccess tags the new page with this row.
        this.parentPosition = parentPosition
        this.childPostion = childPostion
        launch(false, tryBlock = {
            mChildCommentPaging.next()
        })

    }

    fun refreshChildReplyList(showloading: Boolean) {
        // Started in viewModelScope, so the refresh is tied to this ViewModel's lifetime.
        viewModelScope.async { refreshChildReplyList(this@ReplyListVM, showloading) }
    }

    fun delComment(commentId: String) {
        // The wait dialog is shown inside the launched block and dismissed in delCommentSuccess.
        launch(false, tryBlock = {
            WaitDialog.show("")
            handleRequest(ReplyRepository.delComment(commentId), { delCommentSuccess(this@ReplyListVM, it) })
        })
    }

    fun longClickReplyAction(activity: FragmentActivity, firstLevel: Boolean, commentDTO: CommentDTO) {
        val userId = UserManager.getUserId()
        // Full authority is given for first-level comments, or when the logged-in user id equals
        // the comment's userId as a string; a null user id gives false unless firstLevel is true.
        ReplyLongClickDialog.Builder().setAuthority(firstLevel || userId?.let { it == commentDTO.userId.toString() }
            ?: false).setOnItemClickListener(ReplyListVMLongClickReplyAction(activity, this, commentDTO)).show()
    }

    fun gotoReportAc(requireActivity: FragmentActivity, relationId: String?, relationType: Int) {
        RouterManager.navigation(requireActivity,
            "/discover/reportAc",
            Bundle().apply {
                // The relation id goes under "id" and the type as an Int under "relationType".
                putString("id", relationId)
                putInt("relationType", relationType)
            })
    }

    /*** 发布评论
     * @param activity
     * @param body 评论内容
     *
     */
    private suspend fun releaseCommentRequest(activity:Activity?, body: PushReplyBody,mode: DiscoverHelper.ReplyMode){
        // The overlay is shown only when an activity is given; otherwise nothing is shown here.
        activity?.let { showFullView(it) }
        handleRequest(
            ReplyRepository.releaseComment(body),
            { res->
                hideWaitDialog(activity)
                if (mode==DiscoverHelper.ReplyMode.byArticle){
                    // On success the draft is replaced by an empty body under the same key, so the
                    // next dialog for this target opens blank.
                    putReplyArticleTemp(body.releaseId,PushReplyBody())
                }else{
                    putReplyUserTemp(body.headId,PushReplyBody())
                }
                // Picked media are reset together with the draft.
                selectLocalMedia = arrayListOf()
                requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/comment/releaseComment",true,"评论成功",res.data)
            },
            { res->
                hideWaitDialog(activity)
                // On failure the overlay is hidden, the server message is shown as a toast, and
                // the draft is kept.
                showToast(res.message)
                true
            }
        )
    }

    /*** 发布评论
     * @param activity
     * @param body 评论内容
     *
     */
    private suspend fun releaseCommentExRequest(activity:Activity?, body: PushReplyBody,mode: DiscoverHelper.ReplyMode,parentPosition:Int,childPostion:Int) {
        activity?.let { showFullView(it) }
        handleRequest(
            ReplyRepository.releaseComment(body),
            { res ->
                hideWaitDialog(activity)
                if (mode == DiscoverHelper.ReplyMode.byArticle) {
                    putReplyArticleTemp(body.releaseId, PushReplyBody())
                } else {
                    putReplyUserTemp(body.headId, PushReplyBody())
                }
                selectLocalMedia = arrayListOf()
                // Publishes the row positions together with the created comment so the list can
                // insert it in place.
                _releaseCommentResult.notifyValue(parentPosition, childPostion, res.data)
            },
            { res ->
                hideWaitDialog(activity)
                showToast(res.message)
                true
            }
        )
    }

    /**
     * 回复列表请求成功
     * @param page Int
     * @param vm ReplyListVM
     * @param it ApiResponse<CommentResp>
     */
    private fun rootCommentSuccess(
        page: Int,
        vm: ReplyListVM,
        it: ApiResponse<CommentResp>
    ) {
        // Compares with the pager's start page, not a fixed constant; with initPager 3, page 3
        // counts as REFRESH and page 4 as APPEND.
        val showLoadingMethod = if (page == vm.initPager) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
        if (it.data.records.isNullOrEmpty()) {
            // Empty or null records end loading, with the end type chosen by comparing page with
            // initPager.
            if (showLoadingMethod == ListShowMethodEnum.APPEND) {
                vm._commentRootResult.notifyValue(ListShowMethodEnum.APPEND_END, emptyList())
            } else {
                vm._commentRootResult.notifyValue(ListShowMethodEnum.REFRESH_END, emptyList())
            }
        } else {
            // Non-empty records are passed on unchanged with the mode chosen above.
            vm._commentRootResult.notifyValue(showLoadingMethod, it.data.records)
        }

    }

    /**
     * 隐藏父评论loading
     * @param vm ReplyListVM
     * @param it ApiResponse<CommentResp>
     * @return Boolean
     */
    private fun hideRootCommentLoading(
        vm: ReplyListVM,
        it: ApiResponse<CommentResp>
    ): Boolean {
        // Hides the loading state and returns true to handleRequest.
        vm.hideLoading()
        return true
    }

    /**
     * 子评论分页请求成功
     * @param page Int
     * @param vm ReplyListVM
     * @param it ApiResponse<CommentResp>
     */
    private fun childCommentPagingSuccess(
        page: Int,
        vm: ReplyListVM,
        it: ApiResponse<CommentResp>
    ) {
        // Unlike the root list, the first page is the fixed INIT_PAGE_NUMBER, because
        // refreshChildReplyList always restarts the child pager.
        val showLoadingMethod = if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
        if (it.data.records.isNullOrEmpty()) {
            // An empty page beyond the first signals APPEND_END; an empty first page signals
            // REFRESH_END.
            if (page > MagicConstants.INIT_PAGE_NUMBER) {
                vm._childReplyListResult.notifyValue(ListShowMethodEnum.APPEND_END, emptyList(), vm.parentPosition)
            } else {
                vm._childReplyListResult.notifyValue(ListShowMethodEnum.REFRESH_END, emptyList(), vm.parentPosition)
            }
        } else {
            vm._childReplyListResult.notifyValue(showLoadingMethod, it.data.records, vm.parentPosition)
        }
    }

    /**
     * 隐藏子评论loading
     * @param vm ReplyListVM
     * @param it ApiResponse<CommentResp>
     * @return Boolean
     */
    private fun hideChildCommentLoading(
        vm: ReplyListVM,
        it: ApiResponse<CommentResp>
    ): Boolean {
        // Same handling as hideRootCommentLoading, for child-comment failures.
        vm.hideLoading()
        return true
    }

    private fun unlikeCommentResult(position:Int?,res: ApiResponse<LikeResultDTO>){
        // Posts the response message with the adapter position so the observer can update that
        // row.
        position?.let {  requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/comment/unlikeComment",true,res.message,it) }

    }

    /**
     * 点赞评论
     * @param vm ReplyListVM
     * @param response ApiResponse<LikeResultDTO>
     * @param position Int?
     */
    private fun likeCommentSuccess(
        vm: ReplyListVM,
        response: ApiResponse<LikeResultDTO>,
        position: Int?
    ) {
        //点赞评论
        if (position == null) return
        // Sends the position back so the observer can find the liked row; with no position,
        // nothing is posted.
        vm.requestActionLiveData.value =
            ResultEvent(
                "melreto-discover/api-app/v1/discover/comment/likeComment",
                true,
                response.message,
                position
            )
    }

    /**
     * 刷新回复列表数据
     * @param vm ReplyListVM
     * @param showLoading Boolean
     */
    private suspend fun refreshChildReplyList(
        vm: ReplyListVM,
        showLoading: Boolean
    ) {
        // The full loading view is shown only on request, but hideFullLoading always runs after
        // the refresh returns.
        if (showLoading) {
            vm.showFullLoading()
        }
        vm.mChildCommentPaging.refresh()
        vm.hideFullLoading()
    }

    /**
     * 删除评论
     * @param vm ReplyListVM
     * @param response ApiResponse<String>
     */
    private fun delCommentSuccess(
        vm: ReplyListVM,
        response: ApiResponse<String>
    ) {
        // Closes the wait dialog opened by delComment before the result event is posted.
        WaitDialog.dismiss()
        vm.requestActionLiveData.value =
            ResultEvent(
                "melreto-discover/api-app/v1/discover/comment/delComment",
                true,
                response.message
            )
    }

    /**
     * Does nothing; root comments load only when refreshReplyList or next is called.
     */
    override fun preLoad(showLoad: Boolean?) {}
}
