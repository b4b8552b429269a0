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
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper.ReplyMode
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.reply.ArticleReplyChildListAd
import com.melreto.base.ui.adapter.reply.ArticleReplyListAd
import com.melreto.base.ui.dialog.ReplyLongClickDialog
import com.melreto.base.ui.dialog.reply.BottomReplyDialogEx
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.livedata.LiveThreeData
import com.melreto.core.wrapper.DoubleData
import com.melreto.core.wrapper.ThreeData
import com.melreto.dialogx.dialogs.WaitDialog
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.discover.comment.CommentPositionDTO
import com.melreto.entity.pics.AttachPicsDTO
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.async

class ReplyListVM(application: Application) : BaseVM(application) {

    var commentPositionDTO: CommentPositionDTO? = null
        private set

    var relationId: String? = null
        private set

    private var relationType: String? = null

    var parentPosition = 0
        private set

    fun attachRelationId(relationId: String?) {
        this.relationId = relationId
    }

    /**
     * A null extra clears the position. Otherwise the JSON is parsed into a CommentPositionDTO,
     * whose rootPage later seeds the root paging.
     */
    fun attachCommentPositionExtra(commentPositionExtra: String?) {
        commentPositionDTO = commentPositionExtra?.let {
            JSON.parseObject(it, CommentPositionDTO::class.java)
        }
    }

    /**
     * 拍照或选择照片
     */
    var selectLocalMedia: ArrayList<LocalMedia> = arrayListOf()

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
        // A logged-out user returns here and no dialog opens. No dialog opens either while
        // relationId is null.
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        LogUtils.e(parentComment.toString())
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

    fun showReplyDialog(
        requireActivity: Activity?,
        commentDTO: CommentDTO? = null, parentComment: CommentDTO? = null,
        replyMode: ReplyMode,
        viewModel: ReplyListVM,
        uploadVMExt: UploadVMExt,
        parentPosition: Int,
        childPostion: Int
    ) {
        // This works like the shorter overload, but also passes the row positions to the dialog so
        // the result can be applied to that row.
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

    fun makeReplyBody(
        releaseId: String,
        headId: Int? = 0,
        parentId: Int? = 0,
        replyId: Int? = 0,
        content: String,
        attachPicsDTO: List<AttachPicsDTO>?
    ): PushReplyBody {
        // relationType comes from this view model, so bindRelationType must run before bodies are
        // built. Null ids become 0.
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


    private fun putReplyArticleTemp(id: String, replyBody: PushReplyBody) {
        replyByArticleMap[id] = replyBody
    }


    private fun putReplyUserTemp(id: Int, replyBody: PushReplyBody) {
        replyByUserMap[id] = replyBody
    }

    /**
     * A missing draft is created empty and stored. releaseId is reset to the key on every read, so
     * the body always matches its article.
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
     * Unlike the article lookup, no id is set here. The caller fills in the fields of a new empty
     * body.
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
     * Unsent reply drafts live only as long as this view model.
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
        // Article drafts are keyed by release id and carry zero ids. Reply drafts are keyed by
        // headId, which holds the replied comment's id, or 0 when there is none, so all such
        // drafts share key 0 and the last one wins.
        if (replyMode == ReplyMode.byArticle) {
            this.putReplyArticleTemp(
                releaseId,
                makeReplyBody(releaseId, 0, 0, 0, replyMsg, imageList)
            )
        } else {
            // The replied comment's id goes to headId, the parent comment's id to parentId, and
            // the replied comment's userId to replyId. Null values become 0 in makeReplyBody.
            val body = makeReplyBody(
                releaseId,
                replyCommentDTO?.commentId,
                parentCommentDTO?.commentId,
                replyCommentDTO?.userId,
                replyMsg,
                imageList
            )
            this.putReplyUserTemp(
                body.headId, body
            )
        }
    }

    private val _releaseCommentResult = LiveThreeData<Int, Int, CommentDTO>()

    val releaseCommentResult: LiveData<ThreeData<Int, Int, CommentDTO>> get() = _releaseCommentResult


    fun releaseCommentEx(requiresAc: Activity?, parentPosition: Int, childPostion: Int, body: PushReplyBody, replyMode: ReplyMode) {
        LogUtils.e("releaseCommentEx ...")
        launch(blockWithProgress = false, block = releaseCommentExBlock(requiresAc, this, body, replyMode, parentPosition, childPostion))
    }


    fun releaseComment(requiresAc: Activity?, body: PushReplyBody, replyMode: ReplyMode) {
        LogUtils.e("releaseComment")
        launch(blockWithProgress = false, block = releaseCommentBlock(requiresAc, this, body, replyMode))
    }


    /**
     * 在 Activity 窗口上覆盖一层全屏的加载视图
     */
    private fun showFullView(mAc: Activity) {

        val context = mAc as Context

        val inflater = LayoutInflater.from(context)

        _fullscreenView = inflater.inflate(R.layout.base_loading_pd, null)

        _fullscreenView?.setBackgroundColor(0)

        // TYPE_APPLICATION_PANEL attaches the overlay to the activity's window. FLAG_NOT_FOCUSABLE
        // leaves key input to the window below. A translucent format with a zero background keeps
        // the page visible under the spinner.
        val windowManagerParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        _windowManager = (mAc.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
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
     * With an activity, only the window overlay is removed. It is then nulled, so a second call
     * does nothing. Without an activity, the view model's own loading indicator is hidden instead.
     */
    private fun hideWaitDialog(mAc: Activity?) {
        if (mAc != null) {
            _fullscreenView?.let { view ->
                _windowManager?.removeView(view)
                _fullscreenView = null
            }
        } else {
            hideLoading()
        }
    }

    private val _commentRootResult = LiveDoubleData<ListShowMethodEnum, List<CommentDTO>>()
    val commentRootResult: LiveData<DoubleData<ListShowMethodEnum, List<CommentDTO>>> get() = _commentRootResult

    var rootCommentDTO: CommentDTO? = null
        private set

    fun attachRootCommentDTO(rootCommentDTO: CommentDTO?) {
        this.rootCommentDTO = rootCommentDTO
    }

    /**
     * Nothing is requested until attachRelationId has set an id. Pages hold 10 root comments.
     */
    private val mRootComment = createPaging<Unit, Unit>({ _, page ->
        val releaseId = relationId ?: return@createPaging
        handleRequest(
            ReplyRepository.rootComment(relationType, releaseId, page, 10),
            rootCommentSuccess(page, this@ReplyListVM),
            rootCommentFailure(this@ReplyListVM)
        )
    })

    private val initPager: Int
        get() = mRootComment.initPager

    /**
     * An explicit initPage overrides the page from commentPositionDTO, so the two assignments must
     * stay in this order. The chosen start page stays on the pager for later refreshes.
     */
    fun refreshReplyList(initPage: Int? = null) {
        commentPositionDTO?.let {
            mRootComment.initPager = it.rootPage
        }
        initPage?.let {
            mRootComment.initPager = it
        }
        LogUtils.e("refreshReplyList=" + mRootComment.initPager)
        launch(false, block = { mRootComment.refresh() }, errBlock = refreshReplyListError())
    }

    fun next() {
        launch(false, block = { mRootComment.next() })
    }

    var childPostion: Int? = 0
        private set

    private val _childReplyListResult = LiveThreeData<ListShowMethodEnum, List<CommentDTO>, Int>()

    val childReplyListResult: LiveData<ThreeData<ListShowMethodEnum, List<CommentDTO>, Int>> get() = _childReplyListResult

    /**
     * Nothing is requested until attachRootCommentDTO has set a root comment. Pages hold 10
     * children of that comment.
     */
    private val mChildCommentPaging = createPaging<Unit, Unit>({ _, page ->
        val comment = rootCommentDTO ?: return@createPaging

        handleRequest(
            ReplyRepository.childrenComment(comment.commentId.toString(), page, 10),
            childCommentSuccess(page, this@ReplyListVM),
            childCommentFailure(this@ReplyListVM)
        )
    })

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String?) {
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", Bundle().apply {
            putString("id", userId)
        })
    }

    fun unlikeComment(commentId: String, position: Int? = null) {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        launch(false, block = {
            handleRequest(ReplyRepository.unlikeComment(commentId), unlikeCommentSuccess(position, this@ReplyListVM))
        })
    }

    fun likeComment(commentId: String, position: Int? = null) {
        if (UserManager.checkNoneLoginAlsoJump()) {
            return
        }
        launch(false, block = {
            handleRequest(ReplyRepository.likeComment(commentId), likeCommentSuccess(position, this@ReplyListVM))
        })
    }

    fun updateLikeState(mReplyAD: ArticleReplyListAd, position: Int, isLike: Boolean) {
        // Only logged-in users change the row. It updates the item in place by one like, with no
        // reload from the server.
        if (UserManager.isLogin()) {
            val item = mReplyAD.getItem(position)
            item.liked = isLike
            if (isLike) {
                item.likeCount = item.likeCount + 1
            } else {
                item.likeCount = item.likeCount - 1
            }
        }

    }

    fun updateLikeState(replyAdapter: ArticleReplyChildListAd, position: Int, isLike: Boolean) {
        if (UserManager.isLogin()) {
            val item = replyAdapter.getItem(position)
            item.liked = isLike
            if (isLike) {
                item.likeCount = item.likeCount + 1
            } else {
                item.likeCount = item.likeCount - 1
            }
        }
    }

    fun loadMoreChildReplyList() {
        launch(blockWithProgress = false, block = {
            mChildCommentPaging.next()
        })

    }

    /**
     * The positions are stored before the page loads, so the result handlers can read which row
     * the children belong to.
     */
    fun loadMoreChildReplyList(parentPosition: Int, childPostion: Int? = 0) {
        this.parentPosition = parentPosition
        this.childPostion = childPostion
        launch(blockWithProgress = false, block = {
            mChildCommentPaging.next()
        })

    }

    fun refreshChildReplyList(showloading: Boolean) {
        viewModelScope.async(block = childReplyListRefresh(showloading, this))
    }

    fun delComment(commentId: String) {
        launch(blockWithProgress = false, block = {
            WaitDialog.show("")
            handleRequest(ReplyRepository.delComment(commentId), delCommentSuccess(this@ReplyListVM))
        })
    }

    fun longClickReplyAction(activity: FragmentActivity, firstLevel: Boolean, commentDTO: CommentDTO) {
        val userId = UserManager.getUserId()
        // Edit rights go to first-level comments, or to comments whose author id equals the
        // logged-in user's id as text. A null user id gives no rights.
        ReplyLongClickDialog.Builder().setAuthority(firstLevel || userId?.let { it == commentDTO.userId.toString() }
            ?: false).setOnItemClickListener(longClickReplyActionListener(activity, this, commentDTO)).show()
    }

    fun gotoReportAc(requireActivity: FragmentActivity, relationId: String?, relationType: Int) {
        RouterManager.navigation(requireActivity,
            "/discover/reportAc",
            Bundle().apply {
                putString("id", relationId)
                putInt("relationType", relationType)
            })
    }

    override fun preLoad(showLoad: Boolean?) {}
}
