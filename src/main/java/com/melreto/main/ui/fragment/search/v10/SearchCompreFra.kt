/*
 * Shows the combined search results as a single list fed by SearchNewAdapter. The activity-scoped
 * SearchRootVM publishes the search words, this fragment's SearchCompreVM runs the search, and the
 * result pair (words plus list) is pushed into the adapter. A tap on a whole row branches on its
 * FunModuleType and opens the matching detail screen through ARouter or RouterManager. A tap on a
 * control inside a row joins a group, follows, likes, contacts, calls or opens a store; most of
 * these wait for launchCheckLogin and redraw the row on success. Both mSearchRootVM (set in
 * initViewModel) and mSearchNewAdapter (set in setUpView) are lateinit, so both must be set before
 * setUpListener and observableLiveData use them.
 */
package com.melreto.main.ui.fragment.search.v10

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.PreSourceTypes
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
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.main.study.PolicyItemDTO
import com.melreto.entity.main.study.StudyCourseItemDTO
import com.melreto.entity.main.toolkit.ToolContent
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchNewResultBinding
import com.melreto.main.ui.adapter.search.SearchNewAdapter
import com.melreto.main.viewmodel.search.v10.SearchCompreVM
import com.melreto.main.viewmodel.search.v10.SearchRootVM
import kotlinx.coroutines.launch

/**
 * 综合 Fragment
 */
class SearchCompreFra : BaseMVVMFra<MainFraSearchNewResultBinding, SearchCompreVM>() {

    /**
     * The root VM is taken from the activity scope, so every search fragment under the same
     * activity shares its words and page switching. It is assigned here, before observableLiveData
     * observes it.
     */
    override fun initViewModel(): SearchCompreVM {
        mSearchRootVM = getActivityScopeViewModel(SearchRootVM::class.java)
        return getFragmentScopeViewModel(SearchCompreVM::class.java)
    }

    override fun initViewBinding() = MainFraSearchNewResultBinding.inflate(layoutInflater)

    /**
     * Created in setUpView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSearchNewAdapter: SearchNewAdapter
    private lateinit var mSearchRootVM: SearchRootVM

    override fun setUpData() {
    }

    override fun setLayoutContentID() = R.id.recycler_view

    override fun setUpView() {
        mSearchNewAdapter = SearchNewAdapter()
        mBinding.recyclerView.adapter = mSearchNewAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            getDecoration(12f, 0, 0, com.melreto.common.R.color.transparent, true, true)
        )
    }

    override fun setUpListener() {
        // The "view more" control reads the item at the tapped position and passes its keyword to
        // the root VM's switchPage.
        mSearchNewAdapter.setOnItemChildClickListener { _, view, position ->
            val type = mSearchNewAdapter.getItem(position)
            if (view.id == R.id.view_more) {
                mSearchRootVM.switchPage(type.keyword)
            }
        }
        // The callback hands over the row's module type and its raw data. Each branch casts data
        // to the DTO it expects for that type, so a mismatched pair throws ClassCastException.
        // Types not listed fall into the empty else branch.
        mSearchNewAdapter.setOnChildItemClickListener { position, type, data ->
            when (type) {
                FunModuleType.STORE -> {
                    val store = data as StoreItemDTO
                    val shopId = store.storeId
                    // Records the entry through the VM with a numeric code, the SEARCH source and
                    // the store id, before navigating.
                    mViewModel.onEntryEvent(3, PreSourceTypes.SEARCH, shopId)
                    val postcard = ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", store.storeId)
                    postcard.navigation(this) {}
                }
                FunModuleType.COMMODITY -> {
                    val iServiceItemDTO = data as ServiceItemDTO
                    val commodityId = iServiceItemDTO.commodityId
                    mViewModel.onEntryEvent(4, PreSourceTypes.SEARCH, commodityId)
                    // Combined commodities open the premium detail route and all others open
                    // serviceDetail. Both pass commodityId as "id" and SEARCH as "preSource".
                    if (iServiceItemDTO.isCombineCommodity) {
                        val postcard = ARouter.getInstance().build("/main/ServicePremiumDetail")
                            .withString("id", iServiceItemDTO.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                        postcard.navigation(this) {}
                    } else {
                        val postcard = ARouter.getInstance().build("/main/serviceDetail")
                            .withString("id", iServiceItemDTO.commodityId)
                            .withInt("preSource", PreSourceTypes.SEARCH)
                        postcard.navigation(this) {}
                    }
                }
                FunModuleType.LEARN -> {
                    val course = data as StudyCourseItemDTO
                    val postcard = ARouter.getInstance().build("/main/studyDetail")
                        .withString("id", course.studyId)
                    postcard.navigation(this) {}
                }
                // A whole-row tap on a demand does nothing; its actions come only through the
                // child buttons handled below.
                FunModuleType.DEMAND -> {
                    // ignore
                }
                FunModuleType.BRAND -> {
                    val brandItemDTO = data as BrandItemDTO
                    val postcard = ARouter.getInstance().build("/main/BrandDetailAc")
                        .withString("id", brandItemDTO.brandId)
                    postcard.navigation(this) {}
                }

                FunModuleType.SALON -> {
                    val item = data as SearchSalonItemDTO
                    // Salon, user and discover rows go through RouterManager with a Bundle holding
                    // only "id", unlike the ARouter postcards used above.
                    val bundle = Bundle()
                    bundle.putString("id", item.groupId)
                    RouterManager.navigation(requireActivity(), "/im/SalonGroupInfoAc", bundle)
                }
                FunModuleType.USER ->{
                    val item = data as BasicUserDTO
                    val bundle = Bundle()
                    bundle.putString("id", item.userId)
                    RouterManager.navigation(requireActivity(), "/mine/OthersInfoAc", bundle)
                }
                FunModuleType.DISCOVER ->{
                      val item = data as ArticleDTO
                    val bundle = Bundle()
                    bundle.putString("id", item.releaseId)
                    RouterManager.navigation(requireActivity(), "/discover/ArticleDetailAc", bundle)
                }
                FunModuleType.TOOL -> {
                    val toolKit = data as ToolContent
                    // Document tools receive the whole ToolContent serialized with fastjson under
                    // "data" plus the id. Other tools receive the id and the title as "name".
                    if(toolKit.isDocument){
                        val postcard = ARouter.getInstance().build("/main/DocumentDetailAc")
                            .withString("id", toolKit.toolContentId)
                            .withString("data",JSON.toJSONString(data))
                        postcard.navigation(requireActivity()) {}
                    }else{
                        val postcard = ARouter.getInstance().build("/main/ToolKitDetailAc")
                            .withString("id", toolKit.toolContentId)
                            .withString("name",toolKit.title)
                        postcard.navigation(requireActivity()) {}
                    }

                }
                FunModuleType.GUIDE -> {
                    val guide = data as HomeRecommendDTO
                    val postcard = ARouter.getInstance().build("/main/EntreshipGuideDetailAc")
                        .withString("id", guide.contentId)
                    postcard.navigation(requireActivity()) {}
                }
                FunModuleType.POLICY -> {
                    val policy = data as PolicyItemDTO
                    val postcard = ARouter.getInstance().build("/main/PolicyDetailAc")
                        .withString("id", policy.id)
                    postcard.navigation(requireActivity()) {}
                }
                else -> {
                    // ignore
                }
            }
        }
        /**
         * 处理item内复合控件点击事件
         */
        mSearchNewAdapter.setOnChildItemChildClickListener { position, type, data, viewId ->
            if (type == FunModuleType.COMMODITY && data is ServiceItemDTO && viewId == R.id.enter_shop) {
                // The chain checks the module type, the runtime class of data (smart-casting it)
                // and the view id together, so any combination not matched falls through and does
                // nothing. Here the enter-shop button on a commodity opens that commodity's store.
                val postcard = ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", data.storeId)
                postcard.navigation(this) {}
            } else if (type == FunModuleType.SALON && data is SearchSalonItemDTO && viewId == R.id.join) {
                // Login is checked first. A user who is already a member goes straight to the
                // conversation. Otherwise joinGroup is suspended in lifecycleScope, and the row is
                // refreshed and the conversation opened only when it returns true.
                requireContext().launchCheckLogin {
                    if (data.isCurrentUserInGroup) {
                        gotoConversationAc(data)
                    } else {
                        lifecycleScope.launch {
                            if (mViewModel.joinGroup(data)) {
                                // Passing the position as a payload redraws only this row instead
                                // of rebinding the whole list.
                                mSearchNewAdapter.notifyItemChanged(position, position)
                                gotoConversationAc(data)
                            }
                        }
                    }
                }
            } else if (type == FunModuleType.USER && data is BasicUserDTO && viewId == R.id.text_focus) {
                // Follow needs login; the row is redrawn only when focus reports success.
                requireContext().launchCheckLogin {
                    lifecycleScope.launch {
                        if (mViewModel.focus(data)) {
                            mSearchNewAdapter.notifyItemChanged(position, position)
                        }
                    }
                }
            } else if (type == FunModuleType.DISCOVER && data is ArticleDTO) {
                when (viewId) {
                    com.melreto.base.R.id.tvNiceNum -> {
                        requireContext().launchCheckLogin {
                            lifecycleScope.launch {
                                // Like needs login and runs as a coroutine; a false result leaves
                                // the row unchanged.
                                if (mViewModel.like(data)) {
                                    mSearchNewAdapter.notifyItemChanged(position, position)
                                }
                            }
                        }
                    }
                    com.melreto.base.R.id.ivUserAvatar, com.melreto.base.R.id.tvNickName -> {
                        // Tapping the avatar or the nickname opens the author's profile without a
                        // login check.
                        mViewModel.gotoOthersAc(requireActivity(), data.userId)
                    }
                }
            } else if (type == FunModuleType.DEMAND && data is DemandDetailDTO) {
                when (viewId) {
                    // Both demand buttons are gated by login. The call button's dialog appears
                    // later, when callResult emits.
                    com.melreto.base.R.id.btContact -> {
                        requireContext().launchCheckLogin {
                            mViewModel.contact(requireActivity(), data)
                        }
                    }
                    com.melreto.base.R.id.btCall -> {
                        requireContext().launchCheckLogin {
                            mViewModel.call(data)
                        }
                    }
                }
            } else if (type == FunModuleType.STORE && data is StoreItemDTO) {
                // Any other child control on a store row opens that store, whatever the view id.
                val postcard = ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", data.storeId)
                postcard.navigation(this) {}
            }
        }
    }

    /**
     * The IM service is resolved through RouterManager, and the salon conversation is opened with
     * the group's communication id, group id and name.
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

    override fun observableLiveData() {
        super.observableLiveData()
        // Null or empty words are skipped, so clearing the query keeps the previous results on
        // screen.
        mSearchRootVM.searchWords.observe(this) {
            if (!TextUtils.isEmpty(it.t)) {
                mViewModel.searchOnHome(it.t)
            }
        }
        mViewModel.searchResult.observe(this) {
            // In the result pair, t holds the words used and s the list. The adapter receives the
            // words and then a mutable copy of the list, or null when s is null.
            mSearchNewAdapter.setSearchWords(it.t)
            mSearchNewAdapter.setNewInstance(it.s?.toMutableList())
            // A null or empty list shows the search empty state after the adapter has been given
            // that list.
            if (it.s.isNullOrEmpty()) {
                showEmptyBySearch()
            }
        }

        // Only events whose type equals this request path are handled, and only failures show a
        // dialog. The dialog shows the server message, and its right button calls personInfo.
        mViewModel.requestActionLiveData.observe(this){ event ->
            when(event.type){
                "melreto-auth/api-app/v1/group/getReleaseMobile" ->{
                    if(!event.isSucess){
                        IOSAlertDialogEx()
                            .setMsg(event.msg)
                            .setLeftTxt("取消")
                            .setRightTxt("成为服务商")
                            .setRightClickListener {
                                mViewModel.personInfo(requireActivity())
                            }.show()
                    }
                }
            }
        }

        mViewModel.callResult.observe(this){
            // The two values of the call result are passed to ShowCallPhoneDialog as they are.
            ShowCallPhoneDialog(it.t,it.s).show(requireActivity())
        }
    }
}
