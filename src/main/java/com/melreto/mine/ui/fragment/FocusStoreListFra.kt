/*
 * Lists the stores a user follows and lets each row be followed or unfollowed in place. The user
 * id goes to the view model's initData, and findAllFocus loads the list that the list observer
 * shows, or reports as empty. A tap on a row's focus button saves that row and its position in the
 * view model first, so the focus result can flip that row's flag and redraw only it.
 */
package com.melreto.mine.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraFocusUserListBinding
import com.melreto.mine.ui.adapter.FocusStoreAd
import com.melreto.mine.viewmodel.FocusStoreListVM

class FocusStoreListFra() : BaseMVVMFra<MineFraFocusUserListBinding, FocusStoreListVM>() {

    /** The id rides in the arguments, so a fragment the framework re-creates keeps it */
    constructor(_userId: String?) : this() { arguments = bundleOf("userId" to _userId) }

    /** userId：当前用户id，如果不传默认为我的id，如果传递则说明是他人id  */
    private val mUserId: String? by lazy {
        val _userId = arguments?.getString("userId")
        // Blank ids count as missing too, so "" or " " fall back to the signed-in user's id, which
        // is null when UserManager has no user.
        if (_userId.isNullOrBlank()) {
            UserManager.getUserBasicDTO()?.userId
        } else {
            _userId
        }
    }

    /** 适配器  */
    private var mAdapter: FocusStoreAd? = null

    override fun setLayoutContentID(): Int {
        return R.id.layout_smart
    }

    override fun initViewModel(): FocusStoreListVM {
        return getFragmentScopeViewModel(FocusStoreListVM::class.java)
    }

    override fun initViewBinding(): MineFraFocusUserListBinding {
        return MineFraFocusUserListBinding.inflate(layoutInflater)
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.getStoreListResult().observe(this) {
            mAdapter?.setList(it)

            // With no adapter the list is null, so the empty view shows.
            mAdapter?.data.let { list ->
                if (list.isNullOrEmpty()) {
                    showEmptyDefault()
                } else {
                    showContent()
                }
            }
        }

        mViewModel.getStoreFocusResult().observe(this) {
            // The new flag is the opposite of the row saved at tap time: a saved isFocus of true
            // gives false, and false or null saved data gives true.
            mAdapter?.data?.get(mViewModel.position)?.let { dto ->
                dto.isFocus = mViewModel.data?.isFocus != true
            }
            mAdapter?.notifyItemChanged(mViewModel.position)
        }
    }

    override fun setUpData() {
        mViewModel.initData(mUserId)
    }

    override fun setUpView() {
        initAdapter()
        mViewModel.findAllFocus()
    }

    override fun setUpListener() {
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (R.id.text_focus == view.id) {
                mViewModel.data = mAdapter?.getItem(position)
                mViewModel.position = position
                mViewModel.data?.also {
                    if (it.isFocus) {
                        // A row without a storeId sends no request, yet its row and position stay
                        // saved in the view model.
                        it.storeId?.let { storeId -> mViewModel.cancelFocus(storeId) }
                    } else {
                        it.storeId?.let { storeId -> mViewModel.onFocus(storeId) }
                    }
                }
            }
        }

        mBinding.layoutSmart.setOnRefreshListener {
            mViewModel.findAllFocus()
            // The indicator stops right away, without waiting for findAllFocus to return.
            mBinding.layoutSmart.finishRefresh()
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            mViewModel.goToStoreDetail(requireActivity(), mAdapter?.getItem(position)?.storeId)
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = FocusStoreAd()
        mBinding.rv.adapter = mAdapter
        mBinding.rv.layoutManager = LinearLayoutManager(mBinding.rv.context)
    }
}
