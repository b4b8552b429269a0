/*
 * Shows a shadowed drop-down popup that lists tags in a three-column grid and allows one
 * selection. The tag whose id matches currentDTO starts selected, otherwise the adapter's first
 * item does. A tap marks the tapped tag, reports it through the callback's onSelect and closes the
 * popup. Tapping the mask also closes it. The popup's show and dismiss events go to the same
 * callback, so the caller hears of each open and close.
 */
package com.melreto.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melreto.base.ext.click
import com.melreto.base.ui.adapter.tags.CoTagsAutoAD
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.main.R
import com.melreto.main.ui.interfaces.ISelectedCallback
import com.melreto.xpop.impl.PartShadowPopupView

/**
 * 品牌下拉菜单选择
 */
class BrandPopDownMenu(
    context: Context,
    private val currentDTO: TagsDTO?,
    private val mData: MutableList<TagsDTO>?,
    private val mSelectCallback: ISelectedCallback,
) : PartShadowPopupView(context) {

    private val mContext: Context = context
    private var tagsAutoAD: CoTagsAutoAD? = null

    override fun getImplLayoutId() = R.layout.co_pop_dropdown_menu

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val maskView = findViewById<View>(R.id.maskView)
        tagsAutoAD = CoTagsAutoAD().apply {
            setNewInstance(mData)
        }
        tagsAutoAD?.setSingleSelect(true)
        // Tags are compared by id, not by reference. With no match, or a null list, the adapter
        // selects its first item instead.
        val entity = mData?.firstOrNull {
            it.id == currentDTO?.id
        }
        if (entity == null) {
            tagsAutoAD?.changeSelectedFirst()
        } else {
            tagsAutoAD?.changeSelected(entity)
        }
        tagsAutoAD?.setOnItemClickListener { _, _, position ->
            tagsAutoAD?.getItem(position)?.run {
                tagsAutoAD?.changeSelected(this)
                //通知主线更换
                mSelectCallback.onSelect(this)
                // The tag is passed to onSelect before dismiss() runs, so the caller gets the
                // selection ahead of the forwarded onDismiss.
                dismiss()
            }
        }
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.adapter = tagsAutoAD
        maskView.click {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        mSelectCallback.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        mSelectCallback.onDismiss()
    }
}
