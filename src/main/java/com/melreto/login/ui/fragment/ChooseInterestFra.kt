/*
 * Lets a new user pick interests from a list loaded through ChooseInterestVM, shown as a
 * three-column grid. Tapping an item toggles it in the adapter's selection, and the enter button
 * is enabled only while the selection is not empty. The enter button then passes the selection to
 * addInterest. The back button is hidden, and onBack returns true without doing anything else.
 */
package com.melreto.login.ui.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.login.R
import com.melreto.login.databinding.LoginFraChooseInterestBinding
import com.melreto.login.ui.adapter.InterestAda
import com.melreto.login.viewmodel.ChooseInterestVM
import com.melreto.widget.recyclerview.GridSpacingItemDecoration

class ChooseInterestFra : BaseComTopBarFra<LoginFraChooseInterestBinding, ChooseInterestVM>(),
    IBackFragment {
    private lateinit var mAdapter: InterestAda

    override fun initViewModel(): ChooseInterestVM {
        return getActivityScopeViewModel(ChooseInterestVM::class.java)
    }

    override fun initViewBinding(): LoginFraChooseInterestBinding {
        return LoginFraChooseInterestBinding.inflate(layoutInflater)
    }

    override fun setUpView() {
        // INVISIBLE hides the back button but keeps its space, so the top bar layout does not
        // shift.
        mBinding.btnBack.visibility = View.INVISIBLE
        super.setUpView()
        mAdapter = InterestAda()
        mBinding.channelList.adapter = mAdapter
        mBinding.channelList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.channelList.addItemDecoration(
            GridSpacingItemDecoration(
                3, 10.dpi, 10.dpi, false
            )
        )
    }

    override fun setUpListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.changeSelected(mAdapter.getItem(position))
            // Recomputed on every tap, so the button turns off again when the last selected item
            // is deselected.
            mBinding.enterApp.isEnabled = !mAdapter.selected.isEmpty()
        }
        mBinding.enterApp.clickWithTrigger {
            // Checked again on click, so an empty selection shows a toast instead of submitting.
            if (!mAdapter.selected.isEmpty()) {
                mViewModel.addInterest(mAdapter.selected)
            } else {
                showToast(getString(R.string.login_check_at_least_one_items))
            }
        }
    }

    override fun setUpData() {
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.interestListResult.observe(this) {
            // A null result passes a null list to the adapter.
            mAdapter.setNewInstance(it?.toMutableList())
        }
        // The load is started only after the observer is registered, so its result reaches the
        // adapter.
        mViewModel.getInterestList()
    }

    override fun onBack(): Boolean {
        return true
    }
}
