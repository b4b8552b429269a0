/*
 * Builds and shows a bottom sheet of share actions whose options depend on the chosen mode, then
 * routes a tapped option to a callback proxy. Callers chain setMode, setShareDTO, setCallbak and
 * setIsCollect before show, because show reads those fields when it builds the list and again when
 * an item is tapped. show fills a list of ShareItemDTO entries, hands it to a SharedListAD and
 * binds that adapter to a four-column grid in the dialog layout. A tap maps the item's sid string
 * to one proxy method, passing the activity, mode and share data, and then closes the dialog.
 */
package com.melreto.shared.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.shared.R
import com.melreto.shared.adapter.SharedListAD
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.databinding.CoDialogSharedBinding
import com.melreto.shared.entity.ShareItemDTO
import com.melreto.shared.entity.SharedDTO
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class CoSharedDialogEx {
    /**
     * When this is null, taps still close the dialog but trigger nothing, because every dispatch
     * uses a safe call.
     */
    private var mCallback: IShareCallbackProxy? = null
    private var sharedMode: SharedMode? = null
    private var shareDTO: SharedDTO? = null
    /**
     * Only a value of true marks the collect entry as collected, so null and false look the same.
     * Only the GUIDE list reads it.
     */
    private var mIsCollect: Boolean? = false

    /**
     * These are all assigned during show, the binding only once the dialog binds its view. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: CoDialogSharedBinding
    private lateinit var sharedListAD: SharedListAD
    private lateinit var bottomDialog: BottomDialog

    fun setShareDTO(sharedDTO: SharedDTO?): CoSharedDialogEx {
        shareDTO = sharedDTO
        return this
    }

    fun show(requireActivity: FragmentActivity) {
        //初始化列表数据
        val data = ArrayList<ShareItemDTO>()
        // Every enum value has a branch, so else only catches a null mode, which shows an empty
        // grid. Entry order is grid order: ARTICLE_ME fills two rows of four, with the share
        // targets first, then copy, report, edit and delete.
        when (sharedMode) {
            SharedMode.ARTICLE -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
                data.add(ShareItemDTO.initCopy())
                data.add(ShareItemDTO.initReport())
                data.add(ShareItemDTO.initNoInterest())
            }
            SharedMode.SERVICE, SharedMode.CASE, SharedMode.RECOMMEND, SharedMode.STUDY -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
                data.add(ShareItemDTO.initCopy())
                data.add(ShareItemDTO.initReport())
            }
            SharedMode.ARTICLE_ME -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
                data.add(ShareItemDTO.initCopy())
                data.add(ShareItemDTO.initReport())
                data.add(ShareItemDTO.initEdit())
                data.add(ShareItemDTO.initDelete())
            }
            SharedMode.BIGSHOT, SharedMode.GOODS -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
                data.add(ShareItemDTO.initCopy())
            }
            SharedMode.GUIDE -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
                data.add(ShareItemDTO.initCopy())
                data.add(ShareItemDTO.initCollect(mIsCollect == true))
                data.add(ShareItemDTO.initReport())
                data.add(ShareItemDTO.initNoInterest())
            }
            SharedMode.SHARE_CODE -> {
                data.add(ShareItemDTO.initWX())
                data.add(ShareItemDTO.initWXPYQ())
                data.add(ShareItemDTO.initWB())
                data.add(ShareItemDTO.initQQ())
            }
            else -> { }
        }
        sharedListAD = SharedListAD()
        sharedListAD.setNewInstance(data)
        // The lambdas below use bottomDialog, but they run only on user taps, after this
        // assignment has completed.
        bottomDialog = BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.co_dialog_shared) {
            override fun onBind(dialog: BottomDialog?, v: View) {
                _binding = CoDialogSharedBinding.bind(v)
                _binding.ivClose.setOnClickListener {
                    bottomDialog.dismiss()
                }

                _binding.rvList.let {
                    it.layoutManager = GridLayoutManager(v.context, 4)
                    // Spacing of 40 between the four columns; the false argument leaves the outer
                    // edges without spacing.
                    it.addItemDecoration(GridSpacingItemDecoration(4, 40, false))
                    it.adapter = sharedListAD
                }
                sharedListAD.setOnItemClickListener { _, _, position: Int ->
                    //进行回调
                    callbackAction(sharedListAD.getItem(position).sid)
                    bottomDialog.dismiss()
                }
            }
            private fun callbackAction(sid: String) {
                // Each sid must match what the ShareItemDTO factories set; an unmatched sid is
                // ignored, but the dialog still closes. sharedMode!! would throw on a null mode,
                // but a null mode yields an empty list, so there is nothing to tap.
                when (sid) {
                    "weixin" -> {
                        mCallback?.weixinCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "wxpyq" -> {
                        mCallback?.wxMomentCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "weibo" -> {
                        mCallback?.weiboCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "qq" -> {
                        mCallback?.qqCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "copyLink" -> {
                        mCallback?.copyLinkCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "report" -> {
                        mCallback?.reportCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "edit" -> {
                        mCallback?.editCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "delete" -> {
                        mCallback?.deleteCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "collect" -> {
                        mCallback?.collectCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    "noInterest" -> {
                        mCallback?.noInterestCallback(requireActivity, sharedMode!!, shareDTO)
                    }
                    else -> {
                    }
                }
            }
        })
        bottomDialog.setAllowInterceptTouch(false)
        bottomDialog.setBackgroundColorRes(com.melreto.common.R.color.color_F7F8F9)
        bottomDialog.show()
    }

    fun setMode(sharedMode: SharedMode): CoSharedDialogEx {
        this.sharedMode = sharedMode
        return this
    }

    fun setCallbak(callback: IShareCallbackProxy): CoSharedDialogEx {
        this.mCallback = callback
        return this
    }

    /**
     * Call this before show, since the value is read once, when the list is built.
     */
    fun setIsCollect(isCollect: Boolean?): CoSharedDialogEx {
        mIsCollect = isCollect
        return this
    }
}
