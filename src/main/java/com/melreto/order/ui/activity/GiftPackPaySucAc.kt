/*
 * Shows the gift-package success screen, listing services from data the view model builds out of
 * the data extra. Tapping a row or the advisory button first records a choice in GiftPackPaySucVM
 * through clickGiftService, then calls createAdvisoryGroup with this activity. The adapter is
 * created in setUpView and must exist before the click listener and the listResult observer touch
 * it.
 */
package com.melreto.order.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.order.databinding.OdGiftPaySucAcBinding
import com.melreto.order.ui.adapter.GiftServiceItemAd
import com.melreto.order.viewmodel.GiftPackPaySucVM

/**
 * @Description : 礼包支付成功
 */

class GiftPackPaySucAc : BaseMVVMAc<OdGiftPaySucAcBinding, GiftPackPaySucVM>() {

    /**
     * This is a lateinit property, so any access before setUpView assigns it throws.
     */
    private lateinit var mAdapter : GiftServiceItemAd

    override fun initViewModel(): GiftPackPaySucVM  = this.getActivityScopeViewModel(GiftPackPaySucVM::class.java)

    override fun initViewBinding(): OdGiftPaySucAcBinding = OdGiftPaySucAcBinding.inflate(layoutInflater)

    override fun setUpData() {
        intent?.extras?.let {
            mViewModel.initData(it.getString("data"))
        }
    }

    override fun setUpView() {
        mAdapter = GiftServiceItemAd()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GiftPackPaySucAc)
            adapter = mAdapter
        }
    }

    override fun setUpListener() {
        // Rows are 0-based but the value passed is 1-based, so the first row sends 1 and the third
        // sends 3.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.clickGiftService(position + 1)
            mViewModel.createAdvisoryGroup(this)
        }


        mBinding.btAdvisory.clickWithTrigger {
            // The advisory button sends the fixed value 9 instead of a row number, then follows
            // the same group creation step.
            mViewModel.clickGiftService(9)
            mViewModel.createAdvisoryGroup(this)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.listResult.observe(this) {
            // A null list passes null to setNewInstance, and otherwise a new mutable copy replaces
            // the adapter's data.
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }
}
