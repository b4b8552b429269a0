/*
 * Shows the search results for one function module, picked by the module key passed to
 * newInstance, in a pull-to-refresh list. setUpData wraps that key in a SearchItemDTO for the
 * fragment-scoped view model. setUpView then reads the view model's searchItemDTO to choose one
 * adapter and a layout. Search words come from the activity-scoped SearchRootVM and go to
 * SearchSingleVM_v10. Its searchResult replaces or extends the adapter's list, and row or child
 * clicks route to detail screens or call view-model actions that redraw the row on success.
 */
package com.melreto.main.ui.fragment.search.v10

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.provider.IMService
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.HomeRecommendDTO
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchSingleV10Binding
import com.melreto.main.ui.adapter.search.SearchSalonAdapter
import com.melreto.main.ui.adapter.search.single.SearchSingleBrandItemAd
import com.melreto.main.ui.adapter.search.single.SearchSingleCourseAd
import com.melreto.main.ui.adapter.search.single.SearchSingleDemandAd
import com.melreto.main.ui.adapter.search.single.SearchSingleDiscoverAd
import com.melreto.main.ui.adapter.search.single.SearchSingleEntreshipGuideAd
import com.melreto.main.ui.adapter.search.single.SearchSinglePolicyAd
import com.melreto.main.ui.adapter.search.single.SearchSingleServiceItemAd
import com.melreto.main.ui.adapter.search.single.SearchSingleStoreAd
import com.melreto.main.ui.adapter.search.single.SearchSingleToolkitAd
import com.melreto.main.viewmodel.search.v10.SearchRootVM
import com.melreto.main.viewmodel.search.v10.SearchSingleVM_v10
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch

class SearchSingleFra_v10 : BaseMVVMFra<MainFraSearchSingleV10Binding, SearchSingleVM_v10>() {

    companion object {
        /**
         * Stores the value under "key", which setUpData reads back. It is compared with
         * FunModuleType keys, so it names a module rather than the text being searched.
         */
        fun newInstance(keyword: String): Fragment {
            return Bundle().run {
                putString("key", keyword)

                SearchSingleFra_v10().also { it.arguments = this }
            }
        }
    }

    /**
     * Star-projected because the element type depends on the module. setData and addData cast it
     * back to the concrete adapter. It stays null when the key matches no module, and every later
     * use goes through ?. or an is-check.
     */
    var mAdapter: BaseQuickAdapter<*, *>? = null
    /**
     * Comes from the activity scope rather than the fragment, so searchWords posted by the host
     * activity reach this fragment.
     */
    private lateinit var mSearchRootVM: SearchRootVM

    override fun initViewModel(): SearchSingleVM_v10 {
        // Assigned here before any observer uses it, because observableLiveData reads it and it is
        // lateinit.
        mSearchRootVM = getActivityScopeViewModel(SearchRootVM::class.java)

        return getFragmentScopeViewModel(SearchSingleVM_v10::class.java)
    }

    override fun initViewBinding(): MainFraSearchSingleV10Binding =
        MainFraSearchSingleV10Binding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.refresh_view

    override fun setUpData() {
        val dto = SearchItemDTO().apply {
            keyword = arguments?.getString("key")
        }

        // Runs before init, using the raw key, so the colour does not depend on the view model's
        // state.
        setBackgroud(dto.keyword)

        mViewModel.init(dto)
    }

    /**
     * 根据功能设置背景色
     */
    private fun setBackgroud(keyword: String?) {
        // White is set first as the default for every module. Only the learn and discover keys
        // replace it with the light grey colour below.
        mBinding.recyclerView.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        // A null key, for example when the fragment was created without arguments, fails the check
        // and the list stays white.
        if (keyword != null && (keyword == FunModuleType.LEARN.key || keyword == FunModuleType.DISCOVER.key)) {
            mBinding.recyclerView.background = ContextCompat.getDrawable(requireContext(), com.melreto.common.R.color.color_F7F8F9)
        }
    }

    override fun setUpView() {
        val searchItemDTO = mViewModel.searchItemDTO
        // A key that matches no entry, or a null key, falls to else. The recycler then gets no
        // adapter and the click listeners in setUpListener are never registered.
        val type = FunModuleType.get(searchItemDTO?.keyword)
        mAdapter = when (type) {
            FunModuleType.LEARN -> SearchSingleCourseAd()
            FunModuleType.SALON -> SearchSalonAdapter()
            FunModuleType.DISCOVER -> SearchSingleDiscoverAd()
            FunModuleType.COMMODITY -> SearchSingleServiceItemAd()
            FunModuleType.DEMAND -> SearchSingleDemandAd()
            FunModuleType.BRAND -> SearchSingleBrandItemAd()
            FunModuleType.STORE -> SearchSingleStoreAd()
            FunModuleType.POLICY -> SearchSinglePolicyAd()
            FunModuleType.GUIDE -> SearchSingleEntreshipGuideAd()
            FunModuleType.TOOL -> SearchSingleToolkitAd()
            else -> null
        }

        mBinding.recyclerView.apply {
            adapter = mAdapter

            // Discover rows get an 8dp transparent gap between them, with no gap drawn before the
            // first row.
            if (mAdapter is SearchSingleDiscoverAd) {
                addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(context)
                        .thickness(8.dpi)
                        .firstLineVisible(false)
                        .color(context.color(com.melreto.common.R.color.transparent))
                        .create()
                )
            }

            // Course results are the only two-column grid. It gets 4dp side margins plus 8dp grid
            // spacing, and every other module uses a vertical linear list.
            if (mAdapter is SearchSingleCourseAd) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(4.dpi, 0, 4.dpi, 0)
                layoutParams = params

                addItemDecoration(GridSpacingItemDecoration(2, 8.dpi, 8.dpi, true))
                // Both scroll directions are turned off, so this grid never scrolls by itself.
                layoutManager = object : GridLayoutManager(context, 2) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            } else {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // A "page_invalidate" action stops both the refresh and load-more indicators. Without this
        // they would keep spinning when no result arrives. A second observer on the same LiveData
        // below handles another action type.
        mViewModel.requestActionLiveData.observe(this) {
            if (it.type == "page_invalidate") {
                mBinding.refreshView.apply {
                    finishLoadMore()
                    finishRefresh()
                }
            }
        }

        mSearchRootVM.searchWords.observe(this) {
            // Each new set of words from the root view model starts a search for this module. The
            // reply comes back through searchResult.
            mViewModel.search(it.t)
        }

        // it.s is the show method, it.u the items and it.t the search words. Both indicators are
        // closed first, whatever the method. REFRESH and REFRESH_END replace the list, while
        // APPEND and APPEND_END add to it. The two END variants also set no-more-data, so
        // load-more stops firing until a REFRESH or APPEND resets it to false.
        mViewModel.searchResult.observe(this) {
            showContent()
            mBinding.refreshView.apply {
                finishLoadMore()
                finishRefresh()
            }

            when (it.s) {
                ListShowMethodEnum.REFRESH -> {
                    mBinding.refreshView.setNoMoreData(false)
                    setData(it.u?.toMutableList(), it.t)
                }
                ListShowMethodEnum.APPEND -> {
                    mBinding.refreshView.setNoMoreData(false)
                    mBinding.refreshView.finishLoadMore()
                    addData(it.u?.toMutableList())
                }
                ListShowMethodEnum.REFRESH_END -> {
                    mBinding.refreshView.setNoMoreData(true)

                    // Called on every final refresh page, before the list is replaced with that
                    // page's items.
                    showEmptyBySearch()

                    setData(it.u?.toMutableList(), it.t)
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshView.setNoMoreData(true)
                    mBinding.refreshView.finishLoadMore()
                    addData(it.u?.toMutableList())
                }
            }
        }

        mViewModel.callResult.observe(this) {
            // it.t and it.s are passed straight to the call dialog.
            ShowCallPhoneDialog(it.t, it.s).show(requireActivity())
        }

        mViewModel.requestActionLiveData.observe(this) {
            // Only a failed reply from this endpoint opens the dialog, showing the server's
            // message. The right button ("become a service provider") hands the activity to
            // personInfo. The left button only has its label set here.
            if (it.type == "melreto-auth/api-app/v1/group/getReleaseMobile" && !it.isSucess) {
                IOSAlertDialogEx()
                    .setMsg(it.msg)
                    .setLeftTxt("取消")
                    .setRightTxt("成为服务商")
                    .setRightClickListener {
                        mViewModel.personInfo(requireActivity())
                    }.show()
            }
        }
    }

    override fun setUpListener() {
        // Each load-more gesture asks the view model for the next page. The indicator is closed
        // again when searchResult or a page_invalidate action arrives.
        mBinding.refreshView.setOnLoadMoreListener {
            mViewModel.next()
        }

        /**
         * 单个item点击
         */
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position)
            // Dispatches on the runtime type of the row, because one listener serves whichever
            // adapter was chosen. Types not listed, including a null item, do nothing.
            when (item) {
                is StoreItemDTO -> {
                    // Store and service clicks are reported through onEntryEvent with
                    // PreSourceTypes.SEARCH before navigating. The other row types navigate
                    // without reporting.
                    mViewModel.onEntryEvent(3, PreSourceTypes.SEARCH, item.storeId)

                    ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .navigation(this) { }
                }
                is BrandItemDTO -> {
                    ARouter.getInstance()
                        .build("/main/BrandDetailAc")
                        .withString("id", item.brandId)
                        .navigation(this) { }
                }
                is StudyCourseItemDTO -> {
                    ARouter.getInstance()
                        .build("/main/studyDetail")
                        .withString("id", item.studyId)
                        .navigation(this) { }
                }
                is SearchSalonItemDTO -> {
                    RouterManager.navigation(
                        requireActivity(),
                        "/im/SalonGroupInfoAc",
                        Bundle().apply { putString("id", item.groupId) })
                }
                is ArticleDTO -> {
                    RouterManager.navigation(
                        requireActivity(),
                        "/discover/ArticleDetailAc",
                        Bundle().apply { putString("id", item.releaseId) })
                }
                is ServiceItemDTO -> {
                    mViewModel.onEntryEvent(4, PreSourceTypes.SEARCH, item.commodityId)
                    // Combined commodities open the premium detail screen and the others the plain
                    // service detail. Both carry the same id and preSource SEARCH.
                    if (item.isCombineCommodity) {
                        ARouter.getInstance()
                            .build("/main/ServicePremiumDetail")
                            .withString("id", item.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                            .navigation(this) { }
                    } else {
                        ARouter.getInstance()
                            .build("/main/serviceDetail")
                            .withString("id", item.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                            .navigation(this) { }
                    }
                }
                is ToolContent -> {
                    // Document entries pass the whole item, serialised to a JSON string with
                    // fastjson, under "data". Other tool entries pass only the id and the title as
                    // "name".
                    if (item.isDocument) {
                        ARouter.getInstance()
                            .build("/main/DocumentDetailAc")
                            .withString("id", item.toolContentId)
                            .withString("data", JSON.toJSONString(item))
                            .navigation(requireActivity()) { }
                    } else {
                        ARouter.getInstance()
                            .build("/main/ToolKitDetailAc")
                            .withString("id", item.toolContentId)
                            .withString("name",item.title)
                            .navigation(requireActivity()) { }
                    }
                }
                is HomeRecommendDTO -> {
                    ARouter.getInstance()
                        .build("/main/EntreshipGuideDetailAc")
                        .withString("id", item.contentId)
                        .navigation(requireActivity()) { }
                }
                is PolicyItemDTO -> {
                    ARouter.getInstance()
                        .build("/main/PolicyDetailAc")
                        .withString("id", item.id)
                        .navigation(requireActivity()) { }
                }
            }
        }

        /**
         * 单个item子view点击
         */
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            // The branches are checked in order and the first match wins. A ServiceItemDTO child
            // other than enter_shop, or a BasicUserDTO child other than text_focus, matches
            // nothing and is ignored.
            val item = mAdapter?.getItem(position)
            when {
                // 服务商品进入店铺
                item is ServiceItemDTO && id == R.id.enter_shop -> {
                    ARouter.getInstance()
                        .build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .navigation(this) { }
                }
                // SalonAdapter 子View点击
                item is SearchSalonItemDTO && id == R.id.join -> {
                    // A member is taken straight to the group conversation. Otherwise joinGroup is
                    // suspended in the fragment's lifecycleScope. Only a true result redraws the
                    // row, with its position as the payload, and opens the conversation, so a
                    // failed join leaves the screen unchanged.
                    requireContext().launchCheckLogin {
                        if (item.isCurrentUserInGroup) {
                            gotoConversationAc(item)
                        } else {
                            lifecycleScope.launch {
                                val joinResult = mViewModel.joinGroup(item)
                                if (joinResult) {
                                    mAdapter?.notifyItemChanged(position, position)
                                    gotoConversationAc(item)
                                }
                            }
                        }
                    }
                }
                // 关注点击
                item is BasicUserDTO && id == R.id.text_focus -> {
                    requireContext().launchCheckLogin {
                        lifecycleScope.launch {
                            // The row is redrawn only when focus returns true, so the follow
                            // button changes only after a successful call.
                            val focusResult = mViewModel.focus(item)
                            if (focusResult) {
                                mAdapter?.notifyItemChanged(position, position)
                            }
                        }
                    }
                }

                // Article rows handle two kinds of child view: the like counter, and the avatar or
                // nickname, which both open that author's profile via item.userId.
                item is ArticleDTO -> {
                    when (id) {
                        //点赞
                        com.melreto.base.R.id.tvNiceNum -> {
                            requireContext().launchCheckLogin {
                                lifecycleScope.launch {
                                    // As with follow, the row is redrawn only on a true result
                                    // from like.
                                    val likeResult = mViewModel.like(item)
                                    if (likeResult) {
                                        mAdapter?.notifyItemChanged(position, position)
                                    }
                                }
                            }
                        }
                        //跳转他人资料主页
                        R.id.ivUserAvatar,
                        R.id.tvNickName -> {
                            mViewModel.gotoOthersAc(requireActivity(), item.userId)
                        }
                    }
                }

                //需求拨打电话、联系
                item is DemandDetailDTO -> {
                    // Both demand buttons go through launchCheckLogin. btCall lets the view model
                    // produce the number, which reaches the dialog through callResult. btContact
                    // gets the activity so the view model can open the contact flow.
                    when (id) {
                        com.melreto.base.R.id.btCall -> {
                            requireContext().launchCheckLogin {
                                mViewModel.call(item)
                            }
                        }

                        com.melreto.base.R.id.btContact -> {
                            requireContext().launchCheckLogin {
                                mViewModel.contact(requireActivity(), item)
                            }
                        }
                    }
                }

                // 门店点击进入门店详情
                item is StoreItemDTO -> {
                    // Any child view of a store row opens the store detail. Unlike the row click,
                    // it does not call onEntryEvent first.
                    ARouter.getInstance()
                        .build("/main/storeDetail")
                        .withString("id", item.storeId)
                        .navigation(this) { }
                }
            }
        }
    }

    /**
     * Each branch first sets the words the adapter is given and then replaces its whole list via
     * setNewInstance. transform infers its element type from that adapter. If mAdapter is null
     * nothing happens.
     */
    private fun setData(source: MutableList<Any>?, words: String?) {
        when (mAdapter) {
            is SearchSingleStoreAd -> {
                (mAdapter as SearchSingleStoreAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleBrandItemAd -> {
                (mAdapter as SearchSingleBrandItemAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleCourseAd -> {
                (mAdapter as SearchSingleCourseAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSalonAdapter -> {
                (mAdapter as SearchSalonAdapter).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleDiscoverAd -> {
                (mAdapter as SearchSingleDiscoverAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleServiceItemAd -> {
                (mAdapter as SearchSingleServiceItemAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleDemandAd -> {
                (mAdapter as SearchSingleDemandAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleToolkitAd -> {
                (mAdapter as SearchSingleToolkitAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSinglePolicyAd -> {
                (mAdapter as SearchSinglePolicyAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
            is SearchSingleEntreshipGuideAd -> {
                (mAdapter as SearchSingleEntreshipGuideAd).apply {
                    setSearchWords(words)
                    setNewInstance(transform(source))
                }
            }
        }
    }

    /**
     * Same dispatch as setData, but appends, and the search words are left as set by the last
     * refresh. A null page becomes an empty list, so addData always receives a list.
     */
    private fun addData(source: MutableList<Any>?) {
        when (mAdapter) {
            is SearchSingleStoreAd -> {
                (mAdapter as SearchSingleStoreAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleBrandItemAd -> {
                (mAdapter as SearchSingleBrandItemAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleCourseAd -> {
                (mAdapter as SearchSingleCourseAd).addData(transform(source) ?: emptyList())
            }
            is SearchSalonAdapter -> {
                (mAdapter as SearchSalonAdapter).addData(transform(source) ?: emptyList())
            }
            is SearchSingleDiscoverAd -> {
                (mAdapter as SearchSingleDiscoverAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleServiceItemAd -> {
                (mAdapter as SearchSingleServiceItemAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleDemandAd -> {
                (mAdapter as SearchSingleDemandAd).addData(transform(source) ?: emptyList())
            }
            is SearchSinglePolicyAd -> {
                (mAdapter as SearchSinglePolicyAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleToolkitAd -> {
                (mAdapter as SearchSingleToolkitAd).addData(transform(source) ?: emptyList())
            }
            is SearchSingleEntreshipGuideAd -> {
                (mAdapter as SearchSingleEntreshipGuideAd).addData(transform(source) ?: emptyList())
            }
        }
    }

    /**
     * Returns null for a null source, otherwise a new list holding the same elements, so the
     * adapter never holds the view model's list instance. For example, three StoreItemDTO objects
     * give a new three-element list. Because of type erasure the cast to T is not checked here,
     * and a wrong element type only fails later when the adapter reads it as its own type.
     */
    private fun <T> transform(source: MutableList<Any>?): MutableList<T>? {
        if (source == null) return null
        val list = mutableListOf<T>()

        source.forEach {
            list.add(it as T)
        }

        return list
    }

    fun gotoConversationAc(item: SearchSalonItemDTO) {
        // Looks up the IM service through RouterManager and opens the salon conversation with the
        // item's communicationId, groupId and groupName. Both join paths above end here.
        RouterManager.navigation(IMService::class.java).gotoSalonConversationAc(requireActivity(), item.communicationId, item.groupId, item.groupName)
    }
}
