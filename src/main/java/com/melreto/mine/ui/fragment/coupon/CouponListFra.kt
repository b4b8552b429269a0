/*
 * Shows a paged list of coupons for one type string, which newInstance stores in the fragment
 * arguments. The first load runs from onResume, and only the first time the page resumes while
 * visible, because the view model's isLoaded flag blocks later calls. Pull-to-refresh, retry and
 * load-more go through the view model. The view model reports results on two streams. listResult
 * carries a list tagged with how to show it, and requestActionLiveData carries action results
 * keyed by a type string. Receiving a coupon sends the row position out with the request and gets
 * it back in the action result, which is how the right row gets marked.
 */
package com.melreto.mine.ui.fragment.coupon

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.coupon.CouponAvaliableItemAda
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineMyCouponsFraBinding
import com.melreto.mine.viewmodel.coupon.CouponsListVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListFra : BaseMVVMFra<MineMyCouponsFraBinding, CouponsListVM>() {
    private lateinit var mAdapter: CouponAvaliableItemAda

    companion object {
        /**
         * Argument key for the type string written by newInstance and read by setUpData.
         */
        private const val NUM_PAGE = "type"

        /**
         * Putting the type in the arguments rather than a field keeps it when the framework
         * re-creates the fragment.
         */
        fun newInstance(type: String): CouponListFra {
            val bundle = Bundle()
            bundle.putString(NUM_PAGE, type)
            val fra = CouponListFra()
            fra.arguments = bundle

            return fra
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set right after the first load, so later resumes skip loading. Refresh and
        // onReLoad still load every time.
        if (userVisibleHint && !mViewModel.isLoaded) {
            mViewModel.preLoad(showLoad = true)
            mViewModel.isLoaded = true
        }
    }

    override fun initViewModel(): CouponsListVM =
        getFragmentScopeViewModel(CouponsListVM::class.java)

    override fun initViewBinding() = MineMyCouponsFraBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun onReLoad(view: View?) {
        super.onReLoad(view)
        // A retry shows the loading state, unlike pull-to-refresh, which passes false.
        mViewModel.preLoad(showLoad = true)
    }

    override fun setUpData() {
        // A missing type reaches the view model as an empty string, never as null.
        mViewModel.initData(arguments?.getString(NUM_PAGE).orEmpty())
    }

    override fun setUpView() {
        mAdapter = CouponAvaliableItemAda()
        mBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Transparent 10dp gaps go before the first card, between cards and after the last
                // one.
                addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(requireContext())
                    .thickness(10.dpi)
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .color(requireContext().color(com.melreto.common.R.color.transparent))
                    .create()
                   )
                adapter = mAdapter
            }
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(showLoad = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextMore()
            }
        })

        // A click on any child view of a row asks to receive that coupon. The position goes along
        // with the request so the answer can find the row again.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mViewModel.receiveCoupon(
                itemDTO = mAdapter.getItem(position),
                position = position
            )
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.run {
            requestActionLiveData.observe(this@CouponListFra) {
                // This result only stops both spinners and touches no data.
                if (it.type == "page_invalidate") {
                    mBinding.refreshLayout.run {
                        finishLoadMore()
                        finishRefresh()
                    }
                }
                if (it.isSucess) {
                    when (it.type) {
                        "melreto-enterprise-service/api-common/v1/couponUser/receive" -> {
                            // data holds the position that was sent with receiveCoupon. The item
                            // is flagged and only that row is redrawn.
                            val position = it.data as Int
                            mAdapter.getItem(position).isHasReceived = true
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }


            listResult.observe(this@CouponListFra) {
                showContent()
                mBinding.refreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }

                // REFRESH replaces the data and APPEND adds to it. REFRESH_END shows the empty
                // view, and APPEND_END turns off further load-more. Any other value does nothing
                // beyond stopping the spinners above.
                when (it.t) {
                    ListShowMethodEnum.REFRESH -> {
                        mAdapter.setNewInstance(it.s as MutableList<CouponsItemDTO>?)
                    }

                    ListShowMethodEnum.REFRESH_END -> {
                        showEmptyDefault()
                    }
                    ListShowMethodEnum.APPEND -> {
                        (it.s as MutableList<CouponsItemDTO>?)?.let { list ->
                            mAdapter.addData(list)
                        }
                    }

                    ListShowMethodEnum.APPEND_END -> {
                        mBinding.refreshLayout.setNoMoreData(true)
                    }

                    else -> {}
                }
            }
        }
    }
}
