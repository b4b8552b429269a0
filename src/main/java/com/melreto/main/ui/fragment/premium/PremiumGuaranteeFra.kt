/*
 * Shows the static premium service guarantee image at screen width. It shares the activity-scoped
 * PremiumServiceDetailVM and loads no other data.
 */
package com.melreto.main.ui.fragment.premium

import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.R
import com.melreto.main.databinding.MainPremiumFraGuaranteeBinding
import com.melreto.main.viewmodel.premium.PremiumServiceDetailVM
import com.bumptech.glide.Glide

/**
 * 尊享服务保障
 */
@Deprecated("废弃")
class PremiumGuaranteeFra : BaseMVVMFra<MainPremiumFraGuaranteeBinding, PremiumServiceDetailVM>() {

  override fun initViewModel(): PremiumServiceDetailVM = getActivityScopeViewModel(PremiumServiceDetailVM::class.java)

  override fun initViewBinding(): MainPremiumFraGuaranteeBinding =
    MainPremiumFraGuaranteeBinding.inflate(layoutInflater)

  override fun setUpData() {
  }

  override fun setUpView() {
    // Glide reads the Int.MIN_VALUE height as its original-size marker, so the image is sized only
    // by widthPixels, the display width in pixels.
    Glide.with(this)
      .load(R.drawable.main_premium_pic_1)
      .override(resources.displayMetrics.widthPixels, Int.MIN_VALUE)
      .into(mBinding.ivPic)
  }

  override fun setUpListener() {

  }

  override fun observableLiveData() {
    super.observableLiveData()
  }

}
