/*
 * Shows a bottom-sheet reply editor for a post or a comment, with a text field and up to nine
 * attached images, and hands the finished reply to ReplyListVM. Builder collects the arguments,
 * and its show() runs the private constructor, whose init builds and displays the dialog at once.
 * When the layout binds, the listeners are wired and any saved draft for the target is restored.
 * Picking images starts an upload through UploadVMExt, and each uploaded file becomes an adapter
 * entry. ReplyListVM.selectLocalMedia tracks the picked images so the picker can preselect them,
 * and it is updated alongside the adapter on pick, delete and failed upload.
 */
package com.melreto.base.ui.dialog.reply

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.R
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.databinding.CoDialogReplyBinding
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.helpers.LocalMediaHelper
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.utils.GlideEngine
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.ReplyListVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.VersionUtils
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.discover.body.PushReplyBody
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig
import java.io.File

/**
 * Only reachable through Builder, and creating an instance shows the dialog as a side effect. A
 * parentPosition of -1 means the dialog was opened from the top-level comment list; any other
 * value selects the nested-list release path together with childPosition.
 */
class BottomReplyDialog private constructor(private val requiresAc: Activity?,
                        private val relationType : String?,
                        private val releaseId : String,
                        private val replyComment: CommentDTO?,
                        private val parentComment: CommentDTO?,
                        private val mReplyVM: ReplyListVM,
                        private val mUploadVMExt: UploadVMExt?,
                        private val replyMode : DiscoverHelper.ReplyMode = DiscoverHelper.ReplyMode.byArticle,
                        //子嵌套 用于刷新
                        val parentPosition : Int,
                        val childPosition : Int
) {

    private var mImageAD: CoImageW76AD? = null

    /**
     * Assigned only inside onBind, so initViewListener and fillPreView, which read it, must run
     * from there and not from init.
     */
    lateinit var mBinding: CoDialogReplyBinding
    private val mDialog: BottomDialog

    init {
        // Created before BottomDialog.build so the adapter already exists when onBind attaches it
        // to rvPics.
        mImageAD = CoImageW76AD().apply { showDel(true) }
        //评论弹窗
        mDialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_reply) {
            override fun onBind(dialog: BottomDialog, v: View) {
                mBinding = CoDialogReplyBinding.bind(v)
                with(mBinding){
                    //图片列表
                    rvPics.adapter = mImageAD
                    rvPics.layoutManager = LinearLayoutManager(v.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    rvPics.visibility = View.VISIBLE
                    initViewListener()
                    // Runs after initViewListener, so setting a restored draft fires the text
                    // watcher and updates the send button and counter for that text.
                    fillPreView(replyMode)
                    //自动弹出键盘
                    etInput.postDelayed(Runnable { KeyboardUtils.showSoftInput(etInput) }, 200)
                }
            }
        })
        mDialog.radius = 6F
        mDialog.isAllowInterceptTouch = false
        // Displaying here means the Builder's show() returns a dialog that is already on screen.
        mDialog.show()
    }

    private fun initViewListener(){

        with(mBinding){
            //输入框的监听事件
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only the text length decides the send button, whitespace included: " " has
                    // length 1 and enables it, while "" disables it. The counter text is built
                    // from the same string against a 1000-character limit.
                    val textLength: Int = s.toString().length
                    btSend.isEnabled = textLength > 0
                    tvMaxSize.text = etInput.context.changeTxtMaxSizeTip(s.toString(), 1000)
                }
            })

            //删除图片
            mImageAD?.setOnItemClickListener { _, _, position ->
                //同步移除已选择的媒体
                mReplyVM.selectLocalMedia = LocalMediaHelper.removeLocalMedia(mReplyVM.selectLocalMedia, mImageAD!!.getItem(position).localId)
                //移除展示的图片
                mImageAD!!.removeAt(position)
            }

            //点击进行上传的动作
            btUploadPic.setOnClickListener {
                //图片上传
                KeyboardUtils.hideSoftInput(etInput)
                // The picker opens only while the adapter holds fewer than 9 images. The picker
                // itself also caps the selection at 9.
                if (mImageAD?.data?.size!! >= 9) {
                    Toaster.show("最多选择9张图片")
                } else {
                    selectPic(it.context)
                }
            }

            //发送评论
            btSend.setOnClickListener {
                // headId places the reply in a thread. It is 0 for a reply to the post itself and
                // the target's own commentId for a reply to a top-level comment. For a reply to a
                // reply it is the target's headId, so the new reply stays under the same top-level
                // comment. In both comment modes a null replyComment gives a null headId.
                val headId = when(replyMode){
                    DiscoverHelper.ReplyMode.byArticle -> {
                        0
                    } //文章评论
                    DiscoverHelper.ReplyMode.byRoot ->{
                        //子评论
                        replyComment?.commentId
                    } //针对评论 父评论
                    DiscoverHelper.ReplyMode.byChild -> {
                        //同一级别 回复
                        replyComment?.headId
                    } // 针对回复 同父评论
                }
                mReplyVM.apply {
                    // Arguments are the post id, the headId above, the commentId and userId being
                    // replied to, the typed text and the uploaded attachments currently in the
                    // adapter.
                    val replyBody = this.makeReplyBody(releaseId,headId, replyComment?.commentId, replyComment?.userId, etInput.text.toString(), mImageAD?.data)
                    ///判断如果是在子评论中回复
                    if(parentPosition == -1) //从父评论列表
                        this.releaseComment(requiresAc, replyBody, replyMode)
                    else //从子评论列表
                        this.releaseCommentEx(requiresAc, parentPosition, childPosition, replyBody, replyMode)
                }
                KeyboardUtils.hideSoftInput(etInput)
                // Sending closes the dialog without recording a draft, unlike the background-mask
                // click below.
                mDialog.dismiss()
            }

            //对于背景蒙层的事件处理
            mDialog.setOnBackgroundMaskClickListener { _, _ ->
                //记录草稿
                mReplyVM.recordTempReplyContent(releaseId, replyComment, parentComment, etInput.text.toString(), mImageAD?.data, replyMode)
                // Tapping outside first saves the current text and attachments through
                // recordTempReplyContent. fillPreView can read that draft back through
                // getReplyBodyWithArticle or getReplyBodyWithUser when a dialog opens again.
                KeyboardUtils.hideSoftInput(etInput)
                mDialog.dismiss()
                true
            }
        }
    }

    private fun cleanContent() {
        mBinding.etInput.setText("")
        mImageAD?.setNewInstance(null)
    }

    private fun fillPreView(replyMode: DiscoverHelper.ReplyMode) {
        // Declared as a var outside the when because the comment branch assigns it from inside an
        // apply block. It stays null when that branch has no replyComment, and then nothing is
        // restored.
        var replyBody: PushReplyBody? = null
        when (replyMode) {
            //评论帖子
            DiscoverHelper.ReplyMode.byArticle -> replyBody = mReplyVM.getReplyBodyWithArticle(releaseId)
            //回复核心评论或者回复评论
            DiscoverHelper.ReplyMode.byRoot, DiscoverHelper.ReplyMode.byChild -> {
                //设置hint
                replyComment?.apply {
                    mBinding.etInput.hint = "回复 $nickName"
                    // Reply drafts are looked up by the target comment's id, while a post-level
                    // draft is looked up by releaseId.
                    replyBody = mReplyVM.getReplyBodyWithUser(commentId)
                }
            }
        }
        replyBody?.apply {
            //恢复之前的内容 -> 草稿
            this.content?.let {
                // Blank drafts are skipped so the hint stays visible. After a restore, the cursor
                // moves to the end of the text.
                if (it.isNotBlank()) {
                    mBinding.etInput.setText(this.content)
                    mBinding.etInput.setSelection(mBinding.etInput.length())
                }
            }
            this.attachments?.let {
                // Restored attachments replace the whole adapter contents.
                if (it.isNotEmpty()) {
                    mBinding.rvPics.visibility = View.VISIBLE
                    mImageAD?.setNewInstance(this.attachments)
                }
            }
        }
    }

    private fun selectPic(context: Context) {

        // Passing selectLocalMedia as the selected data opens the picker with the current images
        // ticked. Its result is then the full new selection rather than only the additions, and
        // onResult relies on that to work out what was added and removed.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(context))
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine()) // 压缩引擎
            .setSkipCropMimeType(PictureMimeType.ofGIF()) // gif 跳过裁剪
            .setSelectedData(mReplyVM.selectLocalMedia)
            .isOriginalControl(true)  //设置原图
            .setMaxSelectNum(9)
            .setMinSelectNum(1) //下限
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result leaves both the adapter and selectLocalMedia unchanged.
                    if (result.isEmpty()) return
                    //更新已选择的图片列表
                    val addedMedia = result.subtract(mReplyVM.selectLocalMedia.toSet())
                    val deselectList = mReplyVM.selectLocalMedia.subtract(result.toSet())
                    // Adapter entries are matched to picker items by comparing the picker id with
                    // the entry's localId, both as strings.
                    mImageAD?.data?.removeAll { pic -> deselectList.any { it.id.toString() == pic.localId.toString() } }
                    mImageAD?.notifyDataSetChanged()
                    mReplyVM.selectLocalMedia = result
                    // Only newly added images are uploaded. On Android Q and above the file comes
                    // from realPath and below it from path, and the picker id travels with each
                    // file as its local id.
                    val uploadFile = addedMedia.mapTo(ArrayList(10)) {
                        return@mapTo if (VersionUtils.isAndroidQ()) {
                            // Android Q 及以上使用真实路径
                            LocalFileDTO(File(it.realPath), it.id)
                        } else  //原路径
                            LocalFileDTO(File(it.path), it.id)
                    }.toMutableList()
                    mUploadVMExt?.apply {
                        // The upload runs only when an UploadVMExt was attached to the Builder.
                        // Without one, the selection is still replaced but no new image reaches
                        // the adapter.
                        upload(requiresAc, true, object : IUploadCallback{

                            override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                                defaultUploadResult.apply {
                                    //加入到上传区
                                    if(this.isNotEmpty()){
                                        // Each uploaded file becomes an entry holding its remote
                                        // URL and its local id, which later deletes and
                                        // deselections match on.
                                        mImageAD?.addData(this.mapTo(ArrayList(10)){
                                            AttachPicsDTO(it.fileUrl, it.localId)
                                        })
                                        mImageAD?.notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun uploadFailed() {
                                // On failure the newly added media are dropped from the selection,
                                // so the picker no longer ticks images that never reached the
                                // adapter.
                                mReplyVM.selectLocalMedia = ArrayList(mReplyVM.selectLocalMedia.subtract(addedMedia))
                            }
                        }, "userId", UserManager.getUserBasicDTO()?.userId, OSSManager.UploadType.reply, uploadFile)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Defaults are -1 for both positions and byArticle for the mode. releaseId and mReplyVM are
     * lateinit, so show() throws UninitializedPropertyAccessException unless setReleaseId and
     * attachViewModel were called first.
     */
    class Builder {
        //发送请求的依赖
        private var requiresAc: Activity? = null
        //上传控制
        private var mUploadVMExt: UploadVMExt? = null
        //评论列表镶嵌进来的时候 -> 代表是哪个 -> 刷新用 父评论的position
        private var mParentPosition : Int = -1
        //相对于子嵌套列表
        private var mChildPosition : Int = -1
        private var replyMode: DiscoverHelper.ReplyMode = DiscoverHelper.ReplyMode.byArticle
        //依赖于 回复的关系类型
        private var relationType : String? = null
        //依赖与被回复的帖子
        private lateinit var releaseId : String
        //回复的评论
        private var replyComment: CommentDTO? = null
        //父评论-> 嵌套回复用
        private var parentComment: CommentDTO? = null
        //回覆的實例
        private lateinit var mReplyVM: ReplyListVM

        fun setParentPosition(parentPosition: Int): Builder {
            mParentPosition = parentPosition
            return this
        }

        fun setChildPosition(childPosition: Int): Builder {
            mChildPosition = childPosition
            return this
        }

        fun setReplyMode(replyMode: DiscoverHelper.ReplyMode): Builder {
            this.replyMode = replyMode
            return this
        }

        fun setReplyComment(replyComment: CommentDTO?): Builder {
            this.replyComment = replyComment
            return this
        }

        fun setParentComment(parentComment: CommentDTO?): Builder {
            this.parentComment = parentComment
            return this
        }

        fun attachViewModel(viewModel: ReplyListVM): Builder {
            this.mReplyVM = viewModel
            return this
        }

        fun attachAc(activity: Activity?): Builder {
            this.requiresAc = activity
            return this
        }

        fun setRelationType(relationType: String?): Builder {
            this.relationType = relationType
            return this
        }

        fun setReleaseId(releaseId : String): Builder{
            this.releaseId = releaseId
            return this
        }

        fun attachUploadVM(uploadVM: UploadVMExt): Builder {
            mUploadVMExt = uploadVM
            return this
        }

        /**
         * Named show because constructing the dialog displays it, so the returned instance is
         * already visible.
         */
        fun show(): BottomReplyDialog =
            BottomReplyDialog(requiresAc, relationType, releaseId, replyComment, parentComment, mReplyVM, mUploadVMExt, replyMode, mParentPosition,mChildPosition)
    }
}
