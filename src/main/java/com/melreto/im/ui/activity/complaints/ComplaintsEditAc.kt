/*
 * Collects the complaint text and up to 9 pictures for the category path chosen on the list page,
 * then submits them. UploadVMExt uploads each batch picked in the gallery, while ComplaintsEditVM
 * keeps the picker selection and sends the report. The picture adapter holds uploaded pictures
 * plus an add tile with a null url, and each place that adds that tile first checks for one or
 * removes it. The result code set here tells the list page whether to step back one level or
 * close.
 */
package com.melreto.im.ui.activity.complaints

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.cons.RequestCodeCons
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.base.ui.dialog.PermissionExplainHelper
import com.melreto.base.utils.GlideEngine
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.im.databinding.ImAcComplaintsEditBinding
import com.melreto.im.viewmodel.complaints.ComplaintsEditVM
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig
import java.io.File

class ComplaintsEditAc : BaseMVVMAc<ImAcComplaintsEditBinding, ComplaintsEditVM>() {

    lateinit var mUploadVMExt: UploadVMExt
    lateinit var mImageW76AD: CoImageW76AD

    override fun initViewModel(): ComplaintsEditVM {
        // mUploadVMExt is lateinit, so it has to be assigned here before setUpData or selectImage
        // use it.
        mUploadVMExt = getActivityScopeViewModel(UploadVMExt::class.java)
        return getActivityScopeViewModel(ComplaintsEditVM::class.java)
    }

    override fun initViewBinding(): ImAcComplaintsEditBinding {
        return ImAcComplaintsEditBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "投诉详情"
    }

    override fun onBackPressed() {
        // RESULT_OK on back tells the list page to drop the last chosen category.
        setResult(Activity.RESULT_OK)
        finishAcByRight()
    }

    override fun setUpData() {
        intent?.extras?.apply {
            mViewModel.relationId = getString("id")
            mViewModel.run {
                // The category names and ids arrive already joined by the list page.
                reason = getString("data")
                types = getString("type")
                relationType = getInt("relationType")
            }
            LogUtils.e(mViewModel.relationId,mViewModel.reason.toString())
            mBinding.tvReason.text = mViewModel.reason
        }
        mUploadVMExt.preLoad()
    }

    override fun setUpView() {
        mImageW76AD = CoImageW76AD()
        mBinding.recyclerView.apply {
            adapter = mImageW76AD
            layoutManager = LinearLayoutManager(this@ComplaintsEditAc).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // The list starts with only the add tile, and items show delete icons.
        mImageW76AD.showDel(true)
        mImageW76AD.addData(mImageW76AD.makeImageHolder())
    }

    override fun setUpListener() {
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Commit is enabled only while the content text is non-empty.
                mBinding.btnCommit.isEnabled = text.isNotEmpty()
            }
        })

        mImageW76AD.setOnItemChildClickListener { _, _, position ->
            mViewModel.removeLocalMedia(mImageW76AD.getItem(position).localId)
            mImageW76AD.removeAt(position)
            if (mImageW76AD.data.none { it.url == null }) {
                mImageW76AD.addData(mImageW76AD.makeImageHolder())
            }
        }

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

        mBinding.btnCommit.clickWithTrigger(1200L) {
            // The whole adapter data list, including the add tile when present, goes to the view
            // model along with the text.
            mViewModel.createReportOrComplaint(
                mBinding.etContent.text.toString(),
                mImageW76AD.data
            )
        }

        // The commit button is hidden while the soft keyboard is shown.
        SoftKeyBoardListener.setListener(this,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                mBinding.btnCommit.visibility = View.GONE
            }

            override fun keyBoardHide(height: Int) {
                mBinding.btnCommit.visibility = View.VISIBLE
            }

        })

    }


    private fun selectImage() {
        // Earlier picks are preselected, so the result is the full new selection rather than only
        // the new picks.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .isOriginalControl(true)//是否显示原图
            .setMaxSelectNum(9)
            .setSelectedData(mViewModel.selectLocalMedia)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    // An empty result leaves both the selection and the list untouched.
                    if (result.size == 0) return
                    //判断之前选择过的
                    val needUpLoad = CollectionUtils.subtract(result, mViewModel.selectLocalMedia)
                    // Only pictures in the result that were not in the previous selection are
                    // uploaded. Example: previous {a, b} and result {b, c} uploads c, and a counts
                    // as unchecked.
                    val needUploadList: java.util.ArrayList<LocalMedia?> =
                        needUpLoad as java.util.ArrayList<LocalMedia?>
                    // The selection is replaced only after the diff, because the diff needs the
                    // previous selection.
                    // Pictures unchecked in the picker leave the shown list too.
                    val unchecked = mViewModel.selectLocalMedia.subtract(result.toSet()).mapNotNull { it?.id }
                    // Removing straight from data skips the adapter's own notifications, so
                    // notifyDataSetChanged follows.
                    if (mImageW76AD.data.removeAll { it.url != null && it.localId in unchecked }) {
                        if (mImageW76AD.data.none { it.url == null }) mImageW76AD.data.add(mImageW76AD.makeImageHolder())
                        mImageW76AD.notifyDataSetChanged()
                    }
                    // Holds the earlier picks that are still checked. A failed upload restores it,
                    // so the new pictures count as unselected and are offered for upload again
                    // next time.
                    val previousSelected = ArrayList(mViewModel.selectLocalMedia.filter { it in result })
                    mViewModel.selectLocalMedia = result as java.util.ArrayList<LocalMedia>
                    val localFile = ArrayList<LocalFileDTO>()
                    for (media in needUploadList) {
                        val path =
                            if (VersionUtils.isAndroidQ()) media?.realPath else media?.path
                        localFile.add(
                            LocalFileDTO(
                                File(path),
                                media?.getId() ?: 0L
                            )
                        )
                    }
                    mUploadVMExt.upload(
                        this@ComplaintsEditAc,
                        false,
                        object : IUploadCallback {
                            override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                                // The add tile is removed before appending so that it ends up
                                // last, and it is added back only while the list has fewer than 9
                                // entries. Example: 3 shown pictures plus 2 uploaded makes 5, so
                                // the tile returns; 7 plus 2 makes 9, so it does not.
                                if (defaultUploadResult.isNotEmpty()) {
                                    mImageW76AD.removeImageHolder()
                                    defaultUploadResult.forEach {
                                        mImageW76AD.addData(
                                            AttachPicsDTO(
                                                it.fileUrl,
                                                it.localId
                                            )
                                        )
                                    }
                                    if (mImageW76AD.data.size < 9) {
                                        mImageW76AD.addData(mImageW76AD.makeImageHolder())
                                    }
                                }
                                mImageW76AD.notifyDataSetChanged()
                            }

                            override fun uploadFailed() {
                                mViewModel.selectLocalMedia = previousSelected
                            }

                        }, "storeId", mViewModel.relationId, OSSManager.UploadType.report,
                        localFile
                    )
                }

                override fun onCancel() {

                }
            })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this){
            // Only a successful createReportOrComplaint request closes the page, and
            // REQUEST_CODE_CLOSE makes the list page close as well.
            if(it.isSucess && it.type == "melreto-discover/api-app/v1/discover/report/createReportOrComplaint"){
                showToast("操作成功")
                setResult(RequestCodeCons.REQUEST_CODE_CLOSE)
                finishAcByRight()
            }
        }
    }

}
