/*
 * Lists salons for one industry in a two-column staggered grid with load-more paging.
 * salottoIndustryId is handed to HomeSalonChildVM before preLoad, and each salonList emission
 * replaces or extends SalonAdapter according to its ListShowMethodEnum value.
 */
package com.melreto.main.ui.fragment.salon

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainFraHomeToolKitListBinding
import com.melreto.main.ui.adapter.SalonAdapter
import com.melreto.main.viewmodel.salon.HomeSalonChildVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 项目介绍 : 会客厅分类列表
 */
class HomeSalonChildFra(val salottoIndustryId: String?) :
  BaseMVVMFra<MainFraHomeToolKitListBinding, HomeSalonChildVM>() {

  /**
   * Assigned in setUpView and used by setUpListener and the salonList observer, so touching it
   * before setUpView throws UninitializedPropertyAccessException.
   */
  private lateinit var mSalonAdapter: SalonAdapter

  override fun initViewModel(): HomeSalonChildVM = getFragmentScopeViewModel(HomeSalonChildVM::class.java)

  override fun initViewBinding(): MainFraHomeToolKitListBinding = MainFraHomeToolKitListBinding.inflate(layoutInflater)

  override fun setUpData() {
    mViewModel.defaultSalottoIndustryId = salottoIndustryId
    mViewModel.preLoad()
  }

  override fun setUpView() {
    // 刷新
    mBinding.refreshLayout.setEnableRefresh(false)
    // 适配器
    mSalonAdapter = SalonAdapter()
    // 列表
    mBinding.rv.adapter = mSalonAdapter
    // Two vertical spans; staggered items keep their own heights.
    mBinding.rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    // The empty layout comes from the base module's R. It shows whenever the adapter holds no
    // items, for example after a REFRESH_END without items.
    mSalonAdapter.setEmptyView(R.layout.base_loadsir_empty)
  }

  override fun setUpListener() {
    mSalonAdapter.setOnItemClickListener { _, _, position ->
      val entity = mSalonAdapter.getItem(position)
      val bundle = Bundle()
      // The item's groupId is passed under the key "id" to the /im/SalonGroupInfoAc route.
      bundle.putString("id", entity.groupId)
      RouterManager.navigation(requireActivity(), "/im/SalonGroupInfoAc", bundle)
    }
    // 手势监听
    mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      // Pull-to-refresh is switched off in setUpView, so this path to preLoad only runs if refresh
      // is enabled again.
      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.preLoad()
      }
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.next()
      }
    })
  }

  override fun observableLiveData() {
    super.observableLiveData()
    // 沙龙列表返回
    mViewModel.salonList.observe(this) {
      // Both indicators are stopped on every emission, so whichever gesture started the request
      // ends whatever the result.
      mBinding.refreshLayout.finishRefresh()
      mBinding.refreshLayout.finishLoadMore()
      when (it.t) {
        // 刷新
        ListShowMethodEnum.REFRESH -> {
          // Clearing the no-more-data flag re-enables load-more after an earlier end state.
          mBinding.refreshLayout.setNoMoreData(false)
          mSalonAdapter.setNewInstance(it.s?.toMutableList())
        }
        // 加载
        ListShowMethodEnum.APPEND -> {
          mBinding.refreshLayout.finishLoadMore()
          mBinding.refreshLayout.setNoMoreData(false)
          // A null list appends nothing, but the emission still stops the loading indicator.
          mSalonAdapter.addData(it.s ?: emptyList())
        }
        // 到底
        ListShowMethodEnum.REFRESH_END -> {
          mBinding.refreshLayout.setNoMoreData(true)
          // The list is replaced with the final page, the empty view shows if it holds no items, and load-more is switched off.
          mSalonAdapter.setNewInstance(it.s?.toMutableList())
        }
        ListShowMethodEnum.APPEND_END -> {
          mBinding.refreshLayout.finishLoadMore()
          // The final page is still appended after load-more is switched off.
          mBinding.refreshLayout.setNoMoreData(true)
          mSalonAdapter.addData(it.s ?: emptyList())
        }
        else -> {}
      }
    }
  }

}
