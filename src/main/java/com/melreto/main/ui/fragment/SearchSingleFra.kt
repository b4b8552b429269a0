/*
 * Shows search results for one module kind in a list, and turns taps on rows into detail
 * navigation or in-place actions. setUpView picks one concrete adapter from the keyword of the
 * search item held by SearchViewModel2. setUpData seeds that view model from the activity-scoped
 * MainViewModel, which is lateinit and assigned only in initViewModel, so initViewModel has to run
 * first. Each new keyword from MainViewModel starts a search, and the list-state LiveData then
 * replaces or extends the adapter's items. Child-view actions that change server state run behind
 * a login check and rebind only the touched row when they succeed.
 */
package com.melreto.main.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.R
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.provider.IMService
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.core.warrper.DoubleData
import com.melreto.core.warrper.ThreeData
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.pub.DemandDetailDTO

import res.MainResources

import databinding.FragmentSearchSingleBinding

import viewmodel.MainViewModel
import viewmodel.SearchViewModel2

import rl.f_2

import adapters.SearchServiceAdapter
import adapters.SearchDemandAdapter
import adapters.SearchArticleAdapter
import adapters.SearchSalonAdapter
import adapters.SearchLearnAdapter
import adapters.SearchUserAdapter

import xf.l_2

import n6.a_2

import kotlinx.coroutines.launch

class SearchSingleFra : BaseMVVMFra<FragmentSearchSingleBinding, SearchViewModel2>() {
    /**
     * Stays null when the module keyword maps to none of the handled types. Every use goes through
     * a safe call or a type check, so the list then shows nothing and taps are ignored.
     */
    private var adapter: l_2<*, *>? = null
    /**
     * This view model is shared with the activity. It supplies both the initial search data and
     * the keyword stream observed below.
     */
    private lateinit var mMainViewModel: MainViewModel


    override fun setUpData() {
        mViewModel.initSearchData(mMainViewModel.searchData())
    }

    override fun setUpListener() {
        mBinding.refreshLayout.A {
            onLoadMore(it)
        }
        // Listeners attach only if setUpView has already created the adapter. If this ran earlier,
        // adapter would still be null and no tap would ever be handled.
        adapter?.setOnItemClickListener { baseAdapter, view, i ->
            onItemClick(baseAdapter, view, i)
        }
        adapter?.setOnItemChildClickListener { baseAdapter, view, i ->
            onItemChildClick(baseAdapter, view, i)
        }
    }


    override fun setUpView() {
        mBinding.tvTitle.text = mViewModel.searchItem()?.name
        // The module type decides the adapter class. For example, a keyword that FunModuleType.get
        // maps to SALON gives SearchSalonAdapter, and refreshData, appendData and the tap handlers
        // all dispatch on that concrete class or its item type.
        adapter = when (FunModuleType.get(mViewModel.searchItem()?.keyword)) {
            FunModuleType.LEARN -> SearchLearnAdapter()
            FunModuleType.SALON -> SearchSalonAdapter()
            FunModuleType.DISCOVER -> SearchArticleAdapter()
            FunModuleType.COMMODITY -> SearchServiceAdapter(0)
            FunModuleType.USER -> SearchUserAdapter()
            FunModuleType.DEMAND -> SearchDemandAdapter()
            else -> null
        }
        mBinding.rvList.adapter = adapter
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The keyword feeds searchByKeyword, and the results come back asynchronously through
        // listData.
        mMainViewModel.keywordData().observe(this) {
            applyKeyword(it)
        }
        mViewModel.listData().observe(this) {
            handleListState(it)
        }
        mViewModel.callPhoneData().observe(this){
            showCallPhoneDialog(it)
        }
    }

    private fun applyKeyword(data: DoubleData<String, String>) {
        mViewModel.searchByKeyword(data.t)
    }

    private fun showCallPhoneDialog(data: DoubleData<String, String>){
        val dialog=ShowCallPhoneDialog(data.t,data.s)
        dialog.show(requireActivity())
    }

    /**
     * The REFRESH variants replace the whole list and hand the string from the triple on as the
     * keyword, while the APPEND variants add to the end. Each _END variant differs from its
     * sibling only by passing true instead of false to the refresh layout, and REFRESH_END also
     * calls showEmptyBySearch before the items are replaced.
     */
    private fun handleListState(data: ThreeData<ListShowMethodEnum, String, List<Any>?>) {
        when (data.s) {
            ListShowMethodEnum.REFRESH -> {
                mBinding.refreshLayout.z(false)
                refreshData(data.u,data.t)
            }
            ListShowMethodEnum.APPEND -> {
                mBinding.refreshLayout.z(false)
                mBinding.refreshLayout.i()
                appendData(data.u)
            }
            ListShowMethodEnum.REFRESH_END -> {
                mBinding.refreshLayout.z(true)
                showEmptyBySearch()
                refreshData(data.u,data.t)
            }
            ListShowMethodEnum.APPEND_END -> {
                mBinding.refreshLayout.z(true)
                mBinding.refreshLayout.i()
                appendData(data.u)
            }
            else -> {

            }
        }
    }



    /**
     * The callback argument is unused, so every load-more request just calls next on the view
     * model.
     */
    private fun onLoadMore(it: f_2){
        mViewModel.next()
    }

    private fun onItemClick(baseAdapter: l_2<*, *>, view: View, i: Int) {
        // Dispatches on the runtime type of the tapped item, not on the adapter. DemandDetailDTO
        // rows have no branch here and fall into else, so tapping a demand row body does nothing.
        when (val data = adapter?.getItem(i)) {
            is SearchLearnItemDTO -> {
                // Learn and service details open through navigation that takes a result callback.
                // The salon, article and user branches go through RouterManager without one.
                a_2.c().a("/main/studyDetail")
                    .withString("id", data.studyId)
                    .navigation(this) {
                        onLearnResult(it)
                    }
            }
            is SearchSalonItemDTO -> {
                RouterManager.navigation(requireActivity(),"/im/SalonGroupInfoAc",Bundle().apply {
                    putString("id",data.groupId)
                })
            }
            is ArticleDTO -> {
                RouterManager.navigation(requireActivity(),"/discover/ArticleDetailAc",Bundle().apply {
                    putString("id",data.releaseId)
                })
            }
            is ServiceItemDTO -> {
                a_2.c().a("/main/serviceDetail")
                    .withString("id", data.commodityId)
                    .navigation(this) {
                        onServiceResult(it)
                    }
            }
            is BasicUserDTO ->{
                RouterManager.navigation(requireActivity(),"/mine/OthersInfoAc",Bundle().apply {
                    putString("id",data.userId)
                })
            }
            else -> {

            }
        }

    }

    private fun onItemChildClick(baseAdapter: l_2<*, *>, view: View, position: Int) {
        // Both the clicked view id and the item type must match before anything happens. For
        // example, a tap on the storeEntry view of a ServiceItemDTO row opens the store, while any
        // other child view in that row does nothing.
        val id = view.id
        when (val data = adapter?.getItem(position)) {
            is ServiceItemDTO ->{
                if(id == MainResources.storeEntry){
                    a_2.c().a("/main/storeDetail")
                        .withString("id", data.storeId)
                        .navigation(this) {
                            onStoreResult(it)
                        }
                }
            }
            is SearchSalonItemDTO -> {
              if(id == MainResources.salonJoin){
                  // Membership is checked inside the login wrapper. A member goes straight to the
                  // conversation, and a non-member is joined first.
                  requireContext().launchCheckLogin {
                      if (data.isCurrentUserInGroup){
                          gotoSalonConversation(data)
                      }
                      else{
                          // joinSalon is a suspend call, so it runs in lifecycleScope, and the
                          // conversation opens only if it returns true.
                          lifecycleScope.launch {
                              //加入群聊
                              if (mViewModel.joinSalon(data)){
                                  // Passing the position as a payload rebinds just this row
                                  // instead of redrawing the whole list.
                                  adapter?.notifyItemChanged(position,position)
                                  //打开会话窗口
                                  gotoSalonConversation(data)
                              }
                          }
                      }
                  }
              }
            }
            is BasicUserDTO -> {
                if(id == MainResources.userFollow){
                    requireContext().launchCheckLogin {
                        lifecycleScope.launch {
                            // Same pattern as the salon join: a false result leaves the row as it
                            // was, and only success triggers the rebind.
                            if(mViewModel.followUser(data)){
                                adapter?.notifyItemChanged(position,position)
                            }
                        }
                    }
                }
            }
            is ArticleDTO ->{
                // These ids come from the base module's R rather than MainResources, unlike the
                // branches above.
                if(id == R.id.tvNiceNum){
                    requireContext().launchCheckLogin {
                        lifecycleScope.launch {
                            if(mViewModel.likeArticle(data)){
                                adapter?.notifyItemChanged(position,position)
                            }
                        }
                    }
                }
            }
            is DemandDetailDTO ->{
                // Call and contact are separate child views in a demand row. Neither call is
                // launched in lifecycleScope here, and contactDemand also receives the activity.
                if(id == R.id.btCall){
                    requireContext().launchCheckLogin {
                        mViewModel.callDemand(data)
                    }
                }
                else if(id == R.id.btContact){
                    requireContext().launchCheckLogin {
                        mViewModel.contactDemand(requireActivity(),data)
                    }
                }
            }
            else -> {}

        }
    }

    private fun onLearnResult(result: ActivityResult) {

    }

    private fun onServiceResult(result: ActivityResult) {

    }

    private fun onStoreResult(result: ActivityResult) {

    }

    /**
     * Each branch repeats the same two steps because setKeyword and setNewInstance are reached
     * only through the concrete adapter types. The keyword is set before the items are handed
     * over, and a null list is forwarded as null.
     */
    private fun refreshData(list: List<Any>?,keyword:String?) {
        when (val currentAdapter = adapter) {
            is SearchLearnAdapter -> {
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            is SearchSalonAdapter -> {
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            is SearchArticleAdapter -> {
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            is SearchServiceAdapter -> {
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            is SearchUserAdapter->{
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            is SearchDemandAdapter->{
                currentAdapter.setKeyword(keyword)
                currentAdapter.setNewInstance(list.toTypedList())
            }
            else -> {

            }
        }
    }

    private fun appendData(list: List<Any>?) {
        when (val currentAdapter = adapter) {
            is SearchLearnAdapter -> {
                // Unlike refreshData, a null page becomes an empty list here, so a null result
                // appends nothing.
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            is SearchSalonAdapter -> {
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            is SearchArticleAdapter -> {
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            is SearchServiceAdapter -> {
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            is SearchUserAdapter -> {
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            is SearchDemandAdapter->{
                currentAdapter.addData(list.toTypedList() ?: listOf())
            }
            else -> {

            }
        }
    }

    // Copies the items into a new list typed for the current adapter
    private fun <T> List<Any>?.toTypedList(): MutableList<T>? {
        // Returning null for null leaves the choice to callers: refreshData forwards it, while
        // appendData swaps in an empty list. Each element is cast to T without a runtime check,
        // because T is erased at this point.
        if (this == null) return null
        return this.mapTo(ArrayList()) { item ->
            item as T
        }
    }

    override fun initViewModel(): SearchViewModel2 {
        // The search view model is scoped to this fragment. Assigning mMainViewModel here is what
        // lets setUpData and observableLiveData read it without hitting the lateinit error.
        mMainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        return getFragmentScopeViewModel(SearchViewModel2::class.java)
    }

    override fun setLayoutContentID(): Int {
        return MainResources.searchSingleLayout
    }

    override fun initViewBinding(): FragmentSearchSingleBinding {
        return FragmentSearchSingleBinding.inflate(layoutInflater)
    }

    private fun gotoSalonConversation(dto: SearchSalonItemDTO){
        // Opens the salon conversation through the IMService provider, using the communication id,
        // group id and group name taken from the search row.
        RouterManager.navigation(IMService::class.java).gotoSalonConversationAc(
            requireActivity(),dto.communicationId,dto.groupId,dto.groupName
        )
    }
}
