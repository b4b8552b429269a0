/*
 * Drives the service-provider certification form, where the user supplies the front and back of an
 * ID card and a business licence, then submits the application. Tapping a slot records which slot
 * is active in the shared view model's selectPhotoType, then opens a picker dialog. The picked
 * file is uploaded, its URL is sent for OCR, and only when the OCR result arrives is the URL
 * stored and shown. The same view model's requestBody holds every URL, name and card number, and
 * the Next button is enabled only when all five are filled. On resubmission, previously saved data
 * is fetched and shown.
 */
package com.melreto.mine.ui.fragment.provider

import android.content.Intent
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.oss.OSSManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.dialog.SelectPicDialog
import com.melreto.base.viewmodel.IUploadCallback
import com.melreto.base.viewmodel.SelectPicVM
import com.melreto.base.viewmodel.UploadVM
import com.melreto.core.utils.Util
import com.melreto.entity.event.mine.RefreshUserInfoEvent
import com.melreto.entity.upload.DefaultUploadDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraCertificationProviderBinding
import com.melreto.mine.viewmodel.provider.BecomeServiceProviderVM
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus

/**
 * 服务商认证
 */
class CertificationProviderFra:BaseMVVMFra<MineFraCertificationProviderBinding,BecomeServiceProviderVM>() {
    ///选择图片vm
    private var mSelectPicVM:SelectPicVM? = null
    //上传vm
    private var mUpload:UploadVM? = null
    /**
     * The picker and upload view models are obtained per fragment, while the form view model comes
     * from activity scope. The form view model is the one whose requestBody and selectPhotoType
     * every handler here reads.
     */
    override fun initViewModel(): BecomeServiceProviderVM {
        mSelectPicVM = getFragmentScopeViewModel(SelectPicVM::class.java)
        mUpload = getFragmentScopeViewModel(UploadVM::class.java)
        return getActivityScopeViewModel(BecomeServiceProviderVM::class.java)
    }

    override fun initViewBinding(): MineFraCertificationProviderBinding {
        return MineFraCertificationProviderBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Runs after each OCR reply. Only a front-card (type 0) result with a non-empty ID number
        // overwrites the name and card number. Back-card and licence results leave them untouched
        // but still store the image through updateView.
        mViewModel.orcResult.observe(this){
          if(mViewModel.selectPhotoType == 0){
              if(Util.isEmpty(it.idNumber).not()){
                  mViewModel.requestBody?.name = it.name
                  mViewModel.requestBody?.card = it.idNumber
                  mBinding.textName.text = mViewModel.getNameShow(mViewModel.requestBody?.name)
                  mBinding.textIdCard.text = mViewModel.getCardNoShow(mViewModel.requestBody?.card)
              }
          }
            // This runs before updateView saves the URL, so the button state is only final after
            // the second call inside updateView.
            setBtnCommitStatus()
            updateView(mViewModel.mTempUrl)
        }
        //审核中
        mViewModel.applyResult.observe(this) {
            //显示待审核
            mViewModel.showPager(mViewModel.approval,WaitApprovalProviderFra())
            // Other EventBus subscribers get the chance to reload user info now that an
            // application exists.
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }

        //重新提交
        mViewModel.findStoreApplyResult.observe(this){
            // Reads requestBody rather than the emitted value, so requestBody must already hold
            // the saved application when this fires.
            mBinding.textName.text = mViewModel.getNameShow(mViewModel.requestBody?.name)
            mBinding.textIdCard.text = mViewModel.getCardNoShow(mViewModel.requestBody?.card)
            // Loads all three images at once, unlike showUploadPic, which only touches the active
            // slot.
            showResubmitwPic()
            setBtnCommitStatus()
        }
    }
    override fun setUpData() {
        //重新提交
        if(mViewModel.isResubmit){
            // Fetches the earlier application only when resubmitting; a new application starts
            // from whatever requestBody already holds.
            mViewModel.findStoreApply()
        }
    }

    override fun setUpView() {
        // Starts disabled unless requestBody is already complete.
        setBtnCommitStatus()
    }

    override fun setUpListener() {
        //点击正面身份证
        mBinding.bgCardFront.clickWithTrigger{
            // The type must be set before the dialog opens, because the upload and OCR callbacks
            // read it later to decide which slot receives the result.
            mViewModel.selectPhotoType = 0
            showUploadDialog()
        }
        //反面身份证
        mBinding.bgCardBack.clickWithTrigger {
            mViewModel.selectPhotoType = 1
            showUploadDialog()
        }
        //营业执照
        mBinding.bgBusinese.clickWithTrigger {
            mViewModel.selectPhotoType = 2
            showUploadDialog()
        }
        //移除身份证正面图片
        mBinding.iconRemoveFrontCard.clickWithTrigger {
            // Removing the front card also clears name and card number, so the button is disabled
            // even if the other images remain.
            removeFrontCard()
            setBtnCommitStatus()
        }
        //移除反面身份证图片
        mBinding.iconRemoveBackCard.clickWithTrigger {
            removeBackCard()
            setBtnCommitStatus()
        }
        //移除营业执照
        mBinding.iconRemoveBusinses.clickWithTrigger {
            removeBusinessCard()
            setBtnCommitStatus()
        }
        //下一步按钮
        mBinding.btnNext.clickWithTrigger {
           // The button is only clickable once setBtnCommitStatus finds all five fields non-empty.
           mViewModel.openStoreApply()
        }
    }

    /**
     * 回调callback
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Util.isEmpty(data)) return
    }
    /**
     * 显示图片选项框
     */
    private fun showUploadDialog() {
        // Camera and gallery both lead to the same upload, and each picks its upload type from
        // selectPhotoType: 2 uses storeCert, while 0 and 1 use idcard.
        SelectPicDialog(requireContext()).setBaseSelectPicLister(object : SelectPicDialog.BaseSelectPicLister {
            override fun openCamera() {
                //拍照回调
                activity?.let { mSelectPicVM?.openCamera(it, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(localMedia: ArrayList<LocalMedia>) {
                        //开启上传,同时更新界面
                        uploadPic(localMedia,
                            if (mViewModel.selectPhotoType == 2) OSSManager.UploadType.storeCert
                            else OSSManager.UploadType.idcard)
                    }
                    // Cancelling does nothing, so the slot keeps its previous image and
                    // selectPhotoType keeps the tapped value.
                    override fun onCancel() {}
                }) }
            }
            override fun openPhote() {
                //选照片回调
                activity?.let { mSelectPicVM?.openPhote(it, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(localMedia: ArrayList<LocalMedia>) {
                        //开启上传,同时更新界面
                        uploadPic(localMedia,
                            if (mViewModel.selectPhotoType == 2) OSSManager.UploadType.storeCert
                            else OSSManager.UploadType.idcard)
                    }
                    override fun onCancel() {}
                }) }
            }
        }).show()
    }
    /**
     * 上传图片
     * @param uploadType 上传类型
     */
    fun uploadPic(localMedia:ArrayList<LocalMedia>?,uploadType: OSSManager.UploadType){
        // A null selection does nothing and shows no progress.
        localMedia?.let {
            showProgress()
            val fileList = mSelectPicVM?.getUpLoadPicFileList(it)
            fileList?.let { list ->
                mUpload?.upload(object: IUploadCallback{
                    // Only the first returned URL is used, even if several files were uploaded.
                    // Example: after a tap on the back card, type 1 uploads, mTempUrl gets the
                    // URL, OCR runs with "1", and orcResult then calls updateView with that URL.
                    override fun uploadSuccess(defaultUploadResult: List<DefaultUploadDTO>) {
                        hideProgress()
                        if(Util.isEmpty(defaultUploadResult).not()){
                            when(mViewModel.selectPhotoType){
                                0,1 ->{
                                    mViewModel.mTempUrl = defaultUploadResult[0].fileUrl
                                    // The URL stays only in mTempUrl until the OCR observer passes
                                    // it to updateView.
                                    mViewModel.getOcrInfoByType("1",mViewModel.mTempUrl)
                                }
                                2 -> {
                                    mViewModel.mTempUrl = defaultUploadResult[0].fileUrl
                                    mViewModel.getOcrInfoByType("2",mViewModel.mTempUrl)
                                }
                                else ->updateView(defaultUploadResult[0].fileUrl)
                            }
                        }

                    }

                    // On failure the progress is hidden and no form state changes, so the slot
                    // keeps its old image.
                    override fun uploadFailed() {
                      hideProgress()
                    }
                }, "userId", UserManager.getUserBasicDTO()?.userId, uploadType,list.toMutableList())
            }
        }
    }

    /**
     * 更新图片
     * @param picUrl 图片地址
     */
    private fun updateView(picUrl:String){
        // Saves the URL through the view model, which this method then relies on having placed it
        // in the field matching selectPhotoType.
        mViewModel.saveCardUrl(picUrl)
        showUploadPic()
        setBtnCommitStatus()
    }


    /**
     * 显示上传图片
     */
    private fun showUploadPic(){
        // Only the slot of the active type is reloaded from requestBody.
        if(mViewModel.selectPhotoType == 0) { //身份证正面
           mBinding.bgCardFront.loadGlide(mViewModel.requestBody?.frontCard)
        }
        if(mViewModel.selectPhotoType == 1) { //身份证反面
            mBinding.bgCardBack.loadGlide(mViewModel.requestBody?.backCard)
        }
        if (mViewModel.selectPhotoType == 2) { //营业执照
           mBinding.bgBusinese.loadGlide(mViewModel.requestBody?.business)
        }
        isBtnShow()
    }

    /**
     * 重新提交显示图片
     */
    private fun showResubmitwPic(){
        mBinding.bgCardFront.loadGlide(mViewModel.requestBody?.frontCard)
        mBinding.bgCardBack.loadGlide(mViewModel.requestBody?.backCard)
        mBinding.bgBusinese.loadGlide(mViewModel.requestBody?.business)
        isBtnShow()
    }

    /**
     * 移除身份证图片
     */
    private fun removeFrontCard(){
        //显示身份证未上传图片
          mBinding.bgCardFront.setImageResource(R.drawable.mine_id_card_bg)
        //清空用户名字和身份证
        mBinding.textName.text = ""
        // Name and ID number are cleared with the front card because they come from its OCR
        // result.
        mBinding.textIdCard.text = ""
        //清空身份证地址，用户姓名，身份证号码
          mViewModel.requestBody?.frontCard = ""
          mViewModel.requestBody?.name = ""
          mViewModel.requestBody?.card = ""
        //隐藏身份证清空按钮
        mBinding.iconRemoveFrontCard.gone()
        //显示身份证上传按钮
        mBinding.btnFrontCard.visible()
    }

    /**
     * 移除反面身份证图片
     */
    private fun removeBackCard(){
        //显示反面身份证未上传图片
        mBinding.bgCardBack.setImageResource(R.drawable.mine_id_card_everse_side_bg)
        //清空反面身份证地址，
        mViewModel.requestBody?.backCard = ""
        //隐藏移除反面身份证按钮
        mBinding.iconRemoveBackCard.gone()
        //显示上传按钮
        mBinding.btnBackCard.visible()
    }

    /**
     * 移除营业执照图片
     */
    private fun removeBusinessCard(){
        // Resets to the placeholder and clears the URL, so isBtnShow and setBtnCommitStatus treat
        // the licence as missing.
        mBinding.bgBusinese.setImageResource(R.drawable.mine_bg_businese)
        //清空营业执照
        mViewModel.requestBody?.business = ""
        mBinding.iconRemoveBusinses.gone()
        //显示上传按钮
        mBinding.btnBusinese.visible()
    }

    /**
     * 根据图片是否已上传，切换上传按钮和移除按钮的显示
     */
    private fun isBtnShow(){
        // Each slot shows exactly one control: the remove icon when its URL is non-empty,
        // otherwise the upload button.
        if(mViewModel.requestBody?.frontCard.isNullOrEmpty()){
            mBinding.iconRemoveFrontCard.gone()
            mBinding.btnFrontCard.visible()
        }else{
            mBinding.iconRemoveFrontCard.visible()
            mBinding.btnFrontCard.gone()
        }
        if(mViewModel.requestBody?.backCard.isNullOrEmpty()){
            mBinding.iconRemoveBackCard.gone()
            mBinding.btnBackCard.visible()
        }else{
            mBinding.iconRemoveBackCard.visible()
            mBinding.btnBackCard.gone()
        }
        if(mViewModel.requestBody?.business.isNullOrEmpty()){
            mBinding.iconRemoveBusinses.gone()
            mBinding.btnBusinese.visible()
        }else{
            mBinding.iconRemoveBusinses.visible()
            mBinding.btnBusinese.gone()
        }
    }

    /**
     * 设置提交按钮可用状态
     * 资料未全，不可提交
     */
    private fun setBtnCommitStatus(){
        // If requestBody is null, every safe call yields null, which isNullOrEmpty treats as
        // empty, so the button stays disabled.
        if(mViewModel.requestBody?.frontCard.isNullOrEmpty() ||
            mViewModel.requestBody?.backCard.isNullOrEmpty() ||
            mViewModel.requestBody?.business.isNullOrEmpty() ||
            mViewModel.requestBody?.name.isNullOrEmpty() ||
            mViewModel.requestBody?.card.isNullOrEmpty()){
            mBinding.btnNext.isEnabled = false
        }else{
            mBinding.btnNext.isEnabled = true
        }
    }

}
