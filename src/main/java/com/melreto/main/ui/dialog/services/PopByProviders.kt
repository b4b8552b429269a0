/*
 * Shows a drop-down popup listing the view model's provider conditions in a vertical RecyclerView.
 * Before the popup is shown, the adapter's selection is set from the view model's current request
 * sort value. Tapping an item marks it selected and passes it to the callback. The selection is
 * then cleared and the popup dismissed.
 */
package com.melreto.main.ui.dialog.services

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.entity.main.body.SecondConditionDTO
import com.melreto.main.R
import com.melreto.main.ui.adapter.services.SecondConditiAd
import com.melreto.main.viewmodel.services.SecondServiceTypeVM
import com.melreto.xpop.impl.PartShadowPopupView
import com.chad.library.adapter.base.BaseQuickAdapter

class PopByProviders constructor(context: Context,
                                 private val mViewModel: SecondServiceTypeVM,
                                 private val mCallBack: ISelectCallBack)
    : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.main_pop_window_by_providers_v2_11

    private lateinit var mAdapter: SecondConditiAd

    /**
     * The view model and callback come from the constructor, and the adapter is created here on
     * each onCreate, so mAdapter is usable only after this has run.
     */
    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter = SecondConditiAd()
        mAdapter.setNewInstance(mViewModel.providersConditis)
        //查看数据是否有默认项
        mAdapter.changeSelected(mViewModel._requestBody.sort)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // The callback receives the item before the selection is cleared and the popup dismissed,
        // so the adapter keeps no choice after a tap.
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val dto = mAdapter.getItem(position)
            // NOTE: #1 选中效果
            mAdapter.changeSelected(dto)
            // NOTE: #2 回调给调用者
            mCallBack.callback(dto)
            // NOTE: #3 清空选择项
            mAdapter.clearSelect()
            //finally dismiss
            dismiss()
        }
    }

    /**
     * Called once per item tap, with the tapped condition, just before the popup dismisses.
     */
    interface ISelectCallBack {
        fun callback(dto: SecondConditionDTO)
    }
}
