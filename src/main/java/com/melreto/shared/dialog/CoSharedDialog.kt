/*
 * Builds a bottom sheet of share and action entries whose contents depend on a SharedMode, and
 * reports the index of the tapped entry back to the caller. Callers go through Builder, which
 * needs both a mode and a listener before build(). The constructor fills the adapter list and
 * prepares the dialog, and show() displays it. The grid is wired only when the dialog library
 * calls onBind, so the view binding exists only from then on.
 */
package com.melreto.shared.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.shared.R
import com.melreto.shared.adapter.SharedListAD
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.databinding.CoDialogSharedBinding
import com.melreto.shared.entity.ShareItemDTO
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * @Description 分享按钮弹出框
 */
class CoSharedDialog private constructor(
    private val sharedMode: SharedMode,
    private val platformListener: IPlatformSharedListener,
){
    private lateinit var sharedListAD: SharedListAD
    private lateinit var bottomDialog: BottomDialog
    /**
     * Assigned only inside onBind, so reading it before the dialog has bound its layout throws.
     */
    private lateinit var binding: CoDialogSharedBinding

    init {
        //适配器数据初始化
        val list = arrayListOf<ShareItemDTO>()
        // Entry order is what the listener relies on. For example, position 5 is the report entry
        // in ARTICLE, ARTICLE_ME and the four grouped modes, but it does not exist in GOODS, whose
        // five entries run from 0 to 4. Any other mode leaves the list empty. Reordering a branch
        // shifts every later index that callers receive.
        when (sharedMode) {
            SharedMode.ARTICLE -> {
                list.add(ShareItemDTO(R.drawable.co_ic_wechat, "微信好友"))
                list.add(ShareItemDTO(R.drawable.co_ic_wechat_crowd, "朋友圈"))
                list.add(ShareItemDTO(R.drawable.co_ic_weibo, "微博"))
                list.add(ShareItemDTO(R.drawable.co_ic_qq, "QQ"))
                list.add(ShareItemDTO(R.drawable.co_ic_copy_link, "复制链接"))
                list.add(ShareItemDTO(R.drawable.co_ic_report, "举报"))
                list.add(ShareItemDTO(R.drawable.co_ic_no_interest, "不感兴趣"))
            }
            SharedMode.SERVICE,
            SharedMode.CASE,SharedMode.RECOMMEND,
            SharedMode.STUDY -> {
                list.add(ShareItemDTO(R.drawable.co_ic_wechat, "微信好友"))
                list.add(ShareItemDTO(R.drawable.co_ic_wechat_crowd, "朋友圈"))
                list.add(ShareItemDTO(R.drawable.co_ic_weibo, "微博"))
                list.add(ShareItemDTO(R.drawable.co_ic_qq, "QQ"))
                list.add(ShareItemDTO(R.drawable.co_ic_copy_link, "复制链接"))
                list.add(ShareItemDTO(R.drawable.co_ic_report, "举报"))
            }
            SharedMode.ARTICLE_ME ->{
                list.add(ShareItemDTO(R.drawable.co_ic_wechat, "微信好友"))
                list.add(ShareItemDTO(R.drawable.co_ic_wechat_crowd, "朋友圈"))
                list.add(ShareItemDTO(R.drawable.co_ic_weibo, "微博"))
                list.add(ShareItemDTO(R.drawable.co_ic_qq, "QQ"))
                list.add(ShareItemDTO(R.drawable.co_ic_copy_link, "复制链接"))
                list.add(ShareItemDTO(R.drawable.co_ic_report, "举报"))
                list.add(ShareItemDTO(R.drawable.co_ic_edit, "编辑"))
                list.add(ShareItemDTO(R.drawable.co_ic_del_article, "删除"))
            }
            SharedMode.GOODS ->{
                list.add(ShareItemDTO(R.drawable.co_ic_wechat, "微信好友"))
                list.add(ShareItemDTO(R.drawable.co_ic_wechat_crowd, "朋友圈"))
                list.add(ShareItemDTO(R.drawable.co_ic_weibo, "微博"))
                list.add(ShareItemDTO(R.drawable.co_ic_qq, "QQ"))
                list.add(ShareItemDTO(R.drawable.co_ic_copy_link, "复制链接"))
            }
            else -> {}
        }
        sharedListAD = SharedListAD()
        sharedListAD.setNewInstance(list)

        // The click lambdas inside the binder read bottomDialog only when tapped, which is after
        // this assignment has completed.
        bottomDialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_shared) {
            override fun onBind(dialog: BottomDialog, v: View) {
                binding = CoDialogSharedBinding.bind(v)
                binding.ivClose.setOnClickListener {
                    bottomDialog.dismiss()
                }
                // Four columns, matching the spanCount given to the spacing decoration below, so
                // both lay out the same grid.
                binding.rvList.layoutManager  = GridLayoutManager(v.context, 4)
                val spanCount = 4

                val includeEdge = false

                val decoration = GridSpacingItemDecoration(spanCount, 40, includeEdge)
                binding.rvList.addItemDecoration(decoration)
                binding.rvList.adapter = sharedListAD
                // position is the index in the mode's list built above; the sheet closes only
                // after the listener returns.
                sharedListAD.setOnItemClickListener { adapter, view, position ->
                    platformListener.onAction(position)
                    bottomDialog.dismiss()
                }
            }

        })
        bottomDialog.setAllowInterceptTouch(false)
        bottomDialog.setBackgroundColorRes(com.melreto.common.R.color.color_F7F8F9)
    }

    fun show(){
        bottomDialog.show()
    }

    interface IPlatformSharedListener {
        fun onAction(position: Int)
    }


    class Builder() {
        private lateinit var sharedMode: SharedMode

        private lateinit var platformListener: IPlatformSharedListener

        /**
         * setMode and setListener must both be called first, or reading the unset lateinit
         * property throws UninitializedPropertyAccessException.
         */
        fun build(): CoSharedDialog {
            return CoSharedDialog(sharedMode, platformListener)
        }

        fun setListener(platformListener: IPlatformSharedListener) = apply {
            this.platformListener = platformListener
        }

        fun setMode(sharedMode: SharedMode) = apply {
            this.sharedMode = sharedMode
        }
    }
}
