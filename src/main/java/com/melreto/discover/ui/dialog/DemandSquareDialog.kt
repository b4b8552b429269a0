/*
 * Wraps a `CustomDialog` that shows a demand's nickname, content and creation time. Constructing
 * an instance builds the dialog, sets a half-transparent mask and shows it at once. `setData` then
 * fills the text views through the binding captured in `onBind` and returns this for chaining.
 */
package com.melreto.discover.ui.dialog

import android.view.View
import com.melreto.base.ext.color
import com.melreto.common.R as CommonR
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.discover.R
import com.melreto.discover.databinding.DiscoverDemandSquareDialogBinding
import com.melreto.entity.pub.DemandDetailDTO
import com.blankj.utilcode.util.Utils

class DemandSquareDialog {
    /**
     * Lazy, but first touched in `init`, so it is always created during construction.
     */
    private val mCustomDialog by lazy {
        CustomDialog.build(object :
            OnBindView<CustomDialog>(R.layout.discover_demand_square_dialog) {
            override fun onBind(dialog: CustomDialog, v: View) {
                mBinding = DiscoverDemandSquareDialogBinding.bind(v)
            }
        })
    }

    /**
     * This is declared above the `init` block, so its null initializer runs first and cannot
     * overwrite a binding that `onBind` assigns while `show()` runs.
     */
    private var mBinding: DiscoverDemandSquareDialogBinding? = null

    init {
        mCustomDialog.apply {
            this.maskColor = Utils.getApp().color(CommonR.color.color_half_transparent)
            show()
        }
    }

    /**
     * The safe calls make this write nothing while `mBinding` is still null.
     */
    fun setData(data: DemandDetailDTO): DemandSquareDialog {
        mBinding?.textNickName?.text = data.nickName
        mBinding?.textContent?.text = data.content
        mBinding?.textDate?.text = data.createTime
        return this
    }
}
