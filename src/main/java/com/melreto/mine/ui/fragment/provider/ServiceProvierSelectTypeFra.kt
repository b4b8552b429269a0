/*
 * Lets the user pick service categories in a three-column grid before moving on to certification.
 * setUpData asks the activity-scoped BecomeServiceProviderVM for categories, and the
 * categoryListResult observer fills the adapter. When the adapter reports a changed selection, the
 * Next button is enabled or disabled and the chosen categories are saved to the view model. Next
 * then asks the view model to show CertificationProviderFra. Listeners are attached through
 * mAdapter?, so if setUpListener ran before setUpView created the adapter, they would be skipped
 * silently.
 */
package com.melreto.mine.ui.fragment.provider

import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.mine.databinding.MineFraSelectServiceTypeBinding
import com.melreto.mine.ui.adapter.ProviderTypeAd
import com.melreto.mine.viewmodel.provider.BecomeServiceProviderVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class ServiceProvierSelectTypeFra : BaseMVVMFra<MineFraSelectServiceTypeBinding, BecomeServiceProviderVM>() {
    private var mAdapter: ProviderTypeAd? = null

    /**
     * Activity scope shares this view model, and the categories saved in it, with other fragments
     * in the same activity.
     */
    override fun initViewModel() = getActivityScopeViewModel(BecomeServiceProviderVM::class.java)

    override fun initViewBinding() = MineFraSelectServiceTypeBinding.inflate(layoutInflater)

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.categoryListResult.observe(this) {
            // Converts to a MutableList because the adapter needs one; a null result is passed
            // through unchanged.
            mAdapter?.setNewInstance(it?.toMutableList())
        }
    }

    override fun setUpData() {
        mViewModel.getCategory()
    }

    override fun setUpView() {
        initAdapter()
    }

    override fun setUpListener() {
        mBinding.btnNext.clickWithTrigger {
            mViewModel.showPager(mViewModel.certification, CertificationProviderFra())
        }

        // The adapter toggles the tapped item, and the change listener below reacts to the new
        // selection.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.changeSelected(mAdapter?.getItem(position))
        }

        mAdapter?.setChangeItemListener(object : ProviderTypeAd.IChangeItemListener {
            override fun changeAction(category: List<CategoryDTO>) {
                // Next stays disabled until at least one category is selected.
                mBinding.btnNext.isEnabled = category.isNotEmpty()
                mViewModel.saveCategoryId(category)
            }
        })
    }

    private fun initAdapter() {
        mAdapter = ProviderTypeAd()

        mBinding.rv.apply {
            // The span count of 3 must match the 3 given to GridSpacingItemDecoration, or the
            // spacing will not line up with the columns.
            layoutManager = GridLayoutManager(this@ServiceProvierSelectTypeFra.context, 3)
            adapter = mAdapter
            addItemDecoration(GridSpacingItemDecoration(3,10.dpi,10.dpi,false))
        }
    }


}
