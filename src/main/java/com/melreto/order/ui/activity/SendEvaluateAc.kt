/*
 * Runs the screen where a user rates and reviews an ordered service: it shows the store and
 * service details from SendEvaluateVM, collects a star level, tags, text and pictures, and submits
 * them. Intent extras go to initData before the view model and UploadVMExt are preloaded. Pictures
 * come from PictureSelector, and only newly picked files are uploaded through UploadVMExt. Their
 * URLs are appended to the CoImageW76AD strip, where an item with a null url acts as the add
 * button while fewer than nine pictures are shown. The view model's selectLocalMedia mirrors the
 * picker selection so that the picker, the strip and the submission stay in step, and a successful
 * comment refreshes the order detail, opens the evaluation view and closes this screen.
 */
package com.melreto.order.ui.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpf
import com.melreto.base.ext.dpi
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.loadStoreLogoCircleGlide
import com.melreto.base.ext.setBigPrice
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.dialog.PermissionExplainHelper
import com.melreto.base.utils.GlideEngine
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.entity.event.order.RefreshOrderDetailEvent
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.order.databinding.OdAcEvaluateBinding
import com.melreto.order.ui.view.OrderStarLayout
import com.melreto.order.viewmodel.SendEvaluateVM
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * 描述:发表评论
 */
class SendEvaluateAc : BaseMVVMAc<OdAcEvaluateBinding, SendEvaluateVM>() {

    /**
     * Picture strip adapter: items with a null url are the add placeholder, others are uploaded
     * pictures whose localId links back to the picker's LocalMedia id.
     */
    lateinit var mImageW76AD: CoImageW76AD

    /**
     * Activity-scoped upload view model, created together with SendEvaluateVM in initViewModel.
     */
    lateinit var mUploadVMExt: UploadVMExt

    /**
     * 初始化ViewModel
     * @return VM
     */
    override fun initViewModel(): SendEvaluateVM {
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        return getActivityScopeViewModel(SendEvaluateVM::class.java)
    }

    override fun initViewBinding(): OdAcEvaluateBinding {
        return OdAcEvaluateBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "订单评价"
        // Commit stays disabled until the input holds at least one character.
        setCommitStatus()
    }

    override fun setUpData() {
        // Without extras initData is skipped entirely; a missing "id" becomes an empty string.
        intent.extras?.run {
            mViewModel.initData(
                getString("id", "").toString(),
                getString("data", "")
            )
        }
        mViewModel.preLoad()
        mUploadVMExt.preLoad()
    }

    override fun setUpView() {

        // The layout shows five stars and the view model is given 5 as well, so a submission
        // without any star callback still carries level 5.
        mBinding.layoutStar.setCanStar(false)
        mBinding.layoutStar.setStar(5f)
        mViewModel.setStar(5f)
        //  服务提供者信息
        val llServiceInfo = mBinding.llServiceInfo
        val commodityDTO = mViewModel._commodityDTO
        // A null commodity leaves the header unfilled; the price is set only when commodityPrice
        // is non-null.
        commodityDTO?.run {
            llServiceInfo.ivStoreLogo.loadStoreLogoCircleGlide(storeLogo, true)
            llServiceInfo.tvStoreName.text = storeName
            llServiceInfo.ivServiceLogo.loadRoundGlide(
                commodityPic,
                6.dpf,
                80.dpi,
                70
            )
            llServiceInfo.tvServiceName.text = commodityTitle
            commodityPrice?.run {
                llServiceInfo.tvPrice.setBigPrice(this, false, null)
            }
            llServiceInfo.tvSpec.text = commoditySpec
        }

        mImageW76AD = CoImageW76AD()
        val rvPics = mBinding.rvPics
        rvPics.adapter = mImageW76AD
        mImageW76AD.showDel(true)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        rvPics.layoutManager = manager
        // Seeds the strip with one placeholder so there is always an add target at the start.
        mImageW76AD.addData(mImageW76AD.makeImageHolder())

    }

    override fun setUpListener() {
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Refreshes the counter against the 500-character limit and re-evaluates the
                // commit button on every edit.
                mBinding.tvMaxLimit.text = this@SendEvaluateAc.changeTxtMaxSizeTip(mBinding.etInput.text.toString(), 500)
                setCommitStatus()
            }
        })

        mBinding.layoutStar.setStarLister(object : OrderStarLayout.GetLevelStarLister {
            override fun getStar(level: Float) {
                mViewModel.setStar(level)
            }
        })

        mBinding.btCommit.clickWithTrigger {
            // The adapter itself is passed, so the view model reads the uploaded picture URLs from
            // its current items.
            mViewModel.sendComment(
                mBinding.etInput.text.toString(),
                mBinding.layoutStar.getCheckTags(),
                mImageW76AD
            )
        }

        // Only the placeholder (null url) opens the picker, and only after the camera and photo
        // permission explanation calls back.
        mImageW76AD.setOnItemClickListener { _, _, position ->

            if (mImageW76AD.getItem(position).url == null) {
                PermissionExplainHelper.showCameraAndPhotoExplain(
                    this,
                    object : PermissionExplainHelper.CallbackListener {
                        override fun onCallback() {
                            selectImage()
                        }
                    })
            }

        }

        mImageW76AD.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.melreto.common.R.id.ivDel) {
                // The view model drops the media with this localId, so the picker will no longer
                // pre-check it.
                val mAttachPicsDTO = mImageW76AD.getItem(position)
                mViewModel.removeLocalMedia(mAttachPicsDTO.localId)
                mImageW76AD.data.remove(mAttachPicsDTO)
                // If the last item is now a real picture, the strip was full with no placeholder,
                // so one is appended. Example: 9 pictures, delete one, 8 remain and a placeholder
                // follows.
                if (mImageW76AD.getItem(mImageW76AD.itemCount - 1).url != null) {
                    mImageW76AD.addData(mImageW76AD.makeImageHolder())
                }
                mImageW76AD.notifyDataSetChanged()
            }
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Hides the bottom bar while the soft keyboard is up and restores it when the
                // keyboard hides.
                mBinding.llBottom.gone()
            }

            override fun keyBoardHide(height: Int) {
                mBinding.llBottom.visible()
            }
        })

    }

    private fun setCommitStatus() {
        // Any character counts, whitespace included.
        mBinding.btCommit.isEnabled = mBinding.etInput.text.toString().length > 0
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // On success, the order detail is told to refresh, the evaluation view opens for the same
        // order id, and this screen closes.
        mViewModel.serviceCommentResult.observe(this) {
            showToast("评价成功")
            EventBus.getDefault().post(RefreshOrderDetailEvent())
            ARouter.getInstance()
                .build("/order/examineEvaluateAc")
                .withString("id", mViewModel._orderId)
                .navigation(this) { }

            finishAcByRight()
        }
        // Tag display is enabled once store labels arrive; a null list is passed through as null.
        mViewModel.storeLabelsResult.observe(this) {
            mBinding.layoutStar.setShowTag(true)
            mBinding.layoutStar.setTagList(it?.toMutableList())
        }

    }

    /**
     * The picker is pre-loaded with the current selection, so its result is the whole new
     * selection rather than only the additions.
     */
    fun selectImage() {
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
                    // An empty result is ignored, so unchecking every picture in the picker leaves
                    // the strip unchanged.
                    if (result.size == 0) {
                        return
                    }
                    // Only newly picked media need uploading
                    val newData = result - mViewModel.selectLocalMedia
                    // Pictures unchecked in the picker leave the shown list too.
                    val unchecked = (mViewModel.selectLocalMedia - result).map { it.id }
                    // Example: previous selection A,B and result B,C give newData C and unchecked
                    // A; A is removed from the strip, and a placeholder is re-added if none
                    // remains.
                    if (mImageW76AD.data.removeAll { it.url != null && it.localId in unchecked }) {
                        if (mImageW76AD.data.none { it.url == null }) mImageW76AD.data.add(mImageW76AD.makeImageHolder())
                        mImageW76AD.notifyDataSetChanged()
                    }
                    // Stored before the upload finishes, so pending pictures are already
                    // pre-checked if the picker reopens.
                    mViewModel.selectLocalMedia = result
                    // Android Q and later use realPath, earlier versions use path; the media id
                    // travels along as localId to match items later.
                    val localFiles = newData.map {
                        val mFile =
                            File(if (VersionUtils.isAndroidQ()) it.realPath else it.path)
                        LocalFileDTO(mFile, it.id)
                    }.toMutableList()
                    mUploadVMExt.upload(
                        this@SendEvaluateAc, false, object : IUploadCallback {

                            override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                                if (defaultUploadResult.isNotEmpty()) {
                                    // The placeholder is removed, the results are appended and the
                                    // placeholder returns only below nine items. Example: 7
                                    // pictures plus 2 uploads gives 9 and no placeholder.
                                    mImageW76AD.removeImageHolder()
                                    defaultUploadResult.forEach {
                                        mImageW76AD.addData(AttachPicsDTO(it.fileUrl, it.localId))
                                    }
                                    if (mImageW76AD.data.size < 9) {
                                        mImageW76AD.addData(mImageW76AD.makeImageHolder())
                                    }
                                }
                                mImageW76AD.notifyDataSetChanged()
                            }

                            override fun uploadFailed() {
                                // Rolls the selection back to the media that were already
                                // uploaded, dropping this batch's additions; pictures removed
                                // above as unchecked stay removed.
                                mViewModel.selectLocalMedia = ArrayList(result - newData)
                            }

                        }, "orderId", mViewModel._orderId, OSSManager.UploadType.commentPic,
                        localFiles
                    )
                }

                // Cancelling the picker changes nothing.
                override fun onCancel() {

                }

            })
    }

}
