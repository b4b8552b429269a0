/*
 * Shows the user's saved schemes in a list that supports pull-to-refresh and loading more pages.
 * The first page is requested when the screen sets up its data. Refresh and load-more gestures
 * call back into the view model, and each result arrives through userSchemesResult with a
 * ListShowMethodEnum tag. That tag decides whether the adapter's rows are replaced, extended,
 * swapped for the empty view, or marked as complete. Tapping a row opens the scheme screen, and
 * long-pressing leads through two dialogs to a delete request whose result removes the row.
 */
package com.melreto.mine.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.entity.main.guidance.IndustryDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MineUserSchemesAcBinding
import com.melreto.mine.ui.adapter.guidance.UserSchemesAda
import com.melreto.mine.ui.dialog.DeleteGuidanceDialog
import com.melreto.mine.viewmodel.guidance.UserSchemesVM
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @desc:  个人中心-我的方案
 */
class UserSchemesAc : BaseMVVMAc<MineUserSchemesAcBinding, UserSchemesVM>() {

    /**
     * Created in setUpView and read by the listeners and observers, so setUpView has to run before
     * either of them touches it.
     */
    private lateinit var mAdapter: UserSchemesAda

    override fun initViewModel(): UserSchemesVM = getActivityScopeViewModel(UserSchemesVM::class.java)

    override fun initViewBinding(): MineUserSchemesAcBinding = MineUserSchemesAcBinding.inflate(layoutInflater)

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "创业方案"
    }

    override fun setUpData() {
        // The first load passes true, while pull-to-refresh passes false.
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        mAdapter = UserSchemesAda()

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@UserSchemesAc)

            // Adds a transparent 10dp gap before the first row, between rows and after the last
            // row, so rows are spaced without a visible divider.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@UserSchemesAc)
                    .thickness(10.dpi)
                    .color(this@UserSchemesAc.color(com.melreto.common.R.color.transparent))
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .create()
            )

            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as IndustryDTO)
            // Sends the scheme's id, plus this screen's own route as "from", to the target screen.
            ARouter.getInstance()
                .build("/main/GuidanceSchemeAc")
                .withString("id", item.id)
                .withString("from", "/mine/UserSchemesAc")
                .navigation()
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as IndustryDTO)
            val deleteDialog = DeleteGuidanceDialog()
                .setClickCallback(object : DeleteGuidanceDialog.IClickCallback {
                    override fun onNext() {
                        IOSAlertDialogEx()
                            .setTitle("确定删除该创业方案？")
                            .setLeftTxt("取消")
                            .setRightTxt("确认")
                            .setLeftClickListener {
                                //nothing to do now
                            }.setRightClickListener {
                                // The row position captured at long-press goes along with the
                                // request and comes back as result.data, where it is used as the
                                // index to remove.
                                mViewModel.delScheme(item.id, position)
                            }.show()
                    }

                    override fun onCancel() {
                    }
                })
            deleteDialog.show(this)
            // Returning true marks the long-press as handled.
            true
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // Results are told apart by a string key: "page_invalidate" only stops the refresh and
        // load-more indicators, and the delete endpoint path triggers row removal.
        mViewModel.requestActionLiveData.observe(this) { result ->
            when (result.type) {
                "page_invalidate" -> {
                    mBinding.refreshLayout.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
                "/melreto-enterprise-service/api-common/v1/guidance/user/delScheme" -> {
                    mAdapter.removeAt(result.data as Int)
                    // Deleting the last remaining row switches the screen to the empty view.
                    if (mAdapter.data.isEmpty()) {
                        showEmptyDefault()
                    }
                }
            }
        }
        mViewModel.userSchemesResult.observe(this) { data ->
            mBinding.refreshLayout.run {
                // Both indicators are finished because the result could come from either a refresh
                // or a load-more.
                finishLoadMore()
                finishRefresh()
            }
            showContent()
            // REFRESH replaces all rows, APPEND adds the page to the end, REFRESH_END shows the
            // empty view, and APPEND_END stops further load-more.
            when (data.t) {
                ListShowMethodEnum.REFRESH -> {
                    mAdapter.setNewInstance(data.s as MutableList<IndustryDTO>?)
                }
                ListShowMethodEnum.APPEND -> {
                    val result = data.s as List<IndustryDTO>?
                    result?.let {
                        mAdapter.addData(it)
                    }
                }
                ListShowMethodEnum.REFRESH_END -> {
                    showEmptyDefault()
                }
                ListShowMethodEnum.APPEND_END -> {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                else -> {
                }
            }
        }
    }
}
