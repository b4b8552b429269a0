/*
 * Shows one category of search results as a paged list inside a larger search screen. The
 * activity-scoped ServiceSearchVM supplies the chosen category and the current search words. This
 * fragment hands the category to its own SearchSingleVM, picks an adapter from the category
 * keyword, and forwards each new search word for searching. Results come back through
 * searchResult, tagged with a ListShowMethodEnum that decides whether the list is replaced or
 * extended and whether paging stops. Item and child clicks are routed by item type, either to
 * detail screens or to view-model actions such as joining, following, liking or calling, most of
 * them behind a login check.
 */
package com.melreto.main.ui.fragment.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.provider.IMService
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchSingleBinding
import com.melreto.main.ui.adapter.brand.BrandHotItemAd
import com.melreto.main.ui.adapter.search.SearchCourseAdapter
import com.melreto.main.ui.adapter.search.SearchDemandAdapter
import com.melreto.main.ui.adapter.search.SearchDiscoverAdapter
import com.melreto.main.ui.adapter.search.SearchSalonAdapter
import com.melreto.main.ui.adapter.search.SearchStoreAdapter
import com.melreto.main.ui.adapter.search.SearchUserAdapter
import com.melreto.main.ui.adapter.services.ServiceItemAdapter
import com.melreto.main.viewmodel.search.SearchSingleVM
import com.melreto.main.viewmodel.services.ServiceSearchVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch
import com.melreto.base.R as BaseR
import com.melreto.common.R as CommonR

@Deprecated("v2.10.0 before")
class SearchSingleFra : BaseMVVMFra<MainFraSearchSingleBinding, SearchSingleVM>() {

    /**
     * Shared with the activity and assigned inside initViewModel, so it must not be read before
     * that call.
     */
    private lateinit var mMainViewModel: ServiceSearchVM

    /**
     * Null when the category keyword matches none of the handled module types; then the list gets
     * no adapter, the ?. listener setup is skipped, and setData and addData fall through every
     * branch.
     */
    var mAdapter: BaseQuickAdapter<*, *>? = null

    override fun initViewModel(): SearchSingleVM {
        //所有项目共享同一数据源
        mMainViewModel = getActivityScopeViewModel(ServiceSearchVM::class.java)
        // Each fragment instance gets its own SearchSingleVM, while mMainViewModel above is the
        // one shared at activity level.
        return getFragmentScopeViewModel(SearchSingleVM::class.java)
    }

    override fun initViewBinding(): MainFraSearchSingleBinding {
        return MainFraSearchSingleBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        // Returns the id of the refresh layout, the same view that drives load-more in
        // setUpListener.
        return R.id.refresh_view
    }


    override fun setUpData() {
        // Passes the category chosen at activity level into this fragment's view model; setUpView
        // later reads it back through mViewModel.searchItemDTO for the title and the adapter
        // choice.
        mViewModel.init(mMainViewModel.searchItemDTO)
    }


    override fun setUpView() {
        mBinding.title.text = mViewModel.searchItemDTO?.name

        // The keyword picks the adapter; for example a keyword that FunModuleType.get maps to
        // STORE yields a SearchStoreAdapter, and an unmatched keyword yields null.
        mAdapter = when (FunModuleType.get(mViewModel.searchItemDTO?.keyword)) {
            FunModuleType.LEARN -> SearchCourseAdapter()
            FunModuleType.SALON -> SearchSalonAdapter()
            FunModuleType.DISCOVER -> SearchDiscoverAdapter()
            FunModuleType.COMMODITY -> ServiceItemAdapter(0)
            FunModuleType.USER -> SearchUserAdapter()
            FunModuleType.DEMAND -> SearchDemandAdapter()
            FunModuleType.BRAND -> BrandHotItemAd()
            FunModuleType.STORE -> SearchStoreAdapter()
            else -> null
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter?.run {
            // Store and brand lists get 16dp transparent gaps between rows, with none above the
            // first row or below the last; the discover list gets 8dp transparent gaps, including
            // one above the first row; other adapters get no divider.
            when (this) {
                is BrandHotItemAd, is SearchStoreAdapter -> {
                    mBinding.recyclerView.addItemDecoration(
                        RecyclerViewLinearItemDecoration.Builder(mBinding.recyclerView.context)
                            .thickness(16.dpi)
                            .color(
                                mBinding.recyclerView.context.color(
                                    CommonR.color.transparent
                                )
                            )
                            .firstLineVisible(false)
                            .lastLineVisible(false)
                            .create()
                    )
                }
                is SearchDiscoverAdapter -> {
                    mBinding.recyclerView.addItemDecoration(
                        RecyclerViewLinearItemDecoration.Builder(mBinding.recyclerView.context)
                            .thickness(8.dpi)
                            .firstLineVisible(true)
                            .color(
                                mBinding.recyclerView.context.color(
                                    CommonR.color.transparent
                                )
                            )
                            .create()
                    )
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    @Suppress("UNCHECKED_CAST")
    override fun observableLiveData() {
        super.observableLiveData()
        // Each new search word from the shared view model restarts this category's search; t is
        // cast to String, so any other payload type throws ClassCastException here.
        mMainViewModel.searchWords.observe(this) {
            mViewModel.search((it.t as String))
        }
        // In each result, s selects the display mode, u carries the items and t the search words.
        // The REFRESH modes replace the list, the APPEND modes add to it and close the load-more
        // spinner, and the _END variants also set no-more-data so that further load-more is
        // blocked.
        mViewModel.searchResult.observe(this) {
            when (it.s) {
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshView.setNoMoreData(false)
                    setData(it.u as List<Any>?, it.t as String)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.setNoMoreData(false)
                    mBinding.refreshView.finishLoadMore()
                    addData(it.u as List<Any>?)
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.setNoMoreData(true)
                    // Runs on every REFRESH_END before the data is set, whether or not u holds any
                    // items.
                    showEmptyBySearch()
                    setData(it.u as List<Any>?, it.t as String)
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.setNoMoreData(true)
                    mBinding.refreshView.finishLoadMore()
                    addData(it.u as List<Any>?)
                }
                else -> {}
            }
        }
        mViewModel.callResult.observe(this) {
            // Shows the call dialog with t as its first argument and s as its second.
            ShowCallPhoneDialog(it.t as String, it.s as String).show(requireActivity())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setData(source: List<Any>?, words: String) {
        val adapter = mAdapter
        // Logs the whole result list at error level, tagged with the search words.
        LogUtils.e(source.toString(), "words:$words")
        when (adapter) {
            is SearchStoreAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is BrandHotItemAd -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is SearchCourseAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is SearchSalonAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is SearchDiscoverAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is ServiceItemAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is SearchUserAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
            is SearchDemandAdapter -> {
                adapter.setSearchWords(words)
                adapter.setNewInstance(transform(source))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun addData(source: List<Any>?) {
        // A null source becomes an empty list, so the adapter appends nothing, and a null mAdapter
        // matches no branch.
        when (val adapter = mAdapter) {
            is SearchStoreAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is BrandHotItemAd -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is SearchCourseAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is SearchSalonAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is SearchDiscoverAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is ServiceItemAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is SearchUserAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
            is SearchDemandAdapter -> {
                adapter.addData(transform(source) ?: emptyList())
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun <T> transform(source: List<Any>?): MutableList<T>? {
        return source?.run {
            val result = ArrayList<T>()
            this.forEach { result.add(it as T) }
            return result
        }
    }


    override fun setUpListener() {
        // Load-more asks the view model for the next page; the answer arrives through searchResult
        // as APPEND or APPEND_END.
        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }

        // Registered only when setUpView has already created an adapter. Clicks dispatch on the
        // runtime type of the clicked item, and an item type without a branch is ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            when (val item = mAdapter?.getItem(position)) {
                is StoreItemDTO -> {
                    ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .navigation(this) {

                        }
                }
                is BrandItemDTO -> {
                    ARouter.getInstance().build("/main/BrandDetailAc")
                        .withString("id", item.brandId)
                        .navigation(this) {
                        }
                }
                is StudyCourseItemDTO -> {
                    ARouter.getInstance().build("/main/studyDetail")
                        .withString("id", item.studyId)
                        .navigation(this) {

                        }
                }
                is SearchSalonItemDTO -> {
                    RouterManager.navigation(
                        requireActivity(),
                        "/im/SalonGroupInfoAc",
                        Bundle().also { it.putString("id", item.groupId) }
                    )
                }
                is ArticleDTO -> {
                    RouterManager.navigation(
                        requireActivity(),
                        "/discover/ArticleDetailAc",
                        Bundle().also { it.putString("id", item.releaseId) }
                    )
                }
                is ServiceItemDTO -> {
                    // Combined commodities open the premium detail and all others open the plain
                    // service detail; both routes pass PreSourceTypes.SEARCH as preSource.
                    if (item.isCombineCommodity) {
                        ARouter.getInstance().build("/main/ServicePremiumDetail")
                            .withString("id", item.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                            .navigation(this) {

                            }
                    } else {
                        ARouter.getInstance().build("/main/serviceDetail")
                            .withString("id", item.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                            .navigation(this) {

                            }
                    }
                }
                is BasicUserDTO -> {
                    RouterManager.navigation(
                        requireActivity(),
                        "/mine/OthersInfoAc",
                        Bundle().also { it.putString("id", item.userId) }
                    )
                }
            }
        }

        // Child clicks dispatch first on the item type and then on the clicked view's id, so the
        // same id does nothing on an item type that doesn't list it.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            when (val item = mAdapter?.getItem(position)) {
                is ServiceItemDTO -> {
                    when (id) {
                        R.id.enter_shop -> {
                            ARouter.getInstance().build("/main/storeDetail")
                                .withString("id", item.storeId)
                                .navigation(this) {

                                }
                        }
                    }
                }
                is SearchSalonItemDTO -> {
                    when (id) {
                        R.id.join -> {
                            //跳转到沙龙会话界面
                            requireContext().launchCheckLogin {
                                // Members go straight to the conversation. Others join first, and
                                // only if joinGroup returns true is the row redrawn and the
                                // conversation opened; on failure nothing changes on screen.
                                if (item.isCurrentUserInGroup) {
                                    gotoConversationAc(item)
                                } else {
                                    lifecycleScope.launch {
                                        if (mViewModel.joinGroup(item)) {
                                            // Passing position as the payload asks the adapter for
                                            // a partial rebind of that row.
                                            mAdapter?.notifyItemChanged(position, position)
                                            //加入成功，去聊天
                                            gotoConversationAc(item)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is BasicUserDTO -> {
                    when (id) {
                        R.id.text_focus -> {
                            requireContext().launchCheckLogin {
                                lifecycleScope.launch {
                                    // The row is redrawn only when focus reports success, so a
                                    // failed request leaves the old state shown.
                                    if (mViewModel.focus(item)) {
                                        mAdapter?.notifyItemChanged(position, position)
                                    }
                                }
                            }
                        }
                    }
                }
                is ArticleDTO -> {
                    when (id) {
                        BaseR.id.tvNiceNum -> {
                            //点赞
                            requireContext().launchCheckLogin {
                                lifecycleScope.launch {
                                    // As with focus, only a successful like redraws the row.
                                    if (mViewModel.like(item)) {
                                        mAdapter?.notifyItemChanged(position, position)
                                    }
                                }
                            }
                        }
                        // The avatar and the nickname both open the author's page through the view
                        // model, with no login check.
                        R.id.ivUserAvatar, R.id.tvNickName -> {
                            //跳转到个人主页
                            mViewModel.gotoOthersAc(requireActivity(), item.userId)
                        }
                    }
                }
                is DemandDetailDTO -> {
                    when (id) {
                        BaseR.id.btCall -> {
                            //电话联系
                            requireContext().launchCheckLogin {
                                // The view model's answer comes back through callResult, whose
                                // observer opens the call dialog.
                                mViewModel.call(item)
                            }
                        }
                        BaseR.id.btContact -> {
                            //站内联系
                            requireContext().launchCheckLogin {
                                mViewModel.contact(requireActivity(), item)
                            }
                        }
                    }
                }
                is StoreItemDTO -> {
                    //进入店铺
                    ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .navigation(this) {
                        }
                }

            }
        }
    }

    /**
     * Opens the salon conversation through the IM service provider, passing the communication id,
     * group id and group name taken from the clicked item.
     */
    fun gotoConversationAc(item: SearchSalonItemDTO) {
        RouterManager.navigation(IMService::class.java)
            .gotoSalonConversationAc(
                requireActivity(),
                item.communicationId,
                item.groupId,
                item.groupName
            )
    }

}
