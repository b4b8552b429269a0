/*
 * Runs a feedback screen where the user types up to 200 characters, attaches up to five gallery
 * pictures and submits them. Pictures upload through UploadVMExt as soon as they are picked. The
 * adapter holds the uploaded pictures plus, while there are fewer than five, one trailing
 * placeholder item whose url is null and which opens the picker. SuggestionsInputVM keeps the
 * picker selection, receives the initial extras and sends the text with the adapter on submit.
 * mUploadVM is assigned in initViewModel, so setUpData and selectImage rely on initViewModel
 * having run first.
 */
package com.melreto.mine.ui.activity.suggestions

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.invisible
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.adapter.CoImageW108AD
import com.melreto.base.ui.dialog.PermissionExplainHelper
import com.melreto.base.utils.GlideEngine
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.core.utils.VersionUtils
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.mine.databinding.MineSuggestionInputAcBinding
import com.melreto.mine.viewmodel.suggestions.SuggestionsInputVM
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tss.config.TssPictureStyleConfig
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackInputAc: BaseMVVMAc<MineSuggestionInputAcBinding, SuggestionsInputVM>() {

    /**
     * Upload view model from the activity scope; it is warmed up in setUpData and runs each
     * picture upload.
     */
    private lateinit var mUploadVM: UploadVMExt

    /**
     * Rows with a non-null url are uploaded pictures; the row with a null url is the placeholder.
     */
    lateinit var mImageW108AD: CoImageW108AD


    override fun initViewModel(): SuggestionsInputVM {
        mUploadVM = getActivityScopeViewModel(UploadVMExt::class.java)
        return getActivityScopeViewModel(SuggestionsInputVM::class.java)
    }

    override fun initViewBinding(): MineSuggestionInputAcBinding {
        return MineSuggestionInputAcBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mUploadVM.preLoad()
        // Without extras, initData is never called and the view model keeps its own defaults.
        intent.extras?.apply {
            mViewModel.initData(this.getString("title"), this.getInt("type"), this.getString("from"), this.getString("data"))
        }
    }

    override fun setUpView() {
        mToolBarTitle?.text = mViewModel._titleTxt
        mBinding.tvTitle.text = mViewModel._from
        mBinding.etInput.hint = mViewModel._tip
        mBinding.btNext.text = "确认提交"
        mImageW108AD = CoImageW108AD()
        mImageW108AD.showDel(true)
        // A fresh screen shows only this placeholder, so the first tap on the grid opens the
        // picker.
        mImageW108AD.addData(mImageW108AD.makeImageHolder())//默认添加占位图
        mBinding.rvPics.apply {
            layoutManager = GridLayoutManager(this@FeedbackInputAc, 3)
            adapter = mImageW108AD
        }

    }

    override fun setUpListener() {
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(edit: Editable?) {
                // Recomputes the counter text against the 200 limit after every edit.
                mBinding.tvMaxSize.text = this@FeedbackInputAc.changeTxtMaxSizeTip(edit.toString(), 200)
            }
        })
        //click
        mBinding.btNext.clickWithTrigger {
            launchCheckLogin {
                // The adapter is passed whole, so push reads the uploaded urls from its items.
                mViewModel.push(mBinding.etInput.text.toString(), mImageW108AD)
            }
        }
        // Only the placeholder reacts to a plain click; tapping a picture does nothing. The
        // permission explanation is shown first, and the picker opens from its callback.
        mImageW108AD.setOnItemClickListener { adapter, view, position ->
            if (mImageW108AD.getItem(position).url == null) {
                //占位符
                PermissionExplainHelper.showCameraAndPhotoExplain(this@FeedbackInputAc, object : PermissionExplainHelper.CallbackListener{
                    override fun onCallback() {
                        this@FeedbackInputAc.selectImage()
                    }

                })
            }
        }
        mImageW108AD.setOnItemChildClickListener { adapter, view, position ->
            //先去除之后判断
            if (view.id == com.melreto.common.R.id.ivDel) {
                val data = mImageW108AD.getItem(position)
                // Dropping the picture from the view model's selection stops the picker from
                // preselecting it next time.
                mViewModel.removeLocalMedia(data.localId)
                // The last item is read before removing, because it tells whether the list was
                // full. With five pictures and no placeholder, deleting the one at index 2 leaves
                // four pictures and appends a placeholder. If the placeholder was already last,
                // only the removal is needed.
                val lastItem = mImageW108AD.getItem(mImageW108AD.itemCount-1)
                mImageW108AD.data.remove(data)
                if (lastItem.url != null) {
                    mImageW108AD.notifyItemRemoved(position)
                    mImageW108AD.addData(mImageW108AD.makeImageHolder())
                }
                else {
                    mImageW108AD.notifyItemRemoved(position)
                }
            }
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                // The submit button and its anchor line are hidden while the keyboard is up and
                // shown again when it closes.
                mBinding.btNext.invisible()
                mBinding.lineAnchor.invisible()
            }

            override fun keyBoardHide(height: Int) {
                mBinding.btNext.visible()
                mBinding.lineAnchor.visible()
            }

        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.requestActionLiveData.observe(this) {
            // Only a successful response to the feedback add request is handled; other request
            // results are ignored here.
            if (it.type == "melreto-enterprise-service/api-common/v1/feedback/add" && it.isSucess) {
                //提交成功
                showToast("提交成功")
                // The finish waits 300 ms after the toast and runs in the view model's scope.
                mViewModel.viewModelScope.launch {
                    delay(300)
                    finishAcByRight()
                }
            }
        }

    }

    fun selectImage() {
        // The current selection is passed back in, so the result is the full new selection rather
        // than only the additions. The five-picture cap applies to that whole selection.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(this)) // 主题
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)//多选
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF()) // 跳过不裁剪的类型
            .isOriginalControl(true) // 原图
            .setSelectedData(mViewModel.selectLocalMedia)//已选择
            .setMaxSelectNum(5) //最大选择数量
            .setMinSelectNum(1) //最小选择数量
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result leaves both the adapter and the selection untouched.
                    if (result.isEmpty()) {
                        return
                    }
                    //只考虑加入了图片的情况,已删除的剔除
                    val addImage = result.subtract(mViewModel.selectLocalMedia.toSet())
                    // Pictures unchecked in the picker leave the shown list too.
                    val unchecked = mViewModel.selectLocalMedia.subtract(result.toSet()).map { it.id }
                    // Pictures unchecked in the picker are matched by localId. If the list drops
                    // below five, a placeholder is restored. For example, five pictures with one
                    // unchecked becomes four pictures and a placeholder.
                    if (mImageW108AD.data.removeAll { it.url != null && it.localId in unchecked }) {
                        if (mImageW108AD.data.none { it.url == null }) mImageW108AD.data.add(mImageW108AD.makeImageHolder())
                        mImageW108AD.notifyDataSetChanged()
                    }
                    // The previous selection, minus the pictures just unchecked, is kept so a
                    // failed upload can roll back to it.
                    val lastSelected = ArrayList(mViewModel.selectLocalMedia.filter { it in result })
                    // The selection is replaced before the upload finishes.
                    mViewModel.selectLocalMedia = result
                    //重新加入选择
                    val localFileList = addImage.map {
                        // Android Q and later use realPath, older versions use path. The picker id
                        // becomes localId, which ties each upload result back to its picker entry.
                        LocalFileDTO(File(if (VersionUtils.isAndroidQ()) it.realPath else it.path), it.id)
                    }.toMutableList()

                    mUploadVM.upload(this@FeedbackInputAc, false, object : IUploadCallback {
                        override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                            // The placeholder is removed, the uploaded pictures are appended, and
                            // a placeholder returns only while there are fewer than five items.
                            // For example, two pictures plus three uploaded gives five items and
                            // no placeholder.
                            if (defaultUploadResult.isNotEmpty()) {
                                mImageW108AD.removeImageHolder()
                                val localFile = defaultUploadResult.map {
                                    AttachPicsDTO(it.fileUrl, it.localId)
                                }
                                mImageW108AD.addData(localFile)
                                if (mImageW108AD.data.size < 5) {
                                    mImageW108AD.addData(mImageW108AD.makeImageHolder())
                                }
                            }
                        }

                        override fun uploadFailed() {
                            // Only the selection is rolled back, so the failed pictures are not
                            // preselected next time; the adapter is left unchanged.
                            mViewModel.selectLocalMedia = lastSelected
                        }
                    }, "userId", UserManager.getUserBasicDTO()?.userId, OSSManager.UploadType.suggestion, localFileList)
                }

                // Cancelling the picker changes nothing.
                override fun onCancel() {

                }
            })
    }
}
