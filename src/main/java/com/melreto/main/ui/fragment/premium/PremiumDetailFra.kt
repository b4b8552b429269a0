/*
 * Shows a premium service's HTML introduction and its list of service contents. Both come from the
 * activity-scoped PremiumServiceDetailVM, which this fragment shares with its host. setUpView must
 * create the lateinit mContentAdapter before serviceDetailResult delivers, because the observer
 * writes into it. Each section hides itself when its data is blank or empty.
 */
package com.melreto.main.ui.fragment.premium

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.webview.WebViewUtils
import com.melreto.main.databinding.MainPremiumFraDetailBinding
import com.melreto.main.ui.adapter.premium.PremiumContentItemAd
import com.melreto.main.viewmodel.premium.PremiumServiceDetailVM

/**
 * 尊享服务详情：图文简介与服务内容
 */
class PremiumDetailFra : BaseMVVMFra<MainPremiumFraDetailBinding, PremiumServiceDetailVM>() {

  private lateinit var mContentAdapter: PremiumContentItemAd

  override fun initViewModel(): PremiumServiceDetailVM = getActivityScopeViewModel(PremiumServiceDetailVM::class.java)

  override fun initViewBinding(): MainPremiumFraDetailBinding =
    MainPremiumFraDetailBinding.inflate(layoutInflater)

  override fun setUpData() {
  }

  override fun setUpView() {
    mBinding.graphicDetails.settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
      loadsImagesAutomatically = true
    }
    mContentAdapter = PremiumContentItemAd()
    mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    mBinding.recyclerView.adapter = mContentAdapter
  }

  override fun setUpListener() {
  }

  override fun observableLiveData() {
    super.observableLiveData()
    mViewModel.serviceDetailResult.observe(this) { detail ->
      if (detail.remark.isNullOrBlank()) {
        // A null or blank remark hides the whole graphic section. The web view keeps any HTML
        // loaded earlier.
        mBinding.graphicLayout.gone()
      } else {
        mBinding.graphicLayout.visible()
        // The remark is treated as HTML text, wrapped by WebViewUtils.getHtmlData and loaded with
        // no base URL.
        mBinding.graphicDetails.loadDataWithBaseURL(
          null, WebViewUtils.getHtmlData(detail.remark), "text/html", "UTF-8", null
        )
      }
      if (detail.descriptions.isNullOrEmpty()) {
        mBinding.layoutContent.gone()
      } else {
        mBinding.layoutContent.visible()
        // Each new detail replaces the list rather than adding to it.
        mContentAdapter.setNewInstance(detail.descriptions)
      }
    }
  }
}
