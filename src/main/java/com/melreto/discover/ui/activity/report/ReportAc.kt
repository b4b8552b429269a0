/*
 * Shows a report screen: setUpData passes the id and relationType extras to ReportVM and calls
 * preLoad. The options that arrive on reportList fill a two-column grid with the first one
 * preselected. Submit sends the adapter's selected option and the typed text to
 * createReportOrComplaint, and reportResult closes the screen only on success. mAdapter is
 * lateinit and assigned in setUpView, so it must exist before the reportList observer or any
 * listener runs.
 */
package com.melreto.discover.ui.activity.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.changeTxtMaxSizeTip
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.core.utils.keyborad.SoftKeyBoardListener
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverAcReportBinding
import com.melreto.discover.ui.adapter.report.ReportOptionsAd
import com.melreto.discover.viewmodel.report.ReportVM
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.blankj.utilcode.util.SpanUtils

class ReportAc:BaseMVVMAc<DiscoverAcReportBinding, ReportVM>() {
    private lateinit var mAdapter: ReportOptionsAd
    override fun initViewModel(): ReportVM {
        return getActivityScopeViewModel(ReportVM::class.java)
    }

    override fun initViewBinding(): DiscoverAcReportBinding {
        return DiscoverAcReportBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBarTitle?.text = "举报"
    }

    override fun setUpData() {
        // With no extras at all, init is skipped but preLoad still runs; a missing relationType
        // falls back to the article value.
        intent.extras?.let {
            mViewModel.init(
                it.getString("id"),
                it.getInt("relationType", ComplaintReplationType.article.value)
            )
        }
        mViewModel.preLoad()
    }

    override fun setUpView() {
            // Builds two spans in one view: tip1 at 15sp in the dark color, then tip3 at 11sp in
            // the grey color; the true flag makes the sizes sp rather than px.
            SpanUtils.with(mBinding.tvAnchor1)
                .append(resources.getString(R.string.discover_report_tip1))
                .setFontSize(15, true)
                .setForegroundColor(color(com.melreto.common.R.color.color_03111B))
                .append(resources.getString(R.string.discover_report_tip3))
                .setFontSize(11, true)
                .setForegroundColor(color(com.melreto.common.R.color.color_97A3B7))
                .create()

            mAdapter = ReportOptionsAd()
            mBinding.rvList.adapter = mAdapter
            mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
            // The first argument, 2, matches the GridLayoutManager column count, and 10.dpi is
            // passed for both spacings.
            mBinding.rvList.addItemDecoration(
                GridSpacingItemDecoration(2 , 10.dpi, 10.dpi, false))
    }

    override fun setUpListener() {
            // The selection is read at click time, so it reflects the last changeSelected call,
            // from a tap or from the initial preselection.
            mBinding.btSubmit.clickWithTrigger {
                mViewModel.createReportOrComplaint(mAdapter.selected, mBinding.etInput.text.toString())
            }

            mBinding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Recomputes the counter after every edit from the full current text and a
                    // limit of 200.
                    mBinding.tvMaxSize.text = this@ReportAc.changeTxtMaxSizeTip(s.toString(), 200)
                }
            })
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                mAdapter.changeSelected(item)
            }

            // Hide the bottom bar while the soft keyboard is shown
            SoftKeyBoardListener.setListener(this,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
                    override fun keyBoardShow(height: Int) {
                        mBinding.llBottom.visibility = View.GONE
                    }
                    override fun keyBoardHide(height: Int) {
                        mBinding.llBottom.visibility = View.VISIBLE
                    }
                })
    }

    override fun observableLiveData() {
        super.observableLiveData()
        mViewModel.reportResult.observe(this){
            showToast(it.message)
            // The toast appears either way; on failure the screen stays open with the input kept,
            // so the user can submit again.
            if(it.isSuccess) {
                finishAcByRight()
            }
        }
        mViewModel.reportList.observe(this){
            mAdapter.setNewInstance(it?.toMutableList())
            // Preselects the first option through the same changeSelected call that a tap uses.
            mAdapter.changeSelected(it!![0])
        }
    }
}
