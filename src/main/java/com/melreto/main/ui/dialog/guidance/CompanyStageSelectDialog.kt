/*
 * Shows a bottom sheet that cannot be cancelled. It lists TagsDTO items in a three-column grid and
 * passes the confirmed choice back through ISelectStageListener. Callers chain setData, setCheck
 * and setOnClickListener before show(), because the bind callback reads mData and mChecks only
 * when the sheet's view is bound. Items in mChecks are replayed into the adapter with
 * changeSelected, and taps go through the same call. The confirm button copies the adapter's
 * selection into mChecks, calls onNext and hides the sheet.
 */
package com.melreto.main.ui.dialog.guidance

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.dpi
import com.melreto.base.ui.adapter.tags.CoTagsAutoAD
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogCompanyStageSelectBinding
import com.melreto.widget.recyclerview.GridSpacingItemDecoration
import com.talnono.toaster.Toaster

/**
 *  创业状态单选弹框
 */
class CompanyStageSelectDialog {

    var mOnClickListener: ISelectStageListener? = null

    private var mData: MutableList<TagsDTO>? = null

    var mChecks: MutableList<TagsDTO>? = null

    fun setCheck(checks: MutableList<TagsDTO>?): CompanyStageSelectDialog {
        mChecks = checks
        return this
    }

    fun setData(data: MutableList<TagsDTO>?): CompanyStageSelectDialog{
        mData = data
        return this
    }

    fun setOnClickListener(onClickListener: ISelectStageListener): CompanyStageSelectDialog {
        mOnClickListener = onClickListener
        return this
    }

    /**
     * Assigned only inside onBind, so reading it before the sheet is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CoTagsAutoAD

    fun show() {
        val dialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.main_dialog_company_stage_select) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = MainDialogCompanyStageSelectBinding.bind(v)
                binding.btnCancel.clickWithTrigger {
                    dialog.hideWithExitAnim()
                }
                mAdapter = CoTagsAutoAD().apply {
                    setRadius(20f)
                    setSingleSelect(true)
                }
                binding.recyclerView.apply {
                    adapter = mAdapter
                    layoutManager = GridLayoutManager(v.context, 3)
                    addItemDecoration(GridSpacingItemDecoration(3, 10.dpi, 10.dpi, false))
                }

                // The data is set before the preselection loop, so changeSelected works against
                // items the adapter already holds.
                mAdapter.setNewInstance(mData)
                mChecks?.forEach {
                    mAdapter.changeSelected(it)
                }
                // A tap passes the tapped item to changeSelected, the same call used for
                // preselection.
                mAdapter.setOnItemClickListener { _, _, pos ->
                    mAdapter.changeSelected(mAdapter.getItem(pos))
                }

                binding.btnOk.clickWithTrigger {
                    // With nothing selected, a toast is shown and the sheet stays open, so confirm
                    // never reports an empty list.
                    if (mAdapter.selected.size < 1) {
                        Toaster.show("最少选择一项")
                        return@clickWithTrigger
                    }
                    // toMutableList gives a new list, so the list handed to onNext is not the
                    // adapter's own selected collection.
                    mChecks = mAdapter.selected.toMutableList()
                    mOnClickListener?.onNext(mChecks)
                    dialog.hideWithExitAnim()
                }
            }
        })
        // The sheet is marked not cancelable, so the cancel button and a valid confirm are the
        // paths that call hideWithExitAnim.
        dialog.isCancelable = false
        dialog.show()
    }

    /**
     * Receives the confirmed selection; from this dialog it is always a non-null list with at
     * least one item.
     */
    interface ISelectStageListener {
        fun onNext(mChecks: MutableList<TagsDTO>?)
    }

}
