/*
 * Shows a non-cancelable dialog that presents one live session from a BigshotItemDTO and, on
 * commit, opens a WeChat mini program at that session's address. Callers chain setData and
 * setOnClickListener and then call show. The data is read only when DialogX binds the layout, so
 * setData has to run before show. Without data only the cancel button is wired.
 */
package com.melreto.main.ui.dialog.study

import android.content.Context
import android.view.View
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.ext.getWeekChinse
import com.melreto.base.ext.launchCheckLogin
import com.melreto.base.ext.loadRoundGlide
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogLiveSubscribeBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LiveSubscribeDialog {

    /**
     * Read inside onBind. When it is null, cover, title and time stay as in the layout and the
     * commit button gets no handler.
     */
    private var mBigshotItemDTO: BigshotItemDTO? = null

    /*** Next点击接口 ***/
    private var mOnClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onNext()
    }

    fun setOnClickListener(onClickListener: OnClickListener?): LiveSubscribeDialog {
        this.mOnClickListener = onClickListener
        return this
    }

    fun setData(dto: BigshotItemDTO): LiveSubscribeDialog {
        this.mBigshotItemDTO = dto
        return this
    }

    fun show(context: Context) {
        val bindView =
            object : OnBindView<CustomDialog>(R.layout.main_dialog_live_subscribe) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = MainDialogLiveSubscribeBinding.bind(v)
                    binding.btnCancel.click {
                        dialog.hideWithExitAnim()
                    }
                    mBigshotItemDTO?.let { dto ->
                        binding.apply {
                            ivCover.loadRoundGlide(dto.icon, allRadius = 3.dpf)
                            tvTitle.text = dto.title
                            // The text is day, weekday in parentheses, two spaces, then begin-end.
                            // For example, day "05-12", begin "19:00" and end "20:00" give
                            // "05-12(<weekday>)  19:00-20:00", where the weekday is whatever
                            // getWeekChinse returns for timeSlot.week.
                            tvTime.text = "${dto.timeSlot.day}(${dto.timeSlot.week.getWeekChinse()})  ${dto.timeSlot.beginTime}-${dto.timeSlot.endTime}"
                        }
                        binding.btnCommit.click {
                            // The jump and the hide both sit inside the block passed to
                            // launchCheckLogin, so the dialog stays open whenever that block is
                            // not run.
                            context.launchCheckLogin {
                                // 跳转去订阅
                                jumpWX(context, dto.address)
                                dialog.hideWithExitAnim()
                            }
                        }
                    }
                }
            }
        // With setCancelable(false), DialogX does not close the dialog on the back key or a mask
        // tap, so the cancel and commit buttons are the ways to close it.
        CustomDialog.show(bindView).setCancelable(false)
            .setMaskColor(context.color(com.melreto.common.R.color.color_half_transparent))
    }

    // 跳转去订阅
    private fun jumpWX(context: Context, address: String) {
        val appId = "YOUR_WECHAT_APP_ID"
        // Each call creates a new WeChat API object from the given context.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val miniProgramId = "YOUR_MINI_PROGRAM_ID"
        val req = WXLaunchMiniProgram.Req()
        // The request opens the mini program named by userName at the page path taken from the
        // item's address.
        req.userName = miniProgramId
        req.path = address
        req.miniprogramType = 0
        api.sendReq(req)
    }

}
