/*
 * Shows a bottom sheet that cannot be cancelled. It lists ChannelDTO items in a three-column grid
 * and reports the confirmed choice through IChooseInterstCallback. Setters fill mData, mChecks and
 * the listener and return this for chaining; they must run before show(), since onBind reads those
 * fields when the view is bound. Preselected channels are replayed with changeSelected after the
 * data is set, and taps toggle through the same call. Confirm rejects an empty selection, then
 * stores a copy in mChecks and calls onNext.
 */
package com.melreto.main.ui.dialog.guidance

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ui.dialog.industry.ChooseInterestAd
import com.melreto.base.ui.dialog.industry.IChooseInterstCallback
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.login.ChannelDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogIndustrySelectBinding
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.talnono.toaster.Toaster

/**
 *  创业行业单选弹框
 */
class IndustrySelectDialog {

    var mOnClickListener: IChooseInterstCallback? = null

    private var mData: MutableList<ChannelDTO>? = null

    var mChecks: MutableList<ChannelDTO>? = null

    private var mTitle: String = "创业所处行业"

    fun setCheck(checks: MutableList<ChannelDTO>?): IndustrySelectDialog {
        mChecks = checks
        return this
    }

    fun setData(data: MutableList<ChannelDTO>?): IndustrySelectDialog {
        mData = data
        return this
    }

    fun setOnClickListener(onClickListener: IChooseInterstCallback): IndustrySelectDialog {
        mOnClickListener = onClickListener
        return this
    }

    /**
     * Created in onBind, so any access before the sheet's view is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ChooseInterestAd

    fun show() {
        val dialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.main_dialog_industry_select) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = MainDialogIndustrySelectBinding.bind(v)
                binding.btnCancel.clickWithTrigger {
                    dialog.hideWithExitAnim()
                }
                mAdapter = ChooseInterestAd().apply {
                    // The adapter is put in the mode named setSingleSingleMode before any items or
                    // preselections are applied.
                    setSingleSingleMode(true)
                }
                binding.recyclerView.apply {
                    adapter = mAdapter
                    layoutManager = GridLayoutManager(v.context, 3)
                    addItemDecoration(GridSpacingItemDecoration(3, 10.dpi, 10.dpi, false))
                }

                // The list must be in the adapter before the mChecks loop runs, so changeSelected
                // finds the items it is given.
                mAdapter.setNewInstance(mData)
                mChecks?.forEach {
                    mAdapter.changeSelected(it)
                }
                mAdapter.setOnItemClickListener { _, _, pos ->
                    mAdapter.changeSelected(mAdapter.getItem(pos))
                }
                binding.btnOk.clickWithTrigger {
                    // A toast blocks confirming with zero selections, and the sheet stays open.
                    if (mAdapter.selected.size < 1) {
                        Toaster.show("最少选择一项")
                        return@clickWithTrigger
                    }
                    // The saved copy stays in mChecks, so calling show() again on this instance
                    // preselects the last confirmed channels.
                    mChecks = mAdapter.selected.toMutableList()
                    mOnClickListener?.onNext(mChecks)
                    dialog.hideWithExitAnim()
                }
            }
        })
        // Not cancelable, so the sheet closes through btnCancel or through a confirm with at least
        // one channel selected.
        dialog.isCancelable = false
        dialog.show()
    }
}
