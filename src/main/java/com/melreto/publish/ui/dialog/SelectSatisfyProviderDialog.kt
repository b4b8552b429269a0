/*
 * Builds a bottom dialog that lists store items so the user can pick one. The adapter and the
 * dialog are both created in the constructor, and show() only displays them. A tap on a row's
 * advisory button calls the caller's ItemClickListener with the tapped item and the dialog, and
 * the caller decides whether to close it.
 */
package com.melreto.publish.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.publish.R
import com.melreto.publish.databinding.PubDialogSelectSatisfyProviderBinding
import com.melreto.publish.ui.adapter.SatisfyProviderAd
import com.melreto.widget.recyclerview.RecyclerViewLinearItemDecoration

class SelectSatisfyProviderDialog(data: MutableList<StoreItemDTO>, itemClickListener: ItemClickListener) {

    /**
     * Replaced in init by the list passed in, which the adapter also receives, so both refer to
     * the same list.
     */
    private var data = mutableListOf<StoreItemDTO>()
    private var itemClickListener: ItemClickListener

    private lateinit var bottomDialog: BottomDialog

    init {
        this.data = data
        this.itemClickListener = itemClickListener
        val satisfyProviderAD = SatisfyProviderAd()
        satisfyProviderAD.setNewInstance(data)

        bottomDialog = BottomDialog.build(object : OnBindView<BottomDialog>(
            R.layout.pub_dialog_select_satisfy_provider
        ) {
            // Runs when the dialog's view is bound. It wires the close button, the list and the
            // row divider, and connects child-button taps to the caller's listener.
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = PubDialogSelectSatisfyProviderBinding.bind(v)
                binding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                binding.rvList.layoutManager = LinearLayoutManager(v.context)
                binding.rvList.adapter = satisfyProviderAD
                // Draws 0.5 dp divider lines between rows, inset 16 dp at each side, with no line
                // above the first row or below the last.
                binding.rvList.addItemDecoration(
                    RecyclerViewLinearItemDecoration.Builder(v.context)
                        .paddingStart(16.dpi)
                        .paddingEnd(16.dpi)
                        .firstLineVisible(false)
                        .lastLineVisible(false)
                        .thickness(0.5.dpi)
                        .color(v.context.color(com.melreto.common.R.color.color_DCDEE0)).create()
                )

                // Looks up the tapped item by its adapter position. The dialog is not dismissed
                // here; closing it is left to the listener.
                satisfyProviderAD.setOnItemChildClickListener { _, _, position ->
                    itemClickListener.onClick(satisfyProviderAD.getItem(position), dialog)
                }


            }
        })

    }

    fun show(){
        bottomDialog.show()
    }

    /**
     * Receives the chosen store item together with the dialog, so the implementation can dismiss
     * the dialog itself.
     */
    fun interface ItemClickListener {
        fun onClick(dto: StoreItemDTO, dialog: BottomDialog?)
    }
}
