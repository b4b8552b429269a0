/*
 * Builds a bottom sheet that lists tags in a wrapping flexbox grid, lets the user toggle them up
 * to an optional limit, and hands the chosen tags back. The setters chain by returning the same
 * instance. They must all run before show, because onBind reads originTags, selectTags and
 * callbackListener, which are lateinit. show creates the dialog, and its onBind fills the adapter
 * with originTags and then replays selectTags through changeSelected. Confirm passes the adapter's
 * selected list to the callback and dismisses; Cancel only dismisses.
 */
package com.melreto.publish.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.melreto.base.ui.adapter.tags.CoTagsAD
import com.melreto.common.R
import com.melreto.common.databinding.CoDialogBottomTagsBinding
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.discover.article.TagsDTO
import com.talnono.toaster.Toaster
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SelectTagDialog {
    /**
     * 回调
     */
    interface ICallbackListener {
        fun onConfirm(selectTags: MutableList<TagsDTO>)
    }

    private lateinit var callbackListener: ICallbackListener
    fun setCallbackListener(callbackListener: ICallbackListener): SelectTagDialog {
        this.callbackListener = callbackListener
        return this
    }

    private lateinit var originTags: List<TagsDTO>
    fun setOriginTags(originTags: List<TagsDTO>): SelectTagDialog {
        this.originTags = originTags
        return this
    }

    private lateinit var selectTags: List<TagsDTO>
    fun setSelectTas(selectTags: List<TagsDTO>): SelectTagDialog {
        this.selectTags = selectTags
        return this
    }

    /**
     * -1 means no limit; any other value caps how many tags the item click handler lets be
     * selected.
     */
    private var maxSelectLimit: Int = -1
    fun setMaxLimit(limit: Int): SelectTagDialog {
        this.maxSelectLimit = limit
        return this
    }

    private lateinit var mTagsBinding: CoDialogBottomTagsBinding
    private lateinit var mCoTagsAD: CoTagsAD

    private lateinit var customDialog: BottomDialog
    fun show(context: Context) {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //是否换行  按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //主轴方向对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        customDialog = BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.co_dialog_bottom_tags) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mTagsBinding = CoDialogBottomTagsBinding.bind(v)
                    mTagsBinding.rvTags.layoutManager = flexboxLayoutManager

                    mCoTagsAD = CoTagsAD()
                    mTagsBinding.rvTags.adapter = mCoTagsAD
                    // The adapter gets a mutable copy, so its list is separate from the caller's
                    // originTags.
                    mCoTagsAD.setNewInstance(originTags.toMutableList())
                    selectTags.forEach {
                        mCoTagsAD.changeSelected(it)
                    }
                    mTagsBinding.tvCancel.setOnClickListener { customDialog.dismiss() }
                    mTagsBinding.tvConfirm.setOnClickListener {
                        callbackListener.onConfirm(mCoTagsAD.selected as MutableList<TagsDTO>)
                        customDialog.dismiss()
                    }
                    mCoTagsAD.setOnItemClickListener { _, _, position ->
                        val item = mCoTagsAD.getItem(position)
                        // Matches by id through TextUtils.equals, which also treats two null ids
                        // as equal.
                        val selected = mCoTagsAD.selected.firstOrNull {
                            TextUtils.equals(item.id, it.id)
                        }
                        // At the limit, a tap on a tag already in selected still goes to
                        // changeSelected, so a full selection can be edited. With limit 3 and 3
                        // selected, tapping a selected tag ends here and tapping an unselected one
                        // falls to the toast below. With 2 selected, both reach the last line.
                        if(maxSelectLimit != -1 && mCoTagsAD.selected.size >= maxSelectLimit && selected != null) {
                            mCoTagsAD.changeSelected(item)
                            return@setOnItemClickListener
                        }
                        if(maxSelectLimit != -1 && mCoTagsAD.selected.size >= maxSelectLimit) {
                            Toaster.show("最多选择9个标签")
                            return@setOnItemClickListener
                        }
                        mCoTagsAD.changeSelected(item)
                    }
                }
            })
        customDialog.setAllowInterceptTouch(false)
        customDialog.show()
    }


}
