/*
 * Full-screen counterpart of the bottom-sheet picker: a builder stores the title, options, preset
 * checks and callback. show() uses them when the screen binds its view. Options fill a
 * three-column grid. Presets and taps toggle items through the adapter. The next button needs at
 * least one selection before it calls the callback and hides the screen. Cancel is disabled, so
 * only the close and next buttons dismiss it.
 */
package com.melreto.base.ui.dialog.industry

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.R
import com.melreto.base.databinding.CoDialogFullChooseInterestBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.dialogx.dialogs.FullScreenDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.login.ChannelDTO
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.talnono.toaster.Toaster

class ChooseInterstFullDialog {

    private var mTitle: String = "您创业所在的行业"
    private var mData: List<ChannelDTO>? = null
    private var mChecks: List<ChannelDTO>? = null
    private var mOnClickListener: IChooseInterstCallback? = null
    /**
     * Assigned inside onBind, so it stays uninitialised until the dialog's view is bound.
     */
    private lateinit var mAdapter: ChooseInterestAd

    fun setTitle(title: String): ChooseInterstFullDialog {
        mTitle = title
        return this
    }

    fun setCheck(checks: List<ChannelDTO>?): ChooseInterstFullDialog {
        mChecks = checks
        return this
    }

    fun setData(data: List<ChannelDTO>?): ChooseInterstFullDialog {
        mData = data
        return this
    }

    fun setOnClickListener(onClickListener: IChooseInterstCallback): ChooseInterstFullDialog {
        this.mOnClickListener = onClickListener
        return this
    }

    fun show() {
        val dialog = FullScreenDialog.build(object :
            OnBindView<FullScreenDialog>(R.layout.co_dialog_full_choose_interest) {
            override fun onBind(dialog: FullScreenDialog, v: View) {
                val binding = CoDialogFullChooseInterestBinding.bind(v)
                binding.close.clickWithTrigger {
                    dialog.hideWithExitAnim()
                }
                mAdapter = ChooseInterestAd()
                binding.recyclerView.let {
                    it.adapter = mAdapter
                    it.layoutManager = GridLayoutManager(v.context, 3)
                    it.addItemDecoration(GridSpacingItemDecoration(3, 10.dpi, 10.dpi, false))
                }
                // The adapter receives its own mutable copy of the options instead of the caller's
                // list.
                mAdapter.setNewInstance(mData?.toMutableList())

                // Each preset toggles by id. In the default multi mode, a duplicate id in the
                // presets switches that option back off.
                mChecks?.forEach { item ->
                    mAdapter.changeSelected(item)
                }

                mAdapter.setOnItemClickListener { _, _, position ->
                    mAdapter.changeSelected(mAdapter.getItem(position))
                }

                binding.btNext.clickWithTrigger {
                    // An empty selection leaves the screen open and only shows a toast.
                    if (mAdapter.selected.size < 1) {
                        Toaster.show("最少勾选一项")
                        return@clickWithTrigger
                    }
                    // Stores the adapter's live selection, which becomes the preset if show() is
                    // called again on this builder.
                    mChecks = mAdapter.selected
                    mOnClickListener?.onNext(mChecks)
                    dialog.hideWithExitAnim()
                }

            }
        })
        // Disables cancelling, so dismissal happens only through the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

}
