/*
 * Shows the user's avatar full screen and lets them replace it from the camera or gallery, or save
 * the current picture. A picked image comes back through onActivityResult and is uploaded by
 * UploadVMExt. The returned URL is then sent to MineInfoVM.updatePerson. When updateMineResult
 * fires, the picture is reloaded, the IM service is given the new avatar, and a
 * RefreshUserInfoEvent is posted. All three view models use the activity scope: SelectPicVM is the
 * main one, and the other two are kept in nullable fields.
 */
package com.melreto.mine.ui.activity.mine

import android.content.Intent
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ext.loadUserCircleGlide
import com.melreto.base.provider.IMService
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.SelectPicDialog
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.SelectPicVM
import com.melreto.base.viewmodel.UploadVMExt
import com.melreto.common.R
import com.melreto.core.utils.StatusBarUtils
import com.melreto.core.utils.VersionUtils
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.entity.upload.LocalFileDTO
import com.melreto.mine.databinding.MineAcAvatarBinding
import com.melreto.mine.viewmodel.mine.MineInfoVM
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import java.io.File
import org.greenrobot.eventbus.EventBus

class MineAvatarAc: BaseMVVMAc<MineAcAvatarBinding, SelectPicVM>() {
    private var mMineInfoVM: MineInfoVM? = null
    private var mUploadVM: UploadVMExt? = null

    override fun initViewModel(): SelectPicVM {
        // The extra view models are fetched here because initViewModel returns only one. The
        // observer and the upload path reach them through ?. calls.
        mUploadVM = getActivityScopeViewModel(UploadVMExt::class.java)
        mMineInfoVM = getActivityScopeViewModel(MineInfoVM::class.java)
        return getActivityScopeViewModel(SelectPicVM::class.java)
    }

    override fun initViewBinding(): MineAcAvatarBinding {
        return MineAcAvatarBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mMineInfoVM?.updateMineResult?.observe(this) {
            showToast("更新成功")
            // The avatar is read back from SelectPicVM. If it yields null, the image reload and IM
            // refresh are skipped, but the RefreshUserInfoEvent below is still posted.
            mViewModel.getUserAvatar()?.let {
                mBinding.photoView.loadUserCircleGlide(it, 200.dpi, 75)
                RouterManager.navigation(IMService::class.java).refreshUserAvatar(it)
            }
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
    }

    override fun setUpData() {
        ImmersionBar.with(this).transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(true)   //状态栏字体是深色
            .fitsSystemWindows(false)
            .init()
        updatePic()
        mUploadVM?.preLoad()
    }

    override fun setUpView() {
        StatusBarUtils.toolbarCompat(mBinding.layoutTitle)
    }

    override fun setUpListener() {
        mBinding.back.clickWithTrigger {
            finishAcByRight()
        }

        mBinding.more.clickWithTrigger {
            SelectPicDialog(this).setIsSavePhoteShow(true)
                .setBaseSelectPicLister(object : SelectPicDialog.BaseSelectPicLister {
                    override fun openCamera() {
                        mViewModel.openCamera(this@MineAvatarAc)
                    }

                    override fun openPhote() {
                        mViewModel.openPhote(this@MineAvatarAc)
                    }

                    override fun savePhote() {
                        mViewModel.savePhote(this@MineAvatarAc, mViewModel.getUserAvatar())
                    }
                })
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 188 are handled. Any other code is passed to the base
        // class and otherwise ignored.
        if (requestCode == 188) {
            val localMedias = PictureSelector.obtainSelectorList(data)
            if (localMedias.isNotEmpty()) {
                // From Android Q on, the picker's realPath is used; on earlier versions its path
                // is used. Each file keeps the media id from the picker.
                val files = localMedias.map { LocalFileDTO(File(if (VersionUtils.isAndroidQ()) it.realPath else it.path), it.id) }.toMutableList()
                mUploadVM?.upload(this,
                    isDialog = false,
                    uploadType = OSSManager.UploadType.person,
                    pid = UserManager.getUserBasicDTO()?.userId,
                    additionId = "userId",
                    fileList = files, callback = object : IUploadCallback {
                        override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                            // Only the first uploaded file's URL is used. It is stored on
                            // SelectPicVM as mLogoUrl and passed as the first argument of
                            // getUpdateBody, with every other field set to an empty string.
                            if (defaultUploadResult.isNotEmpty()) {
                                mViewModel.mLogoUrl = defaultUploadResult[0].fileUrl
                                mMineInfoVM?.let { viewModel ->
                                    viewModel.updatePerson(viewModel.getUpdateBody(
                                        defaultUploadResult[0].fileUrl,
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                    ))
                                }
                            }
                        }

                        override fun uploadFailed() {
                            // A failed upload only shows a toast, so the photo and user info stay
                            // unchanged.
                            showToast("上传失败")
                        }
                    })
            }
        }
    }



    private fun updatePic() {
        // A null or blank avatar shows the default placeholder drawable; otherwise the URL is
        // loaded as a circle image at 200.dpi.
        mViewModel.getUserAvatar().let{
            if (it.isNullOrBlank()) {
                mBinding.photoView.setImageResource(R.drawable.co_user_ic_default_holder)
            }
            else{
                mBinding.photoView.loadUserCircleGlide(it, 200.dpi, 75)
            }
        }
    }
}
