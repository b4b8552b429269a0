/*
 * Builder for a bottom sheet that lets the user pick options from a three-column grid. The setters
 * only store values. show() reads them when the sheet binds its view, so they must be called
 * before show(). Preset checks go through the adapter's toggle, and item taps toggle further. The
 * next button passes the non-empty selection to the callback and closes the sheet. Cancelling is
 * turned off, so the sheet is left only through the close or next buttons.
 */
package com.melreto.base.ui.dialog.industry

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoDialogChooseInterestBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.login.ChannelDTO
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.talnono.toaster.Toaster

class ChooseInterstDialog {

    private var mTitle: String = "您创业所在的行业"
    private var mData: List<ChannelDTO>? = null
    private var mChecks: List<ChannelDTO>? = null
    private var mOnClickListener: IChooseInterstCallback? = null
    /**
     * A new adapter is made each time the sheet binds, so this holds nothing until show() has
     * bound the view.
     */
    private lateinit var mAdapter: ChooseInterestAd

    fun setTitle(title: String): ChooseInterstDialog {
        mTitle = title
        return this
    }

    fun setCheck(checks: List<ChannelDTO>?): ChooseInterstDialog {
        mChecks = checks
        return this
    }

    fun setData(data: List<ChannelDTO>?): ChooseInterstDialog {
        mData = data
        return this
    }

    fun setOnClickListener(onClickListener: IChooseInterstCallback): ChooseInterstDialog {
        this.mOnClickListener = onClickListener
        return this
    }

    fun show() {
        val dialog = BottomDialog.build(object :
            OnBindView<BottomDialog>(R.layout.co_dialog_choose_interest) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = CoDialogChooseInterestBinding.bind(v)
                binding.close.clickWithTrigger {
                    dialog.hideWithExitAnim()
                }
                mAdapter = ChooseInterestAd()
                binding.recyclerView.let {
                    it.adapter = mAdapter
                    it.layoutManager = GridLayoutManager(v.context, 3)
                    it.addItemDecoration(GridSpacingItemDecoration(3, 10.dpi, 10.dpi, false))
                }
                // A copy is given to the adapter, so later changes to the caller's list do not
                // reach the grid.
                mAdapter.setNewInstance(mData?.toMutableList())
                // Presets pass through the same toggle as taps. In multi mode, an id listed twice,
                // as in [a, a], ends up unselected.
                mChecks?.forEach { item ->
                    mAdapter.changeSelected(item)
                }
                mAdapter.setOnItemClickListener { _, _, position ->
                    mAdapter.changeSelected(mAdapter.getItem(position))
                }

                binding.btNext.clickWithTrigger {
                    // With nothing chosen a toast is shown and the sheet stays open.
                    if (mAdapter.selected.size < 1) {
                        Toaster.show("最少勾选一项")
                        return@clickWithTrigger
                    }
                    // Keeps the live selection list, so a later show() on this builder starts from
                    // what was confirmed.
                    mChecks = mAdapter.selected
                    mOnClickListener?.onNext(mChecks)
                    dialog.hideWithExitAnim()
                }

            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

}
