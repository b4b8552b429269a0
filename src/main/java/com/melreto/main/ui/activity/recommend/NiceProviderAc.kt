/*
 * Shows a list of recommended providers in a RecyclerView under an AppBarLayout, and shows a
 * separate title bar once the header has scrolled past half its range. Rows come from
 * NiceProviderVM.listLiveData through updateList, which either replaces or appends depending on
 * the view model's refresh flag. Taps on a commodity or a row child are sent to the view model's
 * navigation methods with the commodity id or the store id. The click listeners go through the
 * nullable adapter field, so they only attach if setUpView has already created it.
 */
package com.melreto.main.ui.activity.recommend

import adapters.NiceProviderAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import baseres.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.entity.main.recommend.NiceProviderDTO
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import recommendvm.NiceProviderVM
import viewbinding.NiceProviderBinding
import kotlin.math.abs

@Route(path = "/main/NiceProviderAc")
class NiceProviderAc : BaseMVVMAc<NiceProviderBinding, NiceProviderVM>(), AppBarLayout.OnOffsetChangedListener {


    /**
     * Created in initAdapter; because it is nullable, a listener set before then is silently
     * skipped.
     */
    private var adapter: NiceProviderAdapter? = null

    private var layoutParams: AppBarLayout.LayoutParams? = null

    /**
     * First child of the app bar, kept with its params so its scroll behaviour can be changed in
     * setUpView.
     */
    private var childView: View? = null

    override fun setUpView() {
        mBinding.headerView.ivHeaderIcon.setImageResource(R.drawable.icon_row_right)
        val immersionBar = ImmersionBar.v0(this)
        immersionBar.r0()
            .o0(true)
            .j(false)
            .G()
        initAdapter()
        mBinding.appBarLayout.d(this)
        childView = mBinding.appBarLayout.getChildAt(0)
        val parasm = childView?.layoutParams
        // 设置滚动模式
        layoutParams = parasm as AppBarLayout.LayoutParams
        layoutParams?.g(19)
        // Assigning the params back makes the view take up the changed settings.
        childView?.layoutParams = layoutParams
    }

    private fun initAdapter() {
        adapter = NiceProviderAdapter()
        mBinding.mRecyclerView.adapter = adapter
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Turns off nested scroll dispatch from this list.
        mBinding.mRecyclerView.isNestedScrollingEnabled = false
    }

    override fun setUpData() {
        mViewModel.loadData(mViewModel.getLoadParams())
    }

    override fun setUpListener() {
        // Both back buttons close the screen the same way.
        mBinding.btnBack.clickWithTrigger {
            closeByRight()
        }
        mBinding.headerView.btnBack.clickWithTrigger {
            closeByRight()
        }
        adapter?.setOnCommodityClickListener { data ->
            mViewModel.toCommodityDetail(this, data.commodityId)
        }
        // The row is looked up through the activity's adapter field, not the lambda parameter;
        // rows without a storeId do nothing.
        adapter?.setOnItemChildClickListener { adapter, _, position ->
            (this.adapter?.getItem(position) as NiceProviderDTO?)?.let {
                it.storeId?.let { id ->
                    mViewModel.toStoreDetail(this, id)
                }
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listLiveData.observe(this) {
            updateList(it)
        }
    }

    private fun closeByRight() {
        finishAcByRight()
    }

    /**
     * A refresh replaces the whole list, while a later page is appended.
     */
    private fun updateList(list: List<NiceProviderDTO>?) {
        if (mViewModel.isRefresh()) {
            adapter?.setList(list)
        } else {
            adapter?.addData(list!!)
        }
    }

    override fun initViewBinding(): NiceProviderBinding {
        return NiceProviderBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): NiceProviderVM {
        return getActivityScopeViewModel(NiceProviderVM::class.java)
    }

    /**
     * Example: with range 400, an offset of -150 gives 150 ≤ 200, so the title is hidden, and -250
     * shows it. With range 0 the visibility is left unchanged.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val absOffset = abs(verticalOffset)
        val range = appBarLayout!!.totalScrollRange
        if (absOffset <= range / 2) {
            if (range != 0) {
                mBinding.headerViewTitle.visibility = View.GONE
            }
        } else {
            if (range != 0) {
                mBinding.headerViewTitle.visibility = View.VISIBLE
            }
        }
    }
}
