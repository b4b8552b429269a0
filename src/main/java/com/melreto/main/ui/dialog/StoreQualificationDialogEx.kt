/*
 * Collects qualification data through chained setters and, on show(), opens a bottom dialog that
 * lists it. The binding, close handler and a new adapter are created inside onBind each time the
 * view is bound. setData must be called before show, because mData is read when the view binds.
 */
package com.melreto.main.ui.dialog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.melreto.base.ext.clickWithTrigger
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.store.QualificationDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogStoreQualificationBinding
import com.melreto.main.ui.adapter.store.StoreQualificationAdapter
import com.blankj.utilcode.util.ScreenUtils

/**
 * 场所资质弹窗
 */
class StoreQualificationDialogEx {

    // 实例数据
    private  var mData: List<QualificationDTO>? = null
    private lateinit var mAdapter: StoreQualificationAdapter

    private var mHeight = ScreenUtils.getAppScreenHeight()

    /**
     * 设置高度
     */
    fun setHeight(height: Int): StoreQualificationDialogEx {
        this.mHeight = height
        return this
    }

    fun setData(data: List<QualificationDTO>?): StoreQualificationDialogEx {
        mData = data
        return this

    }

    fun show() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.main_dialog_store_qualification) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val binding = MainDialogStoreQualificationBinding.bind(v)
                binding.close.clickWithTrigger {
                    dialog.hideWithExitAnim()
                }
                // The adapter is replaced on every bind, so the field always refers to the adapter
                // of the most recently bound view.
                mAdapter = StoreQualificationAdapter()
                binding.qualificationList.adapter = mAdapter
                binding.qualificationList.layoutManager = LinearLayoutManager(v.context)
                // The list is copied into a mutable one for the adapter. A null mData passes null
                // through.
                mAdapter.setNewInstance(mData?.toMutableList())

            }
        })

    }

}
