/*
 * Shows combined search results in a vertical list and routes taps on them to detail screens or to
 * view-model actions. The search words come from the activity-scoped ServiceSearchVM; whenever
 * they change and are not empty, SearchNewVM searches, and its searchResult LiveData refills the
 * adapter. Taps are handled at three levels (a whole item, a child item, a view inside a child
 * item) and are dispatched by FunModuleType. Joining, following, liking, calling and contacting go
 * through a login check first. setUpView must run before setUpListener and observableLiveData,
 * because both use the lateinit adapter and would throw if it were unset.
 */
package com.melreto.main.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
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
import com.melreto.entity.main.brand.BrandItemDTO
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainFraSearchNewResultBinding
import com.melreto.main.ui.adapter.search.SearchNewAdapter
import com.melreto.main.viewmodel.search.SearchNewVM
import com.melreto.main.viewmodel.services.ServiceSearchVM
import kotlinx.coroutines.launch

@Deprecated(message = "v2.10.0 before")
class SearchNewResultFra  : BaseMVVMFra<MainFraSearchNewResultBinding, SearchNewVM>() {
    /**
     * Assigned only in setUpView; any listener or observer that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSearchNewAdapter: SearchNewAdapter
    /**
     * Supplies the shared searchWords LiveData and categoryId, both read by this fragment but
     * written elsewhere.
     */
    private lateinit var mMainViewModel: ServiceSearchVM

    override fun initViewModel(): SearchNewVM {
        // Set as a side effect before the fragment-scoped view model is returned, so both view
        // models are ready once initViewModel has run.
        mMainViewModel = getActivityScopeViewModel(ServiceSearchVM::class.java)
        return getFragmentScopeViewModel(SearchNewVM::class.java)
    }

    override fun initViewBinding(): MainFraSearchNewResultBinding {
        return MainFraSearchNewResultBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.recycler_view
    }

    override fun setUpView() {
        mSearchNewAdapter = SearchNewAdapter()

        mBinding.run {
            recyclerView.adapter = mSearchNewAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                getDecoration(
                    12f,
                    0,
                    0,
                    com.melreto.common.R.color.transparent,
                    true,
                    true
                )
            )
        }
    }


    /**
     * Intentionally empty: loading is triggered by the searchWords observer in observableLiveData
     * rather than here.
     */
    override fun setUpData() {

    }

    override fun setUpListener() {
        mSearchNewAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mSearchNewAdapter.getItem(position)
            // The "view more" button sends the current word, the category id and the whole section
            // item, serialized to JSON with fastjson, to the service search screen; selectWord is
            // null when searchWords has no value yet.
            if (view.id == R.id.view_more) {
                ARouter.getInstance().build("/main/serviceSearchAc")
                    .withString("selectWord", mMainViewModel.searchWords.value?.t)
                    .withString("id", mMainViewModel.categoryId)
                    .withString("data", JSON.toJSONString(item))
                    .navigation(this) {

                    }
            }
        }

        // The item is cast without a check according to type, so an item whose class does not
        // match its type throws ClassCastException; DEMAND and any unlisted type do nothing.
        mSearchNewAdapter.setOnChildItemClickListener { _, type, any ->
            when(type) {
                FunModuleType.STORE -> {
                    val data = any as StoreItemDTO
                    ARouter.getInstance().build("/main/storeDetail")
                        .withString("id", data.storeId)
                        .navigation(this) {

                        }
                }

                FunModuleType.BRAND -> {
                    val data = any as BrandItemDTO
                    ARouter.getInstance().build("/main/BrandDetailAc")
                        .withString("id", data.brandId)
                        .navigation(this) {

                        }
                }

                FunModuleType.LEARN -> {
                    val data = any as SearchLearnItemDTO
                    ARouter.getInstance().build("/main/studyDetail")
                        .withString("id", data.studyId)
                        .navigation(this) {

                        }
                }

                // SALON, DISCOVER and USER navigate through RouterManager with a Bundle and the
                // activity, while the other types use ARouter with this fragment as context.
                FunModuleType.SALON -> {
                    val data = any as SearchSalonItemDTO
                    val bundle = Bundle()
                    bundle.putString("id", data.groupId)
                    RouterManager.navigation(requireActivity(), "/im/SalonGroupInfoAc", bundle)
                }

                FunModuleType.DISCOVER -> {
                    val data = any as ArticleDTO
                    val bundle = Bundle()
                    bundle.putString("id", data.releaseId)
                    RouterManager.navigation(requireActivity(), "/discover/ArticleDetailAc", bundle)
                }
                FunModuleType.COMMODITY -> {
                    val data = any as ServiceItemDTO
                    ARouter.getInstance().build("/main/serviceDetail")
                        .withString("id", data.commodityId)
                        .withInt("preSource", PreSourceTypes.SEARCH)
                        .navigation(this) {

                        }
                }
                FunModuleType.USER -> {
                    val data = any as BasicUserDTO
                    val bundle = Bundle()
                    bundle.putString("id", data.userId)
                    RouterManager.navigation(requireActivity(), "/mine/OthersInfoAc", bundle)
                }
                else -> {}
            }
        }
        // Unlike the child-item listener, every branch checks the item's class with is, so a
        // mismatched item does nothing instead of crashing.
        mSearchNewAdapter.setOnChildItemChildClickListener { position, type, item, viewId ->
            if (type == FunModuleType.COMMODITY && item is ServiceItemDTO
                && viewId == R.id.enter_shop) {
                //店铺
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", item.storeId)
                    .navigation(this) {
                    }
            } else if (type == FunModuleType.SALON && item is SearchSalonItemDTO
                && viewId == R.id.join) {
                //沙龙
                requireContext().launchCheckLogin {
                    // A member goes straight to the conversation; a non-member joins first and
                    // only continues if the join succeeds.
                    if (item.isCurrentUserInGroup) {
                        //已加入进行沟通
                        gotoConversationAc(item)
                    } else {
                        // joinGroup is suspended inside lifecycleScope; on true the row is
                        // redrawn, with the position passed as the change payload, and the
                        // conversation opens; on false nothing visible happens.
                        lifecycleScope.launch {
                            mViewModel.joinGroup(item).run {
                                if (this) {
                                    mSearchNewAdapter.notifyItemChanged(position, position)
                                    gotoConversationAc(item)
                                }
                            }
                        }
                    }
                }
            } else if (type == FunModuleType.USER && item is BasicUserDTO
                && viewId == R.id.text_focus) {
                //用户关注
                requireContext().launchCheckLogin {
                    lifecycleScope.launch {
                        // The row is refreshed only when focus reports success; on failure the old
                        // follow state stays on screen.
                        mViewModel.focus(item).run {
                            if (this) {
                                mSearchNewAdapter.notifyItemChanged(position, position)
                            }
                        }
                    }
                }
            } else if (type == FunModuleType.DISCOVER && item is ArticleDTO) {
                // Only the like counter triggers a request; taps on other views inside an article
                // fall through to the avatar/nickname check.
                if (viewId == com.melreto.base.R.id.tvNiceNum) {
                    requireContext().launchCheckLogin {
                        lifecycleScope.launch {
                            mViewModel.like(item).run {
                                if (this) {
                                    mSearchNewAdapter.notifyItemChanged(position, position)
                                }
                            }
                        }
                    }
                } else if (viewId == com.melreto.base.R.id.ivUserAvatar
                    || viewId == com.melreto.base.R.id.tvNickName) {
                    // Opening a profile needs no login check, unlike liking.
                    mViewModel.gotoOthersAc(requireActivity(), item.userId)
                }
            } else if (type == FunModuleType.DEMAND && item is DemandDetailDTO) {
                // The call result is not handled here; it arrives through getCallResult, which is
                // observed at the end of observableLiveData.
                if (viewId == com.melreto.base.R.id.btCall) {
                    requireContext().launchCheckLogin {
                        mViewModel.call(item)
                    }
                } else if (viewId == com.melreto.base.R.id.btContact) {
                    requireContext().launchCheckLogin {
                        mViewModel.contact(requireActivity(), item)
                    }
                }
            } else if (type == FunModuleType.STORE && item is StoreItemDTO) {
                // Any tapped view inside a store entry opens the store detail, whatever its id.
                ARouter.getInstance().build("/main/storeDetail")
                    .withString("id", item.storeId)
                    .navigation(this) {

                    }
            }

        }
    }

    /**
     * 进入对话界面
     */
    private fun gotoConversationAc(item: SearchSalonItemDTO) {
        // Resolves the IMService implementation through RouterManager and opens the salon chat
        // with the group's communicationId, groupId and groupName.
        RouterManager.navigation(IMService::class.java)
            .gotoSalonConversationAc(
                requireActivity(),
                item.communicationId, item.groupId, item.groupName
            )
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mMainViewModel.searchWords.observe(this) {
            when {
                // Null or empty words start no search, so the list keeps showing the previous
                // results.
                TextUtils.isEmpty(it.t) -> {
                }
                else -> {
                    //搜搜数据
                    mViewModel.searchOnHome(it.t)
                }
            }
        }

        mViewModel.searchResult.observe(this) { result ->

            mSearchNewAdapter.run {
                // The words are passed to the adapter before the data, so the new rows are bound
                // with the current words.
                setSearchWords(result.t)
                // A null list is passed through as null, and an empty list stays empty; either
                // case then shows the empty state below.
                setNewInstance(result.s?.toMutableList())
                if (result.s.isNullOrEmpty()) {
                    showEmptyBySearch()
                }
            }
        }

        // Only a failed getReleaseMobile request opens a dialog; its message comes from the event,
        // and every other request event is ignored.
        mViewModel.requestActionLiveData.observe(this, Observer { event ->
            if (event.type == "melreto-auth/api-app/v1/group/getReleaseMobile"
                && event.isSucess.not()
            ) {
                IOSAlertDialogEx()
                    .setMsg(event.msg)
                    .setLeftTxt("取消")
                    .setRightTxt("成为服务商")
                    .setRightClickListener {
                        // The right button, "成为服务商", hands off to personInfo; the left button,
                        // "取消", has no listener.
                        mViewModel.personInfo(requireActivity())
                    }
                    .show()
            }
        })

        // Each call result opens a ShowCallPhoneDialog built from the result's t and s fields.
        mViewModel.getCallResult().observe(this) { result ->
            ShowCallPhoneDialog(result.t, result.s)
                .show(requireActivity())
        }
    }

}
