/*
 * Shows a paged order list for one order type, passed in the "id" argument that newInstance sets.
 * setUpView attaches the adapter, and setUpData stores the type in the view model and asks for the
 * first page. The observer in observableLiveData then either appends rows or replaces them, and it
 * decides which by reading pageNum. Pull-to-refresh, a successful Alipay result and a
 * RefreshOrderListEvent all reset pageNum and reload, while load-more raises it. Taps on rows and
 * their child views go to the view model or to router paths.
 */
package com.melreto.order.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.entity.event.order.RefreshOrderListEvent
import com.melreto.entity.event.pay.AliPayResult
import com.melreto.order.R
import com.melreto.order.databinding.OdFraOrderBinding
import com.melreto.order.ui.adapter.OrderMainAd
import com.melreto.order.viewmodel.OrderStatusVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 暂停使用
 */
@Deprecated(message = "暂停使用")
class OrderStatusFra : BaseMVVMFra<OdFraOrderBinding, OrderStatusVM>() {

    /**
     * 列表适配器
     */
    private var mOrderMainAd: OrderMainAd? = null
    /**
     * Page number of the last request, shared between the listeners that set it and the observer
     * that reads it to choose between appending and replacing.
     */
    private var pageNum = MagicConstants.INIT_PAGE_NUMBER

    override fun initViewModel(): OrderStatusVM {
        return getFragmentScopeViewModel(OrderStatusVM::class.java)
    }

    override fun initViewBinding(): OdFraOrderBinding {
        return OdFraOrderBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.layout_smart
    }

    /**
     * 订单列表数据展示
     */
    override fun observableLiveData() {
        super.observableLiveData()
        // Above the initial page, a non-empty result is appended and a null or empty one marks no
        // more data. Otherwise the result replaces the list, or the empty view is shown. For
        // example, one load-more past INIT_PAGE_NUMBER that returns an empty list keeps the
        // existing rows and only stops further loading.
        mViewModel.mUserOrderListResult.observe(this) {
            // Runs for every result, so the loading state is cleared even when the empty view
            // follows.
            showContent()
            when {
                //加载更多时
                pageNum > MagicConstants.INIT_PAGE_NUMBER -> {
                    if (it!=null && it.isNotEmpty()){
                        mOrderMainAd?.addData(it)
                    }else {
                        mBinding.layoutSmart.setNoMoreData(true)
                    }
                }
                //刷新时
                else -> {
                    if (it!=null && it.isNotEmpty()) {
                        mOrderMainAd?.setNewInstance(it.toMutableList())
                    } else {
                        showEmptyDefault()
                    }
                }
            }
        }
    }

    override fun setUpData() {
        //请求订单列表
        mViewModel.apply {
            // The type comes from the "id" argument and is set on the view model before the first
            // getOrderList call.
            type = arguments?.getString("id").toString()
            getOrderList(pageNum)
        }
    }

    override fun setUpView() {
        // The listeners in setUpListener reach the adapter through safe calls, so they are
        // attached only if the adapter already exists when setUpListener runs.
        mOrderMainAd = OrderMainAd()
        mBinding.rv.apply {
            adapter = mOrderMainAd
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(requireContext()).apply {
                    color(requireContext().color(com.melreto.common.R.color.color_F7F8F9))
                    // Each divider is 8dp in the light grey color, and it is also drawn above the
                    // first row and below the last row.
                    thickness(8.dpi)
                    firstLineVisible(true)
                    lastLineVisible(true)
                }.create()
            )
        }
    }

    override fun setUpListener() {
        mBinding.layoutSmart.apply {
            //刷新
            setOnRefreshListener {
                // Going back to the initial page makes the observer replace the rows instead of
                // appending to them.
                pageNum = MagicConstants.INIT_PAGE_NUMBER
                mViewModel.getOrderList(pageNum)
                finishRefresh()
            }
            //加载更多
            setOnLoadMoreListener {
                // Raised before the request, so the observer treats the reply as a following page.
                pageNum++
                mViewModel.getOrderList(pageNum)
                finishLoadMore()
            }
        }

        //点击事件
        mOrderMainAd?.setOnItemChildClickListener { adapter, view, position ->
            val dto = mOrderMainAd?.getItem(position)
            //订单类型为1时，点击顶部进入礼包页面，否则不处理
            if (view.id == R.id.llTop && dto?.orderType == "1"){
                // Only the top area of an order whose orderType is "1" opens the gift page. Taps
                // there on other orders do nothing.
                ARouter.getInstance().build("/main/GiftPageAc").navigation(requireActivity()) { }
            }
            //按钮一事件
            if (view.id == R.id.text_status_one && dto!=null){
                // The first and second status buttons hand the tapped order to the view model, and
                // the second button also passes the activity.
                mViewModel.btnOneClickLister(dto)
            }
            //按钮二事件
            if (view.id == R.id.text_status_two && dto!=null){
                mViewModel.btnTwoClickLister(activity, dto)
            }
            //进入店铺事件
            if (view.id == R.id.text_store_name && dto!=null){
                // The store page is opened only when the order carries a storeId.
                dto.storeId?.let {
                    mViewModel.goToStoreDetail(activity, it)
                }
            }
        }
        //跳转详情
        mOrderMainAd?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The tapped row's orderId is passed under "id" to the order detail route.
            bundle.putString("id", mOrderMainAd?.getItem(position)?.orderId)
            RouterManager.navigation(
                activity,
                "/order/orderDetailAc",
                bundle
            )
        }
    }

    /**
     * 支付宝支付回调 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun alipayResult(result: AliPayResult) {
        LogUtils.e("alipay支付结果" + JSON.toJSON(result))
        // Only a successful payment reloads the list from the initial page. A failed payment is
        // logged and nothing else happens.
        if (result.aliPayIsSuc()) {
            pageNum = MagicConstants.INIT_PAGE_NUMBER
            mViewModel.getOrderList(pageNum)
        }
    }


    /**
     * 刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrderLis(result: RefreshOrderListEvent) {
        // Any refresh event restarts paging, so the list is replaced rather than extended.
        pageNum = MagicConstants.INIT_PAGE_NUMBER
        mViewModel.getOrderList(pageNum)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the type under "id", the key that setUpData reads.
         */
        fun newInstance(type: String) = OrderStatusFra().apply {
            val fragmentArgs = Bundle()
            fragmentArgs.putString("id", type)
            arguments = fragmentArgs
        }
    }

}
