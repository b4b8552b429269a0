/*
 * Shows one status tab of the user's orders as a refreshable, paged list. newInstance stores the
 * status in the arguments, setUpData hands it to the view model, and onResume starts the first
 * load once the tab is visible. The view model sends results through orderListResult, and the
 * observer either replaces the rows, appends rows, marks the end of the data or shows the empty
 * view. EventBus events for payment, refresh requests and per-order actions either reload the list
 * or patch a single row in place. Row clicks open a detail page chosen by order kind, and button
 * clicks go to the view model.
 */
package com.melreto.order.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.navigateToOrderDetail
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.OrderActionsTypes
import com.melreto.entity.event.order.OrderActionsEvent
import com.melreto.entity.event.order.RefreshOrderListEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.entity.order.UserOrderDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdFraOrderChildBinding
import com.melreto.order.ui.adapter.orders.OrderChildAd
import com.melreto.order.viewmodel.order.OrderChildVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderChildFra : BaseMVVMFra<OdFraOrderChildBinding, OrderChildVM>() {

  companion object {
    fun newInstance(
      orderStatus: String?
    ): OrderChildFra {
      val bundle = Bundle()
      // The key "orderType" must match the one read in setUpData, where a null status comes back
      // as an empty string.
      bundle.putString("orderType", orderStatus)
      val fra = OrderChildFra()
      fra.arguments = bundle
      return fra
    }
  }

  private lateinit var mAdapter: OrderChildAd

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun alipayResult(result: AliPayResult) {
    // Only a successful payment reloads the list, with the same preLoad(false) call that
    // pull-to-refresh uses.
    LogUtils.e("alipay支付结果" + JSON.toJSON(result))
    if (result.aliPayIsSuc()) {
      mViewModel.preLoad(false)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshOrderLis(result: RefreshOrderListEvent) {
      mViewModel.preLoad(false)
  }

  /**
   * 订单状态操作事件
   */
  @Subscribe
  fun onOrderActionEvent(event: OrderActionsEvent) {
    // Matching is by orderId and uses the first match, so events for orders not loaded in this tab
    // are ignored.
    val item = mAdapter.data.firstOrNull { it.orderId == event.orderId } ?: return
    val itemPosition = mAdapter.getItemPosition(item)
    when (event.actionType) {
      OrderActionsTypes.cancel -> {
        // Each action updates the held item and redraws only its row, with no reload from the view
        // model.
        item.payStatus = "3"
        mAdapter.notifyItemChanged(itemPosition)
      }
      OrderActionsTypes.delete -> {
        //删除订单
        mAdapter.removeAt(itemPosition)
      }
      OrderActionsTypes.complete -> {
        item.serviceStatus = "3"
        mAdapter.notifyItemChanged(itemPosition)
      }
      // A paid order and a finished stage both move the service status to the same value.
      OrderActionsTypes.paySuccess,OrderActionsTypes.stageComplete -> {
        item.serviceStatus = "1"
        mAdapter.notifyItemChanged(itemPosition)
      }
      OrderActionsTypes.evaluate -> {
        //评论
        item.isAlreadyComment = true
        mAdapter.notifyItemChanged(itemPosition)
      }
    }

  }


  override fun setLayoutContentID(): Int {
    return R.id.refreshLayout
  }

  override fun onReLoad(view: View?) {
    // Reloading from the error or empty view uses preLoad(true), the same call as the first load.
    mViewModel.preLoad(true)
  }

  override fun initViewModel(): OrderChildVM {
    return getFragmentScopeViewModel(OrderChildVM::class.java)
  }

  override fun initViewBinding()= OdFraOrderChildBinding.inflate(layoutInflater)

  override fun onResume() {
    super.onResume()
    // The isLoaded flag limits this initial load to once per view model, and only while the tab is
    // marked visible.
    if (userVisibleHint && !mViewModel.isLoaded) {
      mViewModel.preLoad(true)
      mViewModel.isLoaded = true
    }
  }

  override fun setUpData() {
    mViewModel.initData(arguments?.getString("orderType").orEmpty())
  }

  override fun isRegisterEventBus(): Boolean {
    return true
  }

  override fun setUpView() {
    mAdapter = OrderChildAd()
    mBinding.recyclerView.run {
      //添加分隔线
      addItemDecoration(
        RecyclerViewLinearItemDecoration.Builder(requireContext())
          .thickness(10.dpi)
          .firstLineVisible(true)
          .lastLineVisible(true)
          .color(requireContext().color(com.melreto.common.R.color.transparent))
          .create()
      )
      layoutManager = LinearLayoutManager(requireContext())
      adapter = mAdapter
    }
  }

  override fun setUpListener() {
    //订单某个按钮点击
    mAdapter.setOnItemChildClickListener { _, view, position ->
      val data = mAdapter.getItem(position)
      // The clicked view's id decides which handler runs in clickChildView.
      clickChildView(data, view.id, position)
    }
    mAdapter.setOnItemClickListener { _, _, position ->
      val item = mAdapter.getItem(position)
      // The combine check runs before the live check, so an order flagged as both opens the
      // premium detail page.
      val path = when {
        item.isCombineOrder -> {//属于组合订单
          "/order/PremuimOrderDetailAc"
        }
        item.isLiveOrder -> {//属于直播订单
          "/order/OperateOrderDetailAc"
        }
        else -> {//普通商品订单
          "/order/orderDetailAc"
        }
      }
      ARouter.getInstance().navigateToOrderDetail(requireActivity(), path, item.orderId)
    }
    //下拉刷新和上拉加载
    mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.preLoad(false)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
      }
    })
  }

  /**
   * 某个子view 点击
   * @param item
   * @param viewId
   * @param position
   */
  private fun clickChildView(item: UserOrderDTO, viewId: Int, position: Int) {
    when (viewId) {
      R.id.clickView -> {
        // Gift orders are checked first, and the gift, live and combine branches do nothing, so
        // only plain orders open the store page.
        when {
          item.isGiftOrder -> {

          }
          item.isLiveOrder -> {//属于直播订单

          }
          item.isCombineOrder -> {//属于组合订单

          }
          else -> {//普通商品订单
            mViewModel.goToStoreDetail(activity, item.storeId)
          }
        }
      }
      R.id.btnFirst -> {
        mViewModel.clickFirstBtn(activity, item, position)
      }
      R.id.btnSecond -> {
        mViewModel.clickSecondBtn(activity, item, position)
      }
    }
  }

  override fun observableLiveData() {
    super.observableLiveData()
    mViewModel.orderListResult.observe(this, Observer { result: DoubleData<ListShowMethodEnum, MutableList<UserOrderDTO>?> ->
      val refreshLayout = mBinding.refreshLayout
      // Both finish calls run on every result, which stops either spinner whether the request was
      // a refresh or a load-more.
      refreshLayout.finishRefresh()
      refreshLayout.finishLoadMore()
      when (result.t) {
        ListShowMethodEnum.REFRESH -> {
          mAdapter.setNewInstance(result.s as MutableList<UserOrderDTO>?)
        }
        ListShowMethodEnum.APPEND -> {
          (result.s as MutableList<UserOrderDTO>?)?.let {
            mAdapter.addData(it)
          }
        }
        ListShowMethodEnum.APPEND_END -> {
          // The end marker only turns off further load-more and adds no rows.
          refreshLayout.setNoMoreData(true)
        }
        ListShowMethodEnum.REFRESH_END -> {
          // On REFRESH_END the adapter is left as it is and the empty view is shown instead.
          showEmpty("暂无订单")
        }
      }
    })
    mViewModel.requestActionLiveData.observe(this, Observer { result ->
      when (result.type) {
        "page_invalidate" -> {//页面失效处理
          // An invalidated page only stops the spinners and leaves the rows as they are.
          mBinding.refreshLayout.finishRefresh()
          mBinding.refreshLayout.finishLoadMore()
        }
        "/melreto-enterprise-service/api-app/v1/order/delOrder" -> {
          if (result.isSucess) {
            showToast(result.msg)
            // The view model returns the clicked position in data, and the row is removed only
            // when the delete request succeeds.
            mAdapter.removeAt(result.data as Int)
          }
        }
        else -> {
        }
      }
    })
  }
}
