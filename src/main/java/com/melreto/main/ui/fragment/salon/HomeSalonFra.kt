/*
 * Shows salon groups in a two-column staggered grid, filtered by a row of industry tabs. When
 * SalonViewModel delivers the industries, the tabs are built from them, and selecting a tab sends
 * that industry's id back to the view model. The view model's list result then either replaces or
 * appends the adapter's items. The HomeVM shared with the host activity sends refresh requests in
 * and is told to finish refreshing when a replacing list arrives or a request fails.
 */
package com.melreto.main.ui.fragment.salon

import ab.HomeVM
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.generateTabs
import com.melreto.base.ext.spf
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.tab.CustomTabView
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.main.salon.SalottoIndustryDTO
import com.google.android.material.tabs.TabLayout
import db.SalonViewModel
import ja.LayoutIds
import la.FragmentHomeSalonBinding
import sa.SalonAdapter
import x8.ColorIds
import xf.ReplyBaseAdapter

class HomeSalonFra: BaseMVVMFra<FragmentHomeSalonBinding, SalonViewModel>() {
    override fun setLayoutContentID(): Int {
        return LayoutIds.fraHomeSalon
    }

    /**
     * Shared with the host activity and assigned in initViewModel, so observableLiveData and
     * requestError depend on initViewModel having run first.
     */
    lateinit var mHomeVM: HomeVM
    lateinit var mSalonAdapter: SalonAdapter

    override fun initViewModel(): SalonViewModel {
        mHomeVM = getActivityScopeViewModel(HomeVM::class.java)
        return getFragmentScopeViewModel(SalonViewModel::class.java)
    }

    override fun setUpData() {

    }

    override fun initViewBinding(): FragmentHomeSalonBinding
        = FragmentHomeSalonBinding.inflate(layoutInflater)

    override fun setUpView() {
        mSalonAdapter = SalonAdapter()
        mBinding.recyclerView.apply {
            adapter = mSalonAdapter
            mSalonAdapter.setEmptyView(R.layout.base_loadsir_empty)
            // Two columns stacked vertically, so items of different heights pack without row gaps.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.A ( ::onLoadMore )
        mBinding.salonTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView as? CustomTabView
                view?.selected(false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView as? CustomTabView
                view?.selected(true)

                // Jumps back to the top so the newly chosen industry's list is shown from its
                // first item.
                mBinding.recyclerView.scrollToPosition(0)

                // Does nothing while the industry list is still null; otherwise the selected tab
                // position is used as an index into the same list the tabs were built from in
                // onIndustriesLoaded.
                mViewModel.industries()?.apply {
                    val id = this[mBinding.salonTabs.selectedTabPosition].salottoIndustryId
                    mViewModel.selectIndustry(id)
                }
            }
        })

        mSalonAdapter.setOnItemClickListener(this::onSalonItemClick)
    }

    private fun onSalonItemClick(adapter: ReplyBaseAdapter<*, *>, view: View, position: Int) {
        mSalonAdapter.getItem(position).apply {
            val bundle = Bundle().apply {
                // The group's id goes under the key "id" for the group info screen.
                putString("id", groupId)
            }
            RouterManager.navigation(requireActivity(), "/im/SalonGroupInfoAc", bundle)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mHomeVM.refreshEvent().observe(this, ::onRefreshSignal)
        mViewModel.industryResult().observe(this, ::onIndustriesLoaded)
        mViewModel.salonListResult().observe(this, ::onSalonListChanged)
        // Called after all three observers are registered, so the first industry and salon results
        // reach their handlers.
        mViewModel.preLoad()
    }


    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Ends the home screen's refresh even on failure, since no list result will arrive to end
        // it.
        mHomeVM.finishRefresh()
    }

    // Reloads only when the refresh event is aimed at this fragment
    private fun onRefreshSignal(it: DoubleData) {
        // DoubleData carries the target class in t and a Boolean in s, so a signal with t equal to
        // HomeSalonFra and s true reloads; s false, or a signal for another fragment, does
        // nothing.
        it.takeIf {
            it.t == this@HomeSalonFra::class.java
        }?.apply {
            if (this.s as Boolean)
                mViewModel.reloadSalons()
        }
    }

    /**
     * Tabs are created in list order, so tab 2 always maps to the industry at index 2, which
     * onTabSelected relies on.
     */
    private fun onIndustriesLoaded(it: List<SalottoIndustryDTO>) {
        val tabs = mutableListOf<String>()
        it.forEach {
            tabs.add(it.industryName)
        }
        mBinding.salonTabs.generateTabs(tabs.toTypedArray()) {index, view ->
            (view.customView as CustomTabView)
                .apply {
                    setSingleLine()
                    setTextSize(14.spf)
                    setTextColor(ColorIds.tabTextPrimary, ColorIds.tabTextSecondary)
                }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSalonListChanged(data: DoubleData) {
        mBinding.stateView.visibility = View.VISIBLE
        // Both REFRESH cases replace the items and end the home refresh, while both APPEND cases
        // add to them; each _END case differs from its partner only by passing true instead of
        // false to refreshLayout.z, and a null kind just leaves stateView visible.
        when(data.t as ListShowMethodEnum?) {
            ListShowMethodEnum.REFRESH -> {
                mHomeVM.finishRefresh()
                mBinding.refreshLayout.z(false)
                mSalonAdapter.setNewInstance((data.s as MutableList<BasicGroupDTO>?))
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(false)
                // A null page becomes an empty list, so nothing is appended, whereas the replacing
                // branches pass null through to setNewInstance.
                mSalonAdapter.addData((data.s as MutableList<BasicGroupDTO>? ?: emptyList()))
            }
            ListShowMethodEnum.REFRESH_END -> {
                mHomeVM.finishRefresh()
                mBinding.refreshLayout.z(true)
                mSalonAdapter.setNewInstance((data.s as MutableList<BasicGroupDTO>?))
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.i()
                mBinding.refreshLayout.z(true)
                mSalonAdapter.addData((data.s as MutableList<BasicGroupDTO>? ?: emptyList()))
            }
            else -> {}
        }
    }


    /**
     * The layout argument is not used; each load-more request just asks the view model for the
     * next page.
     */
    private fun onLoadMore(refreshLayout: rl.f_2) {
        mViewModel.next()
    }
}
