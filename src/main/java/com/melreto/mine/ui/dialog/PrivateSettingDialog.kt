/*
 * Builds a bottom sheet that lists three visibility choices for one kind of content, marks the
 * current choice, and returns the tapped item through a callback. Chain setType, setCurrentSelect
 * and setClickBack before show. show copies _type into every item and the tip, and gives
 * _currentSelect to the adapter when the dialog is built.
 */
package com.melreto.mine.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melreto.base.ext.click
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.mine.PrivateItemDTO
import com.melreto.mine.R
import com.melreto.mine.databinding.MinePrivateSettingDialogBinding
import com.melreto.mine.ui.adapter.PrivateSettingAd

class PrivateSettingDialog {
    private var mItemClickCallback: ItemClickCallback? = null
    /**
     * Stays null if setType was never called. The items then carry null, and the tip uses its
     * fallback label.
     */
    private var _type: String? = null
    /**
     * Recreated on every show call, so each showing starts from a fresh list and selection.
     */
    private lateinit var mAdapter: PrivateSettingAd
    private var _currentSelect: String? = null
    interface ItemClickCallback{
        fun callBack(item: PrivateItemDTO)
    }

    fun setClickBack(itemClickCallback: ItemClickCallback): PrivateSettingDialog {
        this.mItemClickCallback = itemClickCallback
        return this
    }

    fun setType(type: String): PrivateSettingDialog {
        this._type = type
        return this
    }

    fun setCurrentSelect(select: String): PrivateSettingDialog {
        this._currentSelect = select
        return this
    }

    fun show(context: Context){
        val dataList = mutableListOf<PrivateItemDTO>()
        // Each item carries its code ("0", "1" or "2") together with its label, and the callback
        // receives both.
        dataList.add(PrivateItemDTO(_type,"所有人可见","0"))
        dataList.add(PrivateItemDTO(_type,"粉丝可见","1"))
        dataList.add(PrivateItemDTO(_type,"所有人不可见","2"))

        mAdapter = PrivateSettingAd()
        mAdapter.setNewInstance(dataList)
        mAdapter.setCurrentSelect(_currentSelect)

        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.mine_private_setting_dialog) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = MinePrivateSettingDialogBinding.bind(v)
                binding.tvTip.text = "个人主页-查看-${getTip(_type)}"
                binding.ivClose.click {
                    dialog.dismiss()
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = mAdapter
                // Position indexes the list built above, so getItem returns one of those three
                // DTOs.
                mAdapter.setOnItemClickListener { _, _, position ->
                    mItemClickCallback?.callBack(mAdapter.getItem(position))
                    dialog.dismiss()
                }
            }
        })
    }

    /**
     * Type "1" and type "2" each get their own label. Any other value, including null, gets the
     * third.
     */
    private fun getTip(type: String?): String {
        return if (type == "1"){
            "我发布的主题"
        }else if (type == "2"){
            "我发布的需求"
        }else
            "我关注的主题标签"
    }
}
