/*
 * Shows a paged list of demand entries, either the user's own or another person's, through a view
 * model obtained at activity scope. setUpView picks one adapter by isMe and calls preLoad for the
 * first page. Pull-to-refresh calls preLoad again, and load-more calls nextPage. Each result on
 * demandListResult carries a tag that decides whether the list is replaced, extended, cleared or
 * marked as finished. Own entries open the publish screen when tapped. Other people's entries
 * offer contact and call buttons, and their outcomes return through requestActionLiveData and
 * callResult.
 */
package com.melreto.mine.ui.fragment.other

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.entity.event.mine.LoginSucEvent
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraThemeListBinding
import com.melreto.mine.ui.adapter.MyDemandListAd
import com.melreto.mine.viewmodel.other.DemandListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class DemandListFra : BaseMVVMFra<MineFraThemeListBinding, DemandListVM>() {

    /**
     * Only one of these two adapters is created, chosen by isMe in setUpView. The other stays
     * null, so every ?. call on it does nothing.
     */
    private var mMyDemandListAD: MyDemandListAd? = null
    private var mOtherPeopleListAD: MyDemandListAd? = null

    override fun initViewModel(): DemandListVM {
        return getActivityScopeViewModel(DemandListVM::class.java)
    }

    override fun initViewBinding(): MineFraThemeListBinding {
        return MineFraThemeListBinding.inflate(layoutInflater)
    }

    override fun setLayoutContentID(): Int {
        return R.id.refreshLayout
    }

    /**
     * Delivered because isRegisterEventBus returns true. It reloads from the first page only when
     * the event reports success.
     */
    @Subscribe
    fun onLoginSucEvent(event: LoginSucEvent) {
        if (event.isState) {
            mViewModel.preLoad()
        }
    }

    override fun setUpData() {

    }

    /**
     * Both branches build the same adapter type, but only the own-list adapter gets setSelf. Only
     * that adapter later gets an item-click listener; the other gets child-click listeners.
     */
    override fun setUpView() {
        if (mViewModel.isMe()) {
            mMyDemandListAD = MyDemandListAd().apply {
                setSelf(mViewModel.isMe())
            }
            mBinding.rv.apply {
                adapter = mMyDemandListAD
                layoutManager = LinearLayoutManager(requireContext())
            }
            mMyDemandListAD?.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
        } else {
            mOtherPeopleListAD = MyDemandListAd().also {
                mBinding.rv.apply {
                    adapter = it
                    layoutManager = LinearLayoutManager(requireContext())
                }
                it.setEmptyView(com.melreto.base.R.layout.base_loadsir_empty)
            }
        }
        // Runs after an adapter is attached, so the first REFRESH result already has a list to
        // fill.
        mViewModel.preLoad()
    }

    /**
     * Needs setUpView to have run first. If both adapters were still null, no click listener would
     * be attached.
     */
    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }

        })

        // The tapped entry's releaseId is passed under the key "id" to the publish route.
        mMyDemandListAD?.setOnItemClickListener { _, _, position ->
            mMyDemandListAD?.getItem(position)?.let {
                val bundle = Bundle().apply {
                    putString("id", it.releaseId)
                }
                RouterManager.navigation(
                    requireActivity(),
                    "/publish/PushDemandAc",
                    bundle
                )
            }
        }

        // item子控件点击事件
        mOtherPeopleListAD?.let { adapter ->
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                // Both actions are passed as lambdas to launchCheckLogin rather than called
                // directly.
                when (view.id) {
                    // 立即联系
                    com.melreto.base.R.id.btContact -> {
                        requireContext().launchCheckLogin {
                            mViewModel.contact(requireActivity(), item)
                        }
                    }
                    com.melreto.base.R.id.btCall -> {
                        requireContext().launchCheckLogin {
                            mViewModel.call(item)
                        }
                    }
                }

            }
        }
    }


    override fun observableLiveData() {
        super.observableLiveData()

        // Only the getReleaseMobile request is handled here. On failure, its message is shown with
        // a button leading to the service-provider route.
        mViewModel.requestActionLiveData.observe(this@DemandListFra) {

            if (it.type == "melreto-auth/api-app/v1/group/getReleaseMobile") {
                if (!it.isSucess) {
                    IOSAlertDialogEx()
                            .setMsg(it.msg)
                            .setLeftTxt("取消")
                            .setRightTxt("成为服务商")
                            .setRightClickListener {
                                RouterManager.navigation(activity as Activity, "/mine/serviceProvider")
                            }
                            .show()
                }
            }

        }

        mViewModel.callResult.observe(this@DemandListFra) {
            // Both payload values are cast to String, so any other type would throw a
            // ClassCastException here.
            ShowCallPhoneDialog(it.t as String, it.s as String).show(requireActivity())
        }


        mViewModel.demandListResult.observe(this@DemandListFra) {
            // Both finish calls run for every result, so the refresh or load-more gesture in
            // progress stops whatever the tag is.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // The same isMe test as in setUpView picks the adapter again, so the result lands in
            // the one adapter that was created.
            when (it.t) {
                // 初次加载,或者刷新
                ListShowMethodEnum.REFRESH -> {
                    showContent()
                    if (mViewModel.isMe()) {
                        mMyDemandListAD?.setNewInstance(it.s as MutableList<DemandDetailDTO>?)
                    } else {
                        mOtherPeopleListAD?.setNewInstance(it.s as MutableList<DemandDetailDTO>?)
                    }
                }
                // 加载更多后加入的新数据
                ListShowMethodEnum.APPEND -> {
                    showContent()
                    // A null payload skips the append and only shows the content.
                    it.s?.run {
                        if (mViewModel.isMe()) {
                            mMyDemandListAD?.addData(this)
                        } else {
                            mOtherPeopleListAD?.addData(this)
                        }
                    }
                }
                // 刷新无数据
                ListShowMethodEnum.REFRESH_END -> {
                    // The list is replaced with an empty one, which is the case the adapter's
                    // empty view is set for. Unlike REFRESH, this branch does not call
                    // showContent.
                    if (mViewModel.isMe()) {
                        mMyDemandListAD?.setNewInstance(ArrayList())
                    } else {
                        mOtherPeopleListAD?.setNewInstance(ArrayList())
                    }
                }
                // 附加数据为空，无更多数据
                ListShowMethodEnum.APPEND_END -> {
                    // Existing items stay in place, and the layout stops offering load-more until
                    // it is reset.
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {
                }
            }
        }

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
