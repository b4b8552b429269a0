/*
 * Lets the user type feedback of up to 200 characters, attach up to five gallery pictures and
 * submit both through SuggestionsInputVM. Pictures are uploaded through UploadVMExt as soon as
 * they are picked. The grid adapter holds the uploaded entries plus a trailing placeholder entry
 * whose url is null, and tapping that placeholder opens the picker. The view model's
 * selectLocalMedia is handed to the picker as its preselection and is updated from the picker
 * result and from deletions in the grid. A successful feedback-add request shows a toast and
 * closes the screen.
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
import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuggestionInputAc : BaseMVVMAc<MineSuggestionInputAcBinding, SuggestionsInputVM>() {

    /**
     * Assigned inside initViewModel, so it must be set before setUpData and selectImage use it.
     */
    private lateinit var mUploadVM: UploadVMExt
    override fun initViewModel(): SuggestionsInputVM {
        mUploadVM = getActivityScopeViewModel(UploadVMExt::class.java)
        return getActivityScopeViewModel(SuggestionsInputVM::class.java)
    }


    override fun initViewBinding(): MineSuggestionInputAcBinding {
        return MineSuggestionInputAcBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        mUploadVM.preLoad()
        intent.extras?.let {
            // initData runs only when the intent carries extras; a missing "type" reads as 0 from
            // getInt.
            mViewModel.initData(it.getString("title"), it.getInt("type"), null, null)
        }
    }

    override fun setUpView() {
        mToolBarTitle?.text = "建议"
        mBinding.tvTitle.text = mViewModel._titleTxt

       // The grid starts with only a placeholder entry (url null), which is the tap target for
       // adding pictures.
       mImageW108AD = CoImageW108AD().apply {
           showDel(true)
           addData(makeImageHolder())
       }

       mBinding.rvPics.run {
           layoutManager = GridLayoutManager(this@SuggestionInputAc,3)
           adapter = mImageW108AD
       }
    }

    override fun setUpListener() {
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter is recomputed on every edit against the 200-character limit.
                mBinding.tvMaxSize.text = this@SuggestionInputAc.changeTxtMaxSizeTip(
                    s.toString(), 200
                )
                // The toast fires only when the length is exactly 200.
                if (s?.length == 200) {
                    showToast("已超过字数上限")
                }
            }
        })

        mBinding.btNext.clickWithTrigger {
            // The adapter itself is passed, so the view model reads the attached picture entries
            // straight from the grid.
            launchCheckLogin {
                mViewModel.push(
                    mBinding.etInput.text.toString(),
                    mImageW108AD
                )
            }
        }

        mImageW108AD.setOnItemClickListener { _, _, position ->
            if (mImageW108AD.getItem(position).url == null) {
                PermissionExplainHelper.showCameraAndPhotoExplain(this,
                    object : PermissionExplainHelper.CallbackListener {
                        override fun onCallback() {
                            selectImage()
                        }
                    })
            }
        }
        mImageW108AD.setOnItemChildClickListener { _, v, position ->
            val id = v.id
            if (id == com.melreto.common.R.id.ivDel) {
                val model = mImageW108AD.getItem(position)
                mViewModel.removeLocalMedia(model.localId)
                // The last entry is read before removal. If it is a real picture, the grid had no
                // placeholder, so one is appended after the removal. For example, deleting one of
                // five pictures leaves four pictures plus a placeholder. Otherwise the existing
                // placeholder stays last.
                val lastModel = mImageW108AD.getItem(mImageW108AD.itemCount - 1)
                mImageW108AD.data.remove(model)
                if (null != lastModel.url) {
                    mImageW108AD.notifyItemRemoved(position)
                    val placeHolderModel: AttachPicsDTO = mImageW108AD.makeImageHolder()
                    mImageW108AD.addData(placeHolderModel)
                } else {
                    mImageW108AD.notifyItemRemoved(position)
                }
            }
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // While the keyboard is up, the submit button and anchor line are hidden; keyBoardHide
            // shows them again.
            override fun keyBoardShow(height: Int) {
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
            // Only a successful result of the feedback-add request closes the screen; all other
            // request results are ignored here.
            if (it.type == "melreto-enterprise-service/api-common/v1/feedback/add" &&
                it.isSucess) {
                showToast("提交成功")
                mViewModel.viewModelScope.launch {
                    // The 300 ms wait runs on the view model's scope before the activity finishes.
                    delay(300)
                    finishAcByRight()
                }
            }
        }
    }

    private lateinit var mImageW108AD: CoImageW108AD


    fun selectImage() {
        // The picker is preloaded with the current selection, so its result is the whole selection
        // rather than only the new picks; the cap of 5 matches the grid's limit.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(TssPictureStyleConfig.getStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(TssPictureStyleConfig.getCompressFileEngine())
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .isOriginalControl(true)
            .setSelectedData(mViewModel.selectLocalMedia)
            .setMaxSelectNum(5)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result returns early and leaves both the grid and the selection as
                    // they are.
                    if (result.isEmpty()) return
                    // Only newly picked items are uploaded. For example, a previous selection
                    // {A,B} and a result {B,C} give findNew {C} and unchecked {A}.
                    val findNew = result.subtract(mViewModel.selectLocalMedia.toSet())
                    // Pictures unchecked in the picker leave the shown list too.
                    val unchecked = mViewModel.selectLocalMedia.subtract(result.toSet()).map { it.id }
                    // removeAll is true only when something was removed. A placeholder is re-added
                    // if the grid had been full, and the whole list is refreshed because several
                    // positions may shift.
                    if (mImageW108AD.data.removeAll { it.url != null && it.localId in unchecked }) {
                        if (mImageW108AD.data.none { it.url == null }) mImageW108AD.data.add(mImageW108AD.makeImageHolder())
                        mImageW108AD.notifyDataSetChanged()
                    }
                    // Holds the earlier picks that are still selected, {B} in the example above,
                    // so a failed upload can drop the new ones from the selection again.
                    val previousSelect = ArrayList(mViewModel.selectLocalMedia.filter { it in result })
                    mViewModel.selectLocalMedia = result
                    mUploadVM.upload(this@SuggestionInputAc,
                        false,
                        fileList = findNew.map { LocalFileDTO(File(if (VersionUtils.isAndroidQ()) it.realPath else it.path),
                            it.id) }.toMutableList(),
                        additionId = "userId",
                        pid = UserManager.getUserBasicDTO()?.userId,
                        uploadType = OSSManager.UploadType.suggestion,
                        callback = object : IUploadCallback {
                        override fun uploadSuccess(uploadRes: List<DefaultUploadDTO>) {
                            if (uploadRes.isNotEmpty()) {
                                // The placeholder is removed before the new pictures are appended.
                                // It is re-added only when fewer than five entries remain, which
                                // keeps it last.
                                mImageW108AD.removeImageHolder()
                                mImageW108AD.addData(uploadRes.map { AttachPicsDTO(it.fileUrl, it.localId) })
                                if (mImageW108AD.data.size < 5) mImageW108AD.addData(mImageW108AD.makeImageHolder())
                            }
                        }
                        override fun uploadFailed() {
                            // When an upload fails, the selection reverts to the earlier picks, so
                            // the picker no longer shows the failed items as chosen.
                            mViewModel.selectLocalMedia = previousSelect
                        }
                    })

                }

                override fun onCancel() {}
            })

    }
}
