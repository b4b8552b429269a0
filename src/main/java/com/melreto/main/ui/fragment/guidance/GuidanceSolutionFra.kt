/*
 * Shows one guidance solution. The arguments from newInstance go to GuidanceSolutionVM, and its
 * solutionResult fills the card or shows an empty tip. The button uses ARouter to open either an
 * H5 page or the scheme screen, depending on the loaded solutionDTO.
 */
package com.melreto.main.ui.fragment.guidance

import android.os.Bundle
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpf
import com.melreto.base.ext.gone
import com.melreto.base.ext.loadRoundGlide
import com.melreto.base.ext.visible
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainGuidanceSolutionFraBinding
import com.melreto.main.viewmodel.guidance.GuidanceSolutionVM

/**
 * 项目介绍 : 智能导航方案
 */
class GuidanceSolutionFra : BaseMVVMFra<MainGuidanceSolutionFraBinding, GuidanceSolutionVM>() {

  companion object {
    /**
     * Both values are stored under "id" and "type", and setUpData reads them back by the same
     * keys, so a null industryId arrives as null.
     */
    fun newInstance(industryId: String? = null, categoryName: String?) : GuidanceSolutionFra {
      val bundle = Bundle().apply {
        putString("id", industryId)
        putString("type", categoryName)
      }
      return GuidanceSolutionFra().apply { arguments = bundle }
    }
  }

  override fun initViewModel(): GuidanceSolutionVM = getFragmentScopeViewModel(GuidanceSolutionVM::class.java)

  override fun initViewBinding(): MainGuidanceSolutionFraBinding =
    MainGuidanceSolutionFraBinding.inflate(layoutInflater)

  override fun setUpData() {
    // Without arguments, initData is never called.
    arguments?.let {
      val id = it.getString("id")
      val type = it.getString("type")
      mViewModel.initData(id, type)
    }
  }

  override fun setUpView() {

  }

  override fun setUpListener() {
    mBinding.btGet.clickWithTrigger {
      val solution = mViewModel.solutionDTO
      // Tapping does nothing while solutionDTO is still null.
      solution?.run {
        // A contentFlag of 1 opens the web page with the solution's content as its URL; any other
        // value opens the scheme screen.
        if (this.contentFlag == 1) {
          // 详情
          ARouter.getInstance().build("/main/WebH5Ac")
            .withString("h5Type", "1")
            .withString("title", this.title)
            .withString("url", this.content)
            .navigation()
        } else {
          // 方案
          ARouter.getInstance().build("/main/GuidanceSchemeAc").navigation()
        }
      }
    }
  }

  override fun observableLiveData() {
    super.observableLiveData()
    mViewModel.solutionResult.observe(this) {
      // A null result shows the empty layout and leaves the previous logo and text untouched.
      if (it == null) {
        mBinding.llEmpty.visible()
        mBinding.tvTip.text = "暂无相关方案"
        return@observe
      }
      mBinding.llEmpty.gone()
      mBinding.run {
        ivLogo.loadRoundGlide(it.icon, 3.dpf)
        tvTitle.text = it.title
        tvSynopsis.text = it.synopsis
      }
    }
  }

}
