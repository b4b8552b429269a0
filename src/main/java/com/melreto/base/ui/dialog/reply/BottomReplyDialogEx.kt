/*
 * Shows a bottom sheet for writing a reply to an article, a root comment or a child comment, with
 * text and up to nine uploaded images. Callers set it up through the chained setters and then call
 * show(), which builds the dialog and binds the layout; binding wires the listeners and pre-fills
 * text and images from ReplyListVM. Picked images are uploaded through UploadVMExt and appended to
 * the image adapter, while ReplyListVM.selectLocalMedia tracks the picker's current selection.
 * Send builds a request body and passes it to releaseComment or releaseCommentEx depending on
 * parentPosition, while tapping the mask records the draft through ReplyListVM instead.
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
 * 一级评论入口
 * 二级评论入口
 * 回复某人评论
 */
class BottomReplyDialogEx {

    /**
     * Needed for sending and for recording the draft; while null, neither happens.
     */
    private var releaseId: String? = null
    private var relationType: String? = null
    /**
     * The comment being answered in byRoot and byChild modes; it supplies the hint nickname,
     * commentId, headId and userId.
     */
    private var replyComment: CommentDTO? = null
    /**
     * Read only when the draft is recorded.
     */
    private var parentComment: CommentDTO? = null
    /**
     * Passed to the release and upload calls.
     */
    private var requiresAc: Activity? = null
    /**
     * -1 means a first-level comment; any other value sends through releaseCommentEx together with
     * childPosition.
     */
    private var parentPosition: Int = -1
    private var childPosition: Int = -1
    private var replyMode: DiscoverHelper.ReplyMode = DiscoverHelper.ReplyMode.byArticle

    fun getParentPosition(): Int = this.parentPosition
    fun getChildPosition(): Int = this.childPosition

    private var mReplyVM: ReplyListVM? = null
    private var mUploadVMExt: UploadVMExt? = null

    private var mDialog: BottomDialog? = null
    /**
     * Assigned in onBind, so initViewListener and fillPreView must run after binding.
     */
    lateinit var mBinding: CoDialogReplyBinding
    internal var mImageAD: CoImageW76AD? = null

    /**
     * The adapter is created before the dialog is built because onBind attaches it to the
     * RecyclerView.
     */
    fun show() {
        val imageAD = CoImageW76AD()
        mImageAD = imageAD
        imageAD.showDel(true)
        mDialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_reply) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = CoDialogReplyBinding.bind(v)
                mBinding = binding
                binding.rvPics.adapter = mImageAD
                binding.rvPics.layoutManager =
                        LinearLayoutManager(v.context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                binding.rvPics.visibility = View.VISIBLE

                // Listeners are added before the pre-fill, so setText in fillPreView fires
                // afterTextChanged, which enables Send and updates the counter.
                initViewListener()

                fillPreView(replyMode)

                mBinding.etInput.postDelayed({ KeyboardUtils.showSoftInput(binding.etInput) },200)
            }
        }).apply {
            this.setRadius(6f)
            this.setAllowInterceptTouch(false)
        }

        // mDialog is assigned before show() is called, so the send and mask handlers can dismiss
        // it through mDialog.
        mDialog?.show()
    }

    /**
     * byArticle looks the body up by releaseId, while byRoot and byChild set the hint and look it
     * up by the target's commentId; a null id, comment or view model leaves the input empty.
     */
    private fun fillPreView(replyMode: DiscoverHelper.ReplyMode) {

        val item = when (replyMode) {
            DiscoverHelper.ReplyMode.byArticle -> releaseId?.let {
                mReplyVM?.getReplyBodyWithArticle(it)
            }
            DiscoverHelper.ReplyMode.byRoot, DiscoverHelper.ReplyMode.byChild -> replyComment?.let {
                mBinding.etInput.hint = "回复 ${it.nickName}"
                mReplyVM?.getReplyBodyWithUser(it.commentId)
            }
        }

        item?.let {
            if (!it.content.isNullOrBlank()) {
                mBinding.etInput.setText((item.content))
                // Places the cursor after the restored text.
                mBinding.etInput.setSelection(mBinding.etInput.length())
            }
            if (!it.attachments.isNullOrEmpty()) {
                mBinding.rvPics.visibility = View.VISIBLE
                // Restored attachments replace whatever the adapter held.
                mImageAD?.setNewInstance(it.attachments)
            }
        }
    }

    private fun initViewListener() {
        val binding = mBinding
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Whitespace also counts, so Send is enabled for any non-empty text, and a reply with
            // images but no text cannot be sent.
            override fun afterTextChanged(edit: Editable) {
                val size = edit.toString().length
                binding.btSend.isEnabled = size > 0
                // The counter tip is computed against a limit of 1000.
                binding.tvMaxSize.text = binding.etInput.context.changeTxtMaxSizeTip(edit.toString(), 1000)
            }
        })

        mImageAD?.apply {
            // Removing an image also drops the media with the same localId from selectLocalMedia,
            // so the picker no longer preselects it.
            this.setOnItemClickListener { _, _, position ->
                this@BottomReplyDialogEx.mReplyVM?.run {
                    val list =
                        selectLocalMedia?.run { LocalMediaHelper.removeLocalMedia(this, getItem(position).localId) }
                    selectLocalMedia = list!!
                }
                removeAt(position)
            }
        }

        binding.btUploadPic.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.etInput)
            // The nine-image cap is checked against the images already in the adapter.
            if (mImageAD?.data?.size!! >= 9) {
                Toaster.show("最多选择9张图片")
            } else {
                selectPic(it.context)
            }
        }

        binding.btSend.setOnClickListener {
            // headId is 0 for an article, the target's own commentId for a root comment, and the
            // target's headId for a child. For example, replying to child 42 under root 7 gives
            // headId 7.
            val headId = when (replyMode) {
                DiscoverHelper.ReplyMode.byArticle -> 0
                DiscoverHelper.ReplyMode.byRoot -> replyComment?.commentId
                DiscoverHelper.ReplyMode.byChild -> replyComment?.headId
            }
            // Null when releaseId or the view model is missing; the dialog then still dismisses
            // without sending anything.
            val reqItem =
                releaseId?.let { id ->
                    mReplyVM?.makeReplyBody(
                        id, headId, replyComment?.commentId,
                        replyComment?.userId,
                        mBinding.etInput.text.toString(),
                        mImageAD?.data
                    )
                }
            // 一级评论
            if (parentPosition == -1) {
                if (reqItem != null) {
                    mReplyVM?.releaseComment(requiresAc, reqItem, replyMode)
                }
            } else {
                // 二级评论
                if (reqItem != null) {
                    mReplyVM?.releaseCommentEx(requiresAc, parentPosition, childPosition, reqItem, replyMode)
                }
            }
            // The keyboard is hidden and the dialog dismissed whether or not a request was made.
            KeyboardUtils.hideSoftInput(mBinding.etInput)
            mDialog?.dismiss()
        }

        // Tapping outside stores the text, images and reply targets keyed by releaseId before
        // dismissing.
        mDialog?.setOnBackgroundMaskClickListener { _, _ ->
            //存储草稿
            releaseId?.let {
                mReplyVM?.recordTempReplyContent(
                    it,
                    replyComment,
                    parentComment,
                    mBinding.etInput.text.toString(),
                    mImageAD?.data,
                    replyMode
                )
            }

            KeyboardUtils.hideSoftInput(mBinding.etInput)
            mDialog?.dismiss()
            true
        }

    }

    /**
     * The picker opens preselected with selectLocalMedia, so onResult receives the whole new
     * selection, not only additions.
     */
    private fun selectPic(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .setSelectedData(mReplyVM?.selectLocalMedia)
            .isOriginalControl(true)
            .setMaxSelectNum(9)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) return

                    //选中的资源集合
                    val collectionMedia = result.subtract(mReplyVM?.selectLocalMedia!!.toSet())
                    // Items that were unchecked in the picker: A in the example above.
                    val removedMedia = mReplyVM?.selectLocalMedia!!.toSet().subtract(result.toSet())
                    // Images in the adapter whose localId matches a removed media id are dropped.
                    mImageAD?.data?.filter { pic -> removedMedia.any { it.id == pic.localId } }?.forEach { mImageAD?.remove(it) }
                    // The selection is replaced before the upload finishes.
                    mReplyVM?.selectLocalMedia = result

                    val collection = ArrayList<LocalFileDTO>()
                    collectionMedia.forEach {
                        // Android Q and later use realPath, while older versions use path; the
                        // media id travels with the file so results map back via localId.
                        collection.add(LocalFileDTO(File(if (VersionUtils.isAndroidQ()) it.realPath else it.path), it.id))
                    }

                    mUploadVMExt?.upload(
                        requiresAc, true, object : IUploadCallback {
                            // Each uploaded file becomes an AttachPicsDTO of URL and localId
                            // appended to the adapter; an empty result adds nothing.
                            override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                                val data = if (defaultUploadResult.isNotEmpty()) {
                                    ArrayList<AttachPicsDTO>().apply {
                                        defaultUploadResult.forEach {
                                            add(AttachPicsDTO(it.fileUrl, it.localId))
                                        }
                                    }
                                } else null
                                data?.let {
                                    mImageAD?.apply {
                                        addData(data)
                                        notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun uploadFailed() {
                                // New items are taken out of the selection, so the picker will not
                                // preselect images that never reached the adapter.
                                mReplyVM?.selectLocalMedia = ArrayList(result.filterNot { it in collectionMedia })
                            }
                        },
                        "userId",
                        UserManager.getUserBasicDTO()?.userId,
                        OSSManager.UploadType.reply,
                        collection.toMutableList()
                    )
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Each setter returns this for chaining and must be called before show(), because binding and
     * the handlers read these fields.
     */
    fun attachAc(activity: Activity?): BottomReplyDialogEx {
        this.requiresAc = activity
        return this
    }

    fun setRelationType(relationType: String?): BottomReplyDialogEx {
        this.relationType = relationType
        return this
    }

    fun setReleaseId(releaseId: String): BottomReplyDialogEx {
        this.releaseId = releaseId
        return this
    }

    fun attachUploadVM(uploadVM: UploadVMExt): BottomReplyDialogEx {
        this.mUploadVMExt = uploadVM
        return this
    }

    /**
     * Without a view model nothing is pre-filled, sent or recorded.
     */
    fun attachViewModel(viewModel: ReplyListVM): BottomReplyDialogEx {
        this.mReplyVM = viewModel
        return this
    }

    fun setReplyMode(replyMode: DiscoverHelper.ReplyMode): BottomReplyDialogEx {
        this.replyMode = replyMode
        return this
    }

    fun setReplyComment(replyComment: CommentDTO?): BottomReplyDialogEx {
        this.replyComment = replyComment
        return this
    }

    fun setParentComment(parentComment: CommentDTO?): BottomReplyDialogEx {
        this.parentComment = parentComment
        return this
    }

    /**
     * Any value other than -1 switches sending to releaseCommentEx.
     */
    fun setParentPosition(parentPosition: Int): BottomReplyDialogEx {
        this.parentPosition = parentPosition
        return this
    }

    fun setChildPosition(childPosition: Int): BottomReplyDialogEx {
        this.childPosition = childPosition
        return this
    }

}
