/*
 * Composes and publishes an article: a title, body text, up to 9 uploaded images, chosen
 * industries, tags and a checkbox flag. Images are uploaded as soon as they are picked, and the
 * returned URLs go into the image adapter, whose trailing item with a null url serves as the
 * add-picture placeholder. When an "id" extra is passed, the view model loads that article and
 * fillDetailView fills the fields from detailResult. The toolbar button hands the text, the three
 * adapters and the checkbox state to PushArticleVM.create. A successful create result hides
 * progress, tells the application-scoped SharedVM to hide the push pager and closes the screen.
 */
package com.melreto.publish.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.SharedVM
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.changeInputMaxSizeTip
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.adapter.tags.CoIndustryAD
import com.melreto.base.ui.adapter.tags.CoTagsByArticleAD
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.PermissionExplainHelper
import com.melreto.base.ui.dialog.industry.ChooseInterstDialog
import com.melreto.base.ui.dialog.industry.IChooseInterstCallback
import com.melreto.base.utils.GlideEngine
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.common.R
import com.melreto.core.utils.VersionUtils
import com.melreto.entity.discover.article.ArticleDetailDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.publish.databinding.PubAcPushArticleBinding
import com.melreto.publish.ui.dialog.SelectTagDialog
import com.melreto.publish.viewmodel.PushArticleVM
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.noober.background.drawable.DrawableCreator
import com.tss.config.TssPictureStyleConfig
import java.io.File
import java.util.ArrayList

class PushArticleAc : BaseMVVMAc<PubAcPushArticleBinding, PushArticleVM>() {

    /**
     * Activity-scoped helper that uploads picked files and reports each file's URL together with
     * its localId.
     */
    private lateinit var mUploadVMExt: UploadVMExt
    /**
     * Application-scoped, so the showPushPager(false) call after publishing is seen by every
     * screen that uses the same SharedVM.
     */
    private lateinit var mShareVM: SharedVM
    /**
     * Uploaded images carry a url. A single item with a null url is the placeholder, and tapping
     * it opens the picker.
     */
    lateinit var mImageW76AD: CoImageW76AD
    private lateinit var mIndustryAD: CoIndustryAD
    private lateinit var mTagsAD: CoTagsByArticleAD

    /**
     * Both helper view models are created here as a side effect, before the main view model is
     * returned.
     */
    override fun initViewModel(): PushArticleVM {
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        mShareVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(PushArticleVM::class.java)
    }

    override fun initViewBinding() = PubAcPushArticleBinding.inflate(layoutInflater)

    /**
     * 初始化标题栏
     */
    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "发布主题"
        mToolbar?.setNavigationIcon(R.drawable.co_ic_left_close)
        mToolBarRightMore?.apply {
            visible()
            text = "发布"
            textSize = 14.0f
            setPadding(16.dpi, 4.dpi, 16.dpi, 4.dpi)
            setTextColor(color(R.color.white))
            background = DrawableCreator.Builder()
                .setCornersRadius(22.dpf)
                .setGradientColor(
                    ContextCompat.getColor(context, R.color.color_31CFD8),
                    ContextCompat.getColor(context, R.color.color_0EB5CE),
                    ContextCompat.getColor(context, R.color.color_0EB5CE),
                ).setGradientAngle(0).build()
        }
    }

    /**
     * The title is not passed to checkContent. When checkContent returns true for the body, images
     * and industries, a dialog asks first and only its right button closes the screen. Otherwise
     * normal back handling runs.
     */
    override fun onBackPressed() {
        if (mViewModel.checkContent(mBinding.etInput.text.toString(), mImageW76AD.data, mIndustryAD.data)) {
            val dialog = IOSAlertDialogEx()
                .setMsg("确定取消发送主题？")
                .setRightTxt("确定")
                .setRightClickListener {
                    finishAcByRight()
                }.setLeftTxt("取消")
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * With no extras, init is not called at all. preLoad on the upload helper runs either way.
     */
    override fun setUpData() {
        intent.extras?.let {
            val id = it.getString("id")
            mViewModel.init(id)
        }
        mUploadVMExt.preLoad()
    }

    override fun setUpView() {
        mImageW76AD = CoImageW76AD().apply {
            showDel(true)
            showCover(true)
        }
        mBinding.rvPics.apply {
            layoutManager = LinearLayoutManager(this@PushArticleAc, LinearLayoutManager.HORIZONTAL, false)
            adapter = mImageW76AD
        }
        // The placeholder is added here only when mReleaseId is null. For an existing article,
        // fillDetailView appends it after the attachments are loaded.
        if (mViewModel.mReleaseId == null) {
            mImageW76AD.addData(mImageW76AD.makeImageHolder())
        }
        mIndustryAD = CoIndustryAD().apply {
            setDefaultSelect(true)
        }
        mBinding.rvIndustry.apply {
            // Flexbox with wrapping lets chips of different widths flow left-aligned onto new
            // rows. The tags list below uses the same setup.
            layoutManager = FlexboxLayoutManager(this@PushArticleAc).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mIndustryAD
        }

        mTagsAD = CoTagsByArticleAD()
        mBinding.rvTags.apply {
            layoutManager = FlexboxLayoutManager(this@PushArticleAc).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mTagsAD
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Only a successful result of the create request is acted on. Failures and other request
        // types are ignored here.
        mViewModel.requestActionLiveData.observe(this) {
            if (it.isSucess) {
                when (it.type) {
                    "melreto-discover/api-app/v1/discover/create" -> {
                        hideProgress()
                        mShareVM.showPushPager(false)
                        finishAcByBottom()
                    }
                }
            }
        }
        mViewModel.detailResult.observe(this) {
            fillDetailView(it)
        }
    }

    /**
     * A null dto does nothing. The title is set only when it is not blank, while the content is
     * always set, with the cursor moved to the end of each. Attachments replace the image list and
     * a placeholder is appended below 9, e.g. 3 attachments give 4 items and 9 give none.
     */
    private fun fillDetailView(dto: ArticleDetailDTO?) {
        dto?.let {
            mBinding.etTitle.apply {
                if (dto.title?.isNotBlank() == true) {
                    setText(dto.title)
                    setSelection(dto.title.length)
                }
            }
            mBinding.etInput.apply {
                setText(it.content)
                setSelection(it.content.length)
            }
            mImageW76AD.setNewInstance(it.attachments)
            if (mImageW76AD.data.size < 9) {
                mImageW76AD.addData(mImageW76AD.makeImageHolder())
            }
            mIndustryAD.setNewInstance(it.industryList)
        }
    }

    override fun setUpListener() {
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the counter text from the current title against a limit of 50 on every
            // edit.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvMaxTitleSize
                    .text = this@PushArticleAc.changeInputMaxSizeTip(s.toString(), 50)
            }
        })
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same counter logic for the body, with a limit of 1000.
            override fun afterTextChanged(s: Editable?) {
                mBinding.tvMaxSize
                    .text = this@PushArticleAc.changeTxtMaxSizeTip(s.toString(), 1000)
            }
        })

        mBinding.llSelectIndustry.setOnClickListener {
            showSelectIndustryDialog()
        }
        mBinding.tvSelectTag.click {
            showSelectTagDialog()
        }

        // Tapping anywhere on the row flips the checkbox, so the box does not need to be hit
        // directly.
        mBinding.llCheckQuestion.click {
            mBinding.checkbox.isChecked = !mBinding.checkbox.isChecked
        }
        // The adapters themselves are passed, not copies of their lists, so create reads whatever
        // they hold at the moment of the tap.
        mToolBarRightMore?.clickWithTrigger {
            mViewModel.create(
                mBinding.etTitle.text.toString(),
                mBinding.etInput.text.toString(), mImageW76AD, mIndustryAD,
                mTagsAD, mBinding.checkbox.isChecked
            )
        }
        // Only the placeholder (null url) reacts. Tapping an uploaded image does nothing. The
        // picker opens from the permission explanation callback.
        mImageW76AD.setOnItemClickListener { _, _, position ->
            when (mImageW76AD.getItem(position).url) {
                null -> {
                    PermissionExplainHelper.showCameraAndPhotoExplain(this, object : PermissionExplainHelper.CallbackListener {
                        override fun onCallback() {
                            selectImage()
                        }
                    })
                }
                else -> {
                }
            }
        }

        mImageW76AD.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDel -> {
                    val item = mImageW76AD.getItem(position)
                    // Dropping the item's localId from the view model keeps the picker's
                    // preselection in step with the shown images.
                    mViewModel.removeLocalMedia(item.localId)
                    // The last item has to be read before the removal. If it has a url, the list
                    // was full with no placeholder, so deleting an image must append a placeholder
                    // again. Either way the removed row is notified.
                    val lastOne = mImageW76AD.getItem(mImageW76AD.itemCount - 1)
                    // 删除之后的动画展示逻辑
                    mImageW76AD.data.remove(item)
                    mImageW76AD.notifyItemRemoved(position)
                    // Example: 9 images and no placeholder; deleting one leaves 8 images, and the
                    // last item had a url, so a placeholder is appended, giving 9 items.
                    if (lastOne.url != null) {
                        mImageW76AD.data.add(mImageW76AD.makeImageHolder())
                        mImageW76AD.notifyItemInserted(mImageW76AD.itemCount - 1)
                    }
                }
            }
        }
    }

    /**
     * The dialog opens only after tagListResult holds a value; before that the tap does nothing.
     * Confirming replaces the whole tag list with the dialog's selection.
     */
    private fun showSelectTagDialog() {
        mViewModel.tagListResult.value?.let {
            SelectTagDialog()
                .setOriginTags(it)
                .setSelectTas(mTagsAD.data)
                .setCallbackListener(object : SelectTagDialog.ICallbackListener {
                    override fun onConfirm(selectTags: MutableList<TagsDTO>) {
                        mTagsAD.setNewInstance(selectTags)
                    }
                }).show(this)
        }
    }

    /**
     * Same pattern for industries. Current adapter items are passed as checked, and a null
     * selection from onNext clears the adapter.
     */
    private fun showSelectIndustryDialog() {
        mViewModel.interestListResult.value?.let {
            ChooseInterstDialog().setTitle("选择行业")
                .setCheck(mIndustryAD.data)
                .setData(it)
                .setOnClickListener(object : IChooseInterstCallback {
                    override fun onNext(mChecks: List<ChannelDTO>?) {
                        mIndustryAD.setNewInstance(mChecks?.toMutableList())
                    }
                }).show()
        }

    }


    /**
     * The picker is preselected with selectLocalMedia, so onResult receives the full current
     * selection, not only new picks, capped at 9.
     */
    internal fun selectImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .isOriginalControl(true)
            .setSelectedData(mViewModel.selectLocalMedia)
            .setMaxSelectNum(9)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result returns early and leaves the selection and the list
                    // unchanged.
                    if (result.isEmpty()) {
                        return
                    }

                    // 针对新选择的部分,找出需要进行处理的内容
                    val difference = result.subtract(mViewModel.selectLocalMedia.toSet())
                    // Pictures unchecked in the picker leave the shown list too.
                    val unchecked = mViewModel.selectLocalMedia.subtract(result.toSet()).map { it.id }
                    // removeAll is true only when something was removed. The placeholder is then
                    // restored if missing, and the whole list is refreshed.
                    if (mImageW76AD.data.removeAll { it.url != null && it.localId in unchecked }) {
                        if (mImageW76AD.data.none { it.url == null }) mImageW76AD.data.add(mImageW76AD.makeImageHolder())
                        mImageW76AD.notifyDataSetChanged()
                    }
                    // The selection is stored before the upload finishes. uploadFailed below rolls
                    // back only the newly picked items.
                    mViewModel.selectLocalMedia = result
                    difference
                        .map {
                            // Uses realPath on Android Q and above and path otherwise. The
                            // LocalMedia id travels with the file, so the upload result's localId
                            // links each shown image back to its picker entry for deletion.
                            LocalFileDTO(
                                File(if (VersionUtils.isAndroidQ()) it.realPath else it.path),
                                it.id
                            )
                        }.toMutableList().run {
                            // Uploads only the new files, keyed by "userId" with the current
                            // user's id, which may be null when no user data is stored.
                            mUploadVMExt.upload(
                                this@PushArticleAc, false,
                                object : IUploadCallback {
                                    override fun uploadSuccess(
                                        defaultUploadResult: List<DefaultUploadDTO>
                                    ) {
                                        // The placeholder is removed first so new images append
                                        // after the existing ones, and then it is re-added at the
                                        // end. Example: 2 images plus placeholder and 3 uploads
                                        // give 5 images plus placeholder.
                                        if (defaultUploadResult.isNotEmpty()) {
                                            mImageW76AD.removeImageHolder()
                                            mImageW76AD.addData(defaultUploadResult.map {
                                                AttachPicsDTO(
                                                    it.fileUrl,
                                                    it.localId
                                                )
                                            })
                                            // 9 is the image limit, matching setMaxSelectNum(9).
                                            // Once 9 images are shown, no placeholder is added
                                            // back. addData notifies the inserted rows itself.
                                            if (mImageW76AD.data.size < 9) {
                                                mImageW76AD.addData(mImageW76AD.makeImageHolder())
                                            }
                                        }
                                    }

                                    // The shown list is untouched. Dropping the new items from the
                                    // selection lets them be picked again. Items unchecked in this
                                    // pass stay removed, e.g. A, B then B, C failing leaves the
                                    // selection as [B].
                                    override fun uploadFailed() {
                                        mViewModel.selectLocalMedia = ArrayList(result.filterNot { it in difference })
                                    }
                                },
                                "userId",
                                UserManager.getUserBasicDTO()?.userId,
                                OSSManager.UploadType.release,
                                this
                            )
                        }
                }

                // Cancelling the picker leaves all state as it was.
                override fun onCancel() {}
            })
    }
}
