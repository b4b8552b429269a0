/*
 * Shows a learning record list for one id. newInstance puts the id into the fragment arguments
 * under "id". setUpData hands that id to the view model and starts the first load with
 * preLoad(true). setUpView gives the recycler view a vertical linear layout and the adapter.
 */
package com.melreto.mine.ui.fragment.learning

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.mine.R
import com.melreto.mine.databinding.MineFraLearningRecordBinding
import com.melreto.mine.ui.adapter.learning.LearningRecordAd
import com.melreto.mine.viewmodel.learning.LearningRecordVM
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *@func 学习记录
 */
class LearningRecordFra :
    BaseMVVMFra<MineFraLearningRecordBinding, LearningRecordVM>() {

    companion object {
        fun newInstance(cid: String): LearningRecordFra {
            val args = Bundle()
            // The key must match the one read in setUpData, or the view model receives an empty
            // id.
            args.putString("id", cid)
            val fragment = LearningRecordFra()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayoutContentID(): Int = R.id.refreshLayout

    private lateinit var mAdapter: LearningRecordAd

    override fun setUpData() {
        // If the fragment has no arguments this passes null; if it has arguments but no "id" entry
        // it passes an empty string.
        mViewModel.initData(arguments?.getString("id", ""))
        mViewModel.preLoad(true)
    }

    override fun setUpView() {
        // mAdapter is assigned only here, so reading it before setUpView runs throws
        // UninitializedPropertyAccessException.
        mAdapter = LearningRecordAd()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        })
    }

    override fun observableLiveData() {
        super.observableLiveData()
    }

    override fun initViewModel(): LearningRecordVM =
        getFragmentScopeViewModel(LearningRecordVM::class.java)

    override fun initViewBinding(): MineFraLearningRecordBinding =
        MineFraLearningRecordBinding.inflate(layoutInflater)
}
