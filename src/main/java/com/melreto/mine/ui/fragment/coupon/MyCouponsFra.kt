/*
 * Shows one type of the user's coupons as a paged list with pull-to-refresh and load-more. The
 * type comes in through the fragment arguments, and setUpData hands it to MyCouponsVM. setUpData
 * also builds the adapter. That must happen before setUpView, because mAdapter is lateinit and
 * setUpView attaches it. Refresh and load-more gestures call into the view model. Its listResult
 * updates then replace the list, extend it, or switch to the no-more or empty state.
 */
package com.melreto.mine.ui.fragment.coupon

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.coupon.MyCouponsItemAda
import com.melreto.mine.R
import com.melreto.mine.databinding.MineMyCouponsFraBinding
import com.melreto.mine.viewmodel.coupon.MyCouponsVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyCouponsFra:BaseMVVMFra<MineMyCouponsFraBinding,MyCouponsVM>() {

    companion object{
        //传递入参数类型
        fun newInstance(type:String): MyCouponsFra{
            val bundle= Bundle()
            bundle.putString("type",type)
            return MyCouponsFra().apply {
                arguments = bundle
            }
        }
    }
    private lateinit var mAdapter:MyCouponsItemAda

    override fun initViewModel(): MyCouponsVM =
        getFragmentScopeViewModel(MyCouponsVM::class.java)


    override fun initViewBinding(): MineMyCouponsFraBinding  =
        MineMyCouponsFraBinding.inflate(layoutInflater)


    override fun setLayoutContentID() = R.id.refreshLayout

    override fun setUpData() {
        // The type is null when the fragment was created without arguments.
        mViewModel.initData(arguments?.getString("type"))
        mAdapter= MyCouponsItemAda().also {
            // The adapter's used mode is on only when the type is exactly "1". Any other value, or
            // null, turns it off.
            it.setHasUsed(mViewModel._type=="1")
        }
    }

    override fun setUpView() {
        mBinding.recyclerView.also {
            it.layoutManager= LinearLayoutManager(requireContext())
            // The transparent 10dp dividers act as spacing, including a gap above the first card
            // and below the last.
            it.addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(requireContext()) .thickness(10.dpi).firstLineVisible(true).lastLineVisible(true).color(requireContext().color(
                    com.melreto.common.R.color.transparent
                )).create()
            )
            it.adapter=mAdapter
        }
        // Only taps on btNext are handled, and they pass the tapped item to the view model. Taps
        // on other child views are ignored.
        mAdapter.setOnItemChildClickListener { _,view,position->
            val data=mAdapter.getItem(position)
            when(view.id){
                R.id.btNext -> mViewModel.gotoPagerAc(requireActivity(),data)

            }
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }
        })

    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Whatever the action, this closes both the refresh and load-more spinners, so the layout
        // does not keep spinning when a request ends without a list result.
        mViewModel.requestActionLiveData.observe(this){
            mBinding.refreshLayout.also {
                it.finishLoadMore()
                it.finishRefresh()
            }
        }
        mViewModel.listResult.observe(this){data ->
            showContent()
            mBinding.refreshLayout.also {
                it.finishRefresh()
                it.finishLoadMore()
            }
            // REFRESH replaces the whole list. APPEND adds rows only when the list is non-null.
            // APPEND_END turns off further loading. REFRESH_END shows the base empty page instead
            // of touching the adapter.
            when(data.t){
                ListShowMethodEnum.REFRESH->{
                    data.s.let {
                        mAdapter.setNewInstance(it?.toMutableList())
                    }
                }
                ListShowMethodEnum.APPEND->{
                    data.s?.let {
                        mAdapter.addData(it)
                    }
                }
                ListShowMethodEnum.APPEND_END->{
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                ListShowMethodEnum.REFRESH_END->{
                    showEmptyDefault()
                }
                else->{}
            }
        }
    }
}
