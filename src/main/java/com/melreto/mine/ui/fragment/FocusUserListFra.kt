/*
 * Shows a paged list of users tied to one user id, with pull-to-refresh and load-more, and lets
 * each row be followed or unfollowed. The view model answers every page request through
 * focusListResult; its refresh flag decides whether the page replaces the adapter data or is
 * appended to it. A tap on a row's focus button records the row's item and position in the view
 * model before calling onFocus. The follow and cancel answers are then written back into that same
 * row, so the row index must stay valid until an answer arrives.
 */
package com.melreto.mine.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraFocusUserListBinding
import com.melreto.mine.ui.adapter.FansAd
import com.melreto.mine.viewmodel.FocusUserListVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FocusUserListFra() :
    BaseMVVMFra<MineFraFocusUserListBinding, FocusUserListVM>() {
    // The id rides in the arguments, so a fragment the framework re-creates keeps it
    constructor(userId: String?) : this() { arguments = bundleOf("userId" to userId) }

    // Falls back to the signed-in user when no id is given
    private val mUserId by lazy {
        val userId = arguments?.getString("userId")
        (userId == null || userId.isBlank()).let {
            if (it) UserManager.getUserBasicDTO()?.userId else userId
        }
    }

    private lateinit var mAdapter: FansAd

    override fun initViewModel(): FocusUserListVM =
        getFragmentScopeViewModel(FocusUserListVM::class.java)

    override fun initViewBinding() = MineFraFocusUserListBinding.inflate(layoutInflater)

    override fun setUpData() {
        // The id passed on may be null, for the reason given above.
        mViewModel.initData(mUserId)
    }

    override fun observableLiveData() {
        super.observableLiveData()

        mViewModel.run {
            // Both refresh and load-more spinners are stopped on every page, whichever one started
            // the request.
            focusListResult.observe(this@FocusUserListFra) {
                showContent()
                mBinding.layoutSmart.run {
                    finishRefresh()
                    finishLoadMore()
                }

                // On a refresh, an empty page shows the empty view. On a later page, an empty
                // result only stops further load-more, and the rows already shown stay.
                if (mViewModel.isRefreshData()) {
                    if (it.isNullOrEmpty()) {
                        showEmptyDefault()
                    } else {
                        mAdapter.setNewInstance(it.toMutableList())
                    }
                } else {
                    if (it.isNullOrEmpty()) {
                        mBinding.layoutSmart.setNoMoreData(true)
                    } else {
                        mAdapter.addData(it)
                    }
                }
            }

            cancelFocusResult.observe(this@FocusUserListFra) {
                updateAdapter(focusDto = it.cancelFocus)
            }

            focusResult.observe(this@FocusUserListFra) {
                updateAdapter(focusDto = it.focus)
            }
        }
    }

    private fun updateAdapter(focusDto: String) {
        // focusPosition is the row tapped when the focus action started. Only that row's status is
        // rewritten and redrawn, from the follow answer's codes ("0" followed, "1" both ways) to
        // the row's ("1", "2").
        mAdapter.data[mViewModel.focusPosition].run {
            // Any other answer value, such as the one carried by a cancel result, resets the row
            // to "0".
            status = when (focusDto) { "0" -> "1"; "1" -> "2"; else -> "0" }
        }

        // Only the changed row is redrawn, not the whole list.
        mAdapter.notifyItemChanged(mViewModel.focusPosition)
    }

    override fun setUpView() {
        mAdapter = FansAd()
        mBinding.run {
            rv.run {
                adapter = mAdapter
            }

            rv.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setUpListener() {
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.preLoad(showLoad = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore()
            }
        })

        // focusDto is set for a click on any child view, but focusPosition and onFocus change only
        // for the focus button.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mViewModel.run {
                focusDto = mAdapter.getItem(position)

                if (view.id == R.id.text_focus) {
                    // The position is stored before onFocus runs, because updateAdapter later
                    // reads it to find the row to rewrite.
                    focusPosition = position
                    onFocus()
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val targetId = mAdapter.getItem(position).targetId
            // Rows without a targetId do nothing when tapped.
            targetId?.let {
                mViewModel.gotoOthersAc(requireActivity(), targetId)
            }
        }
    }

    override fun setLayoutContentID(): Int = R.id.layout_smart
}
