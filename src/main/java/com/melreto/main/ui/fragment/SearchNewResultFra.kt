/*
 * Shows keyword search results in a list and turns taps on result rows into navigation,
 * login-guarded social actions or dialogs. The activity-scoped MainViewModel supplies the selected
 * word. Each non-empty word goes to this fragment's SearchViewModel, whose result LiveData
 * replaces the adapter contents. Two more LiveData streams from the same view model drive a
 * provider prompt and a call dialog. mMainViewModel is assigned in initViewModel and the adapter
 * in setUpView, so both must run before observableLiveData and setUpListener read them, or the
 * lateinit access throws.
 */
package com.melreto.main.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.provider.IMService
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.core.event.ResultEvent
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.main.FunModuleType
import com.melreto.entity.main.search.SearchItemDTO
import com.melreto.entity.main.search.SearchLearnItemDTO
import com.melreto.entity.main.search.SearchSalonItemDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.pub.DemandDetailDTO
import ab.MainViewModel
import ab.SearchViewModel
import ja.R
import kotlinx.coroutines.launch
import la.FragmentSearchNewResultBinding
import sa.SearchNewAdapter
import x8.Dividers
import xf.ReplyBaseAdapter

class SearchNewResultFra : BaseMVVMFra<FragmentSearchNewResultBinding, SearchViewModel>() {
  /**
   * Created in setUpView and read by onSearchResult and setUpListener, so neither may run before
   * setUpView.
   */
  private lateinit var mSearchNewAdapter: SearchNewAdapter

  /**
   * Obtained at activity scope, so the selected word and id are shared with other components of
   * the same activity rather than owned by this fragment.
   */
  lateinit var mMainViewModel: MainViewModel

  override fun setLayoutContentID(): Int {
    return R.id.A1
  }

  override fun initViewModel(): SearchViewModel {
    mMainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
    return getFragmentScopeViewModel(SearchViewModel::class.java)
  }

  override fun initViewBinding(): FragmentSearchNewResultBinding {
    return FragmentSearchNewResultBinding.inflate(layoutInflater)
  }

  override fun setUpData() {
  }

  override fun observableLiveData() {
    super.observableLiveData()
    // Each observer passes the fragment as LifecycleOwner, so updates are delivered only while the
    // fragment is at least started.
    mMainViewModel.selectWordLiveData().observe(this) {
      onSearchWordChanged(it)
    }

    mViewModel.searchResultLiveData().observe(this) {
      onSearchResult(it)
    }

    mViewModel.requestActionLiveData.observe(this) {
      onReleaseMobileResult(it)
    }

    mViewModel.callPhoneLiveData().observe(this) {
      showCallPhoneDialog(it)
    }
  }

  private fun onSearchWordChanged(data: DoubleData<String, Boolean>) {
    // TextUtils.isEmpty treats null and empty alike, so clearing the word starts no search and the
    // previous results stay on screen; the Boolean half of the pair is never read.
    if (TextUtils.isEmpty(data.t)) {
      return
    }
    mViewModel.searchKeyword(data.t)
  }

  private fun onSearchResult(data: DoubleData<String, List<SearchItemDTO>>) {
    // The word is set before the new list so that rows bound for the new list already see the
    // current word.
    mSearchNewAdapter.setSearchWord(data.t)
    mSearchNewAdapter.setNewInstance(data.s)
    if (data.s.isNullOrEmpty()) {
      showEmptyBySearch()
    }
  }

  private fun onReleaseMobileResult(event: ResultEvent) {
    // Only events for this one endpoint are handled, and only failures show anything: a dialog
    // with the server message whose right button leads to becomeServiceProvider.
    if (event.type == "melreto-auth/api-app/v1/group/getReleaseMobile") {
      if (!event.isSucess) {
        IOSAlertDialogEx.Builder()
          .setMsg(event.msg)
          .setLeftTxt("取消")
          .setRightTxt("成为服务商")
          .setRightClickListener { becomeServiceProvider(it) }
          .build()
          .show()
      }
    }
  }

  /**
   * Called from the right button of the failure dialog; the clicked view is not needed, only the
   * hosting activity.
   */
  fun becomeServiceProvider(view: View) {
    mViewModel.becomeProvider(requireActivity())
  }

  fun showCallPhoneDialog(data: DoubleData<String, String>) {
    val showPhoneDialog = ShowCallPhoneDialog(data.t, data.s)
    showPhoneDialog.show(requireActivity())
  }

  override fun setUpView() {
    mSearchNewAdapter = SearchNewAdapter()
    mBinding.b.adapter = mSearchNewAdapter
    mBinding.b.layoutManager = LinearLayoutManager(requireContext())
    mBinding.b.addItemDecoration(
      getDecoration(
        12f, 0, 0,
        Dividers.B, true, true
      )
    )
  }

  override fun setUpListener() {
    mSearchNewAdapter.setOnItemChildClickListener { adapter, view, position ->
      onItemChildClick(adapter, view, position)
    }

    // Each branch casts data with as, so a type paired with the wrong DTO class throws
    // ClassCastException. Every branch forwards a single id under the key "id". Unlisted types are
    // ignored.
    mSearchNewAdapter.setModuleClickAction { _, type, data ->
      when (type) {
        FunModuleType.LEARN -> {
          val learnDTO = data as SearchLearnItemDTO
          ARouter.getInstance().build("/main/studyDetail")
            .withString("id", learnDTO.studyId)
            .navigation(this) {
            }
        }
        FunModuleType.SALON -> {
          val salonDTO = data as SearchSalonItemDTO
          val bundle: Bundle = Bundle()
          bundle.putString("id", salonDTO.groupId)
          RouterManager.navigation(requireActivity(), "/im/SalonGroupInfoAc", bundle)
        }
        FunModuleType.DISCOVER -> {
          val articleDTO = data as ArticleDTO
          val bundle: Bundle = Bundle()
          bundle.putString("id", articleDTO.releaseId)
          RouterManager.navigation(
            requireActivity(),
            "/discover/ArticleDetailAc",
            bundle
          )
        }
        FunModuleType.COMMODITY -> {
          val itemDTO = data as ServiceItemDTO
          ARouter.getInstance()
            .build("/main/serviceDetail")
            .withString("id", itemDTO.commodityId)
            .navigation(this) { }
        }
        FunModuleType.USER -> {
          val user = data as BasicUserDTO
          val bundle: Bundle = Bundle()
          bundle.putString("id", user.userId)
          RouterManager.navigation(requireActivity(), "/mine/OthersInfoAc", bundle)
        }
        else -> {
        }
      }
    }

    // Unlike module clicks, every branch here checks the class with is, so a mismatched payload or
    // child id falls through without doing anything. Actions that change server state are wrapped
    // in launchCheckLogin.
    mSearchNewAdapter.setItemChildClickAction { position, type, data, childViewId ->
      if (type == FunModuleType.COMMODITY && data is ServiceItemDTO && childViewId == R.id.K) {
        //跳转进入店铺
        ARouter.getInstance()
          .build("/main/storeDetail")
          .withString("id", data.storeId)
          .navigation(this) { }
      } else if (type == FunModuleType.SALON && data is SearchSalonItemDTO && childViewId == R.id.B0) {
        //进入沙龙内部会话
        requireContext().launchCheckLogin {
          // Members go straight to the conversation. Others must join first, and the row refresh
          // and navigation happen only when joinSalon returns true.
          if (data.isCurrentUserInGroup) {
            gotoSalonConversation(data)
          } else {
            lifecycleScope.launch {
              val success = mViewModel.joinSalon(data)
              if (success) {
                // The position is passed as a non-null payload, so RecyclerView routes the update
                // to the adapter's payload-aware bind instead of a full rebind.
                mSearchNewAdapter.notifyItemChanged(position, position)
                gotoSalonConversation(data)
              }
            }
          }
        }
      } else if (type == FunModuleType.USER && data is BasicUserDTO && childViewId == R.id.R2) {
        requireContext().launchCheckLogin {
          lifecycleScope.launch {
            // followUser suspends inside lifecycleScope, so the request is cancelled if the
            // fragment is destroyed, and the row is refreshed only on success.
            val isSuccess = mViewModel.followUser(data)
            if (isSuccess) {
              mSearchNewAdapter.notifyItemChanged(position, position)
            }
          }
        }
      } else if (type == FunModuleType.DISCOVER && data is ArticleDTO && childViewId == com.melreto.base.R.id.tvNiceNum) {
        requireContext().launchCheckLogin {
          lifecycleScope.launch {
            val isSuccess = mViewModel.likeArticle(data)
            if (isSuccess) {
              mSearchNewAdapter.notifyItemChanged(position, position)
            }
          }
        }
      } else if (type == FunModuleType.DEMAND && data is DemandDetailDTO) {
        // A demand row reacts to two buttons, call and contact; taps on any other child view are
        // ignored.
        if (childViewId == com.melreto.base.R.id.btCall) {
          requireContext().launchCheckLogin {
            mViewModel.callDemand(data)
          }
        } else if (childViewId == com.melreto.base.R.id.btContact) {
          requireContext().launchCheckLogin {
            mViewModel.contactDemand(requireActivity(), data)
          }
        }
      }
    }
  }

  private fun onItemChildClick(adapter: ReplyBaseAdapter, view: View, position: Int) {
    // Every item is cast to SearchItemDTO regardless of the clicked view, so a row of another
    // class throws even for ids this method ignores.
    val model = mSearchNewAdapter.getItem(position) as SearchItemDTO
    when (view.id) {
      R.id.B3 -> {
        // Extras are the current word (null if the LiveData has no value yet), the selected id,
        // and the whole clicked item serialized to JSON with fastjson.
        ARouter.getInstance().build("/main/serviceSearchAc")
          .withString("selectWord", mMainViewModel.selectWordLiveData().value?.t)
          .withString("id", mMainViewModel.selectedId())
          .withString("data", JSON.toJSONString(model))
          .navigation(this) {
          }
      }
    }
  }

  private fun gotoSalonConversation(searchSalonItemDTO: SearchSalonItemDTO) {
    // IMService is resolved through RouterManager, and the conversation is opened with the item's
    // communication id, group id and group name.
    RouterManager.navigation(IMService::class.java)
      .gotoSalonConversationAc(
        requireActivity(),
        searchSalonItemDTO.communicationId,
        searchSalonItemDTO.groupId,
        searchSalonItemDTO.groupName
      )
  }
}
