/*
 * Shows the user's favorites in a paged list with pull-to-refresh and load-more, leaving all
 * loading to MyCollectVM. Tapping a row asks the view model for a policy or a guide detail, and
 * results on contentResult or detailResult then open the matching detail screen. Long-pressing
 * opens a confirmation dialog before cancelling. The row's adapter position goes out with the
 * cancel request and comes back in the action result, so the right row is removed. A CollectEvent
 * reloads the list from the start.
 */
package com.melreto.mine.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.dialog.IOSAlertDialogEx
import com.melreto.entity.event.mine.CollectEvent
import com.melreto.mine.R
import com.melreto.mine.databinding.MineAcMycollectBinding
import com.melreto.mine.ui.adapter.MyCollectAd
import com.melreto.mine.viewmodel.MyCollectVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe

class MyCollectAc : BaseMVVMAc<MineAcMycollectBinding, MyCollectVM>() {

    /**
     * Reloads whenever a CollectEvent arrives, making the same call that pull-to-refresh makes.
     */
    @Subscribe
    fun onMonitorCollect(event: CollectEvent) {
        mViewModel.preLoad(false)
    }

    override fun isRegisterEventBus()=true

    override fun initViewModel() = getActivityScopeViewModel(MyCollectVM::class.java)

    override fun initViewBinding() = MineAcMycollectBinding.inflate(layoutInflater)

    private lateinit var mAdapter: MyCollectAd

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "收藏"
    }

    override fun setUpData() {
        mViewModel.preLoad(true)
        // Must run before setUpView and setUpListener, which both read this lateinit adapter.
        mAdapter = MyCollectAd()
    }

    override fun setUpView() {
        mBinding.rvList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.nextPage()
            }
        })

        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    // Each row is either a policy or a guide; the flag picks whether policy.id or
                    // guide.contentId is sent.
                    if (it.isPolicy) mViewModel.policyDetail(it.policy.id)
                    else mViewModel.getFeaturedContentDetail(it.guide.contentId)
                }
            }

            setOnItemLongClickListener { _, _, position ->
                getItem(position).let {
                    IOSAlertDialogEx().run {
                        setTitle("是否取消收藏？")
                        setRightTxt("确认")
                        setLeftTxt("取消")
                        setRightTxtColor(com.melreto.common.R.color.color_14BDC8)
                        setLeftTxtColor(com.melreto.common.R.color.color_8D8E92)
                        // The tapped position is captured here so the row can be removed when the
                        // cancel result returns.
                        setRightClickListener { _ ->
                            if (it.isPolicy)
                                mViewModel.cancelCollect(it.policy.id, it.relationType, position)
                            else
                                mViewModel.cancelCollect(it.guide.contentId, it.relationType, position)
                        }
                        show()
                    }
                }
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                true
            }
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.run {
            requestActionLiveData.observe(this@MyCollectAc) {
                // Results are routed by the request path in type; page_invalidate only stops both
                // spinners.
                when (it.type) {
                    "page_invalidate" -> {
                        mBinding.refreshLayout.run {
                            finishRefresh()
                            finishLoadMore()
                        }
                    }
                    "melreto-enterprise-service/api-common/v1/collect/cancel" -> {
                        if (it.isSucess == true){
                            // data carries back the position passed to cancelCollect, so this cast
                            // relies on that pairing.
                            mAdapter.removeAt(it.data as Int)
                        }
                    }
                    "melreto-enterprise-service/api-common/v1/policy/detail",
                    "melreto-enterprise-service/api-common/v1/funModule/getFeaturedContentDetail" -> {
                        // Only failures are handled on this path, shown as a toast of the returned
                        // message.
                        if (it.isSucess == false){
                            showToast(it.msg)
                        }
                    }
                }
            }

            listResult.observe(this@MyCollectAc) {
                // Every list result stops both spinners first, whichever gesture started the
                // request.
                mBinding.refreshLayout.run {
                    finishRefresh()
                    finishLoadMore()
                }

                showContent()

                // REFRESH replaces the rows and APPEND adds a page. REFRESH_END shows the empty
                // view, APPEND_END turns off further load-more, and other values are ignored.
                when (it.t) {
                    // toMutableList gives the adapter its own mutable copy, which removeAt later
                    // edits.
                    ListShowMethodEnum.REFRESH -> mAdapter.setNewInstance(it.s?.toMutableList())
                    ListShowMethodEnum.REFRESH_END -> showEmptyDefault()
                    ListShowMethodEnum.APPEND -> mAdapter.addData(it.s!!)
                    ListShowMethodEnum.APPEND_END -> mBinding.refreshLayout.setNoMoreData(true)
                    else->{}
                }
            }

            contentResult.observe(this@MyCollectAc) {
                // The id comes from the result object, so a null result still navigates but with a
                // null id.
                ARouter.getInstance().build("/main/PolicyDetailAc").withString("id", it?.id)
                    .navigation(this@MyCollectAc) {}
            }

            detailResult.observe(this@MyCollectAc) {
                ARouter.getInstance()
                    .build("/main/EntreshipGuideDetailAc").withString(
                        "id",
                        it?.contentId
                    ).navigation(this@MyCollectAc) {}
            }
        }
    }
}
