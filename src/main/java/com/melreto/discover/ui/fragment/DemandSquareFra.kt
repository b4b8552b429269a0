/*
 * Shows a refreshable list of demands with a vertically scrolling banner as its list header. Data
 * flows one way: the UI asks DemandSquareVM to load (preLoad on first load, pull-to-refresh or
 * RefreshDemandEvent, next on load-more). The view model answers through LiveData, and the
 * observers update the adapter, the refresh indicators and the empty or error state. mAdapter and
 * mBannerBinding are lateinit, so setUpView must run before setUpListener, observableLiveData or
 * onResume touch them.
 */
package com.melreto.discover.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.dpi
import com.melreto.base.ext.color
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.base.ui.adapter.demand.DemandSquareListAD
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.base.ui.dialog.ShowCallPhoneDialog
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverFraDemandSquareBinding
import com.melreto.discover.databinding.DiscoverLayoutArticleTextBannerBinding
import com.melreto.discover.ui.adapter.DemandBannerAd
import com.melreto.discover.ui.dialog.DemandSquareDialog
import com.melreto.discover.viewmodel.DemandSquareVM
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.event.publish.RefreshDemandEvent
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class DemandSquareFra : BaseMVVMFra<DiscoverFraDemandSquareBinding, DemandSquareVM>() {

    /**
     * Built in setUpView. Also receives each page of results from needListResult.
     */
    private lateinit var mAdapter: DemandSquareListAD

    /**
     * Inflated by initHeader. The banner inside it is started in onResume and stopped in onStop.
     */
    private lateinit var mBannerBinding: DiscoverLayoutArticleTextBannerBinding

    override fun initViewModel(): DemandSquareVM =
        getFragmentScopeViewModel(DemandSquareVM::class.java)

    override fun initViewBinding(): DiscoverFraDemandSquareBinding =
        DiscoverFraDemandSquareBinding.inflate(layoutInflater)

    @Subscribe
    fun onRefreshList(event: RefreshDemandEvent) {
        // Any RefreshDemandEvent reloads the list the same way pull-to-refresh does, passing false
        // where setUpData passes true.
        mViewModel.preLoad(false)
    }

    override fun setLayoutContentID(): Int = R.id.llContent

    override fun isRegisterEventBus(): Boolean = true

    override fun setUpData() {
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        // With auto load-more on, scrolling to the bottom fires onLoadMore without a pull gesture.
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mAdapter = DemandSquareListAD()
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(this@DemandSquareFra.requireContext())
            adapter = mAdapter
            // Adds an 8dp transparent gap between items and after the last one, but none above the
            // first.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@DemandSquareFra.requireContext())
                    .thickness(8.dpi)
                    .color(this@DemandSquareFra.requireContext().color(com.melreto.common.R.color.transparent))
                    .firstLineVisible(false)
                    .lastLineVisible(true)
                    .create()
            )
        }

        // Runs after the adapter is attached, so the banner header sits above every list item.
        mAdapter.addHeaderView(initHeader())
    }

    private fun initHeader(): View {
        mBannerBinding =
            DiscoverLayoutArticleTextBannerBinding.inflate(layoutInflater, mBinding.root, false)
        return mBannerBinding.root
    }

    override fun setUpListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                // Tapping the nickname or avatar opens that user's page by item.userId.
                R.id.tvNickName, R.id.ivUserAvatar -> mViewModel.gotoOthersAc(
                    requireActivity(),
                    item.userId
                )

                com.melreto.base.R.id.btCall -> {
                    // Call and contact run only through launchCheckLogin. The call's outcome comes
                    // back through callResult.
                    this@DemandSquareFra.requireContext()
                        .launchCheckLogin { mViewModel.call(item) }
                }

                com.melreto.base.R.id.btContact -> {
                    this@DemandSquareFra.requireContext().launchCheckLogin {
                        mViewModel.contact(
                            requireActivity(),
                            item
                        )
                    }
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.next()
            }
        })
    }

    override fun observableLiveData() {
        super.observableLiveData()

        // One observer handles several request outcomes, switched on event.type.
        mViewModel.requestActionLiveData.observe(this) { event ->
            when (event.type) {
                "melreto-auth/api-app/v1/group/getReleaseMobile",
                APIErrorCode.NOT_SERVICER.code -> {
                    // The getReleaseMobile request and NOT_SERVICER share handling: both
                    // indicators stop, and on failure a dialog offers the personInfo flow.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    if (!event.isSucess) {
                        IOSAlertDialogEx()
                            .setMsg(event.msg)
                            .setLeftTxt("取消")
                            .setRightTxt("成为服务商")
                            .setRightClickListener { mViewModel.personInfo(requireActivity()) }
                            .show()
                    }

                }

                APIErrorCode.RECTIFICATION_ING.code -> {
                    // Rectification only shows a toast and leaves the refresh indicators as they
                    // are.
                    showToast(event.msg)
                }

                "page_invalidate" -> {
                    // An invalidated page just ends any running refresh or load-more animation.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }

                else -> {}
            }
        }

        mViewModel.callResult.observe(this) {
            // Passes t then s to the dialog in that order.
            ShowCallPhoneDialog(it.t, it.s).show(requireActivity())
        }

        mViewModel.needListResult.observe(this) {
            // Every result ends both indicators first. If both s and t are null, the error state
            // is shown instead.
            showContent()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (null != it.s || null != it.t) {
                when (it.t) {
                    ListShowMethodEnum.APPEND_END -> {
                        // APPEND_END marks the list exhausted, which blocks further load-more.
                        mBinding.refreshLayout.setNoMoreData(true)
                    }

                    ListShowMethodEnum.REFRESH_END -> {
                        // REFRESH_END shows the empty state and leaves adapter data untouched.
                        showEmptyDefault()
                    }

                    ListShowMethodEnum.REFRESH -> {
                        // REFRESH replaces all items with a copy of s; a null s is passed on as
                        // null.
                        mAdapter.setNewInstance(it.s?.toMutableList())
                    }

                    ListShowMethodEnum.APPEND -> {
                        // APPEND requires s to be non-null, since the !! throws otherwise.
                        mAdapter.addData(it.s!!)
                    }

                    else -> {}
                }
            } else showError()
        }

        // The latest-demand list feeds the header banner, and each update replaces the banner
        // adapter.
        mViewModel.getLatestDemandListResult.observe(this) { data ->
            showContent()
            mBannerBinding.apply {
                banner.apply {
                    // Disabling the banner view keeps the user from driving it. Banner items are
                    // cast to DemandDetailDTO, so DemandBannerAd data must hold that type.
                    setEnabled(false)
                    // orientation 1: vertical scrolling
                    setAdapter(DemandBannerAd(data))
                        .setOrientation(1)
                        .setOnBannerListener { d, _ ->
                            DemandSquareDialog()
                                .setData(d as DemandDetailDTO)
                        }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-scrolling runs only while the fragment is resumed.
        mBannerBinding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        // Stopped in onStop, not onPause, so the banner keeps scrolling while partly covered.
        mBannerBinding.banner.stop()
    }
}
