/*
 * Shows a bottom sheet sign-up form for a lecture item and hands a filled JoinBigShotBody to a
 * listener. Before show, callers chain setOnClickListener and setBigshotItem. show binds the
 * layout, stars the phone and attendee labels, prefills a count of 1 and the stored user's mobile,
 * and wires the close, plus, minus and next buttons. Next reads the three fields and checks the
 * phone, then the count, then the item's remaining quota. If all checks pass, the body and dialog
 * go to the listener, which decides when to close it.
 */
package com.melreto.main.ui.dialog.study

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melreto.base.data.local.UserManager
import com.melreto.base.ext.click
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.core.utils.StringUtil
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainDialogBigshotSignupBinding
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.SpanUtils
import com.noober.background.view.BLEditText

class BigShotCourseSignDialog {

    private var mOnClickListener: OnClickListener? = null

    /**
     * Returns this through apply so setters chain before show.
     */
    fun setOnClickListener(onClickListener: OnClickListener) = apply {
        this.mOnClickListener = onClickListener
    }

    fun setBigshotItem(bigshotItemDTO: BigshotItemDTO?) = apply {
        this.mBigshotItemDTO = bigshotItemDTO
    }

    fun show(context: Context) {
        // Each call builds and shows a new BottomDialog, and the binding happens in onBind when
        // the layout is inflated.
        BottomDialog.build(object : OnBindView<BottomDialog>(R.layout.main_dialog_bigshot_signup) {

            override fun onBind(dialog: BottomDialog, v: View) {

                val binding = MainDialogBigshotSignupBinding.bind(v)
                binding.run {
                    setAnchorTxt(tvAnchor2, "手机号码")
                    setAnchorTxt(tvAnchor3, "参会人数")
                    etPeople.setText("1")

                    //users info
                    etPhone.setText(UserManager.getUserBasicDTO()?.plaintextMobile)

                    ivClose.click {
                        dialog.hideWithExitAnim()
                    }

                    btAdd.click {
                        calc(etPeople, true)
                    }

                    btSub.click { calc(etPeople, false) }

                    // Values are read as raw text at tap time, and all checks happen in next.
                    btNext.clickWithTrigger {
                        val uname = etNickName.text.toString()
                        val phone = etPhone.text.toString()
                        val peoples = etPeople.text.toString()
                        next(uname, phone, peoples, dialog)
                    }

                }


            }
        }).setMaskColor(context.color(com.melreto.common.R.color.color_half_transparent)).show()

    }

    private var mBigshotItemDTO: BigshotItemDTO? = null

    /**
     * SpanUtils colours the last appended segment, so only the asterisk turns red, e.g. "手机号码*".
     */
    private fun setAnchorTxt(tv: AppCompatTextView, msg: String) {
        SpanUtils.with(tv)
            .append(msg)
            .append("*")
            .setForegroundColor(tv.context.color(com.melreto.common.R.color.color_F30707))
            .create()
    }

    /**
     * Rewrites the field in place, e.g. "3" with add becomes "4".
     */
    private fun calc(input: BLEditText, add: Boolean) {
        val ipt = input.text.toString()
        // Blank or any other non-integer text counts as 0. Pressing minus on "0" gives -1, which is
        // clamped back to 0.
        var num = ipt.toIntOrNull() ?: 0
        val finally = num + if (add) 1 else -1
        input.setText((if (finally >= 0) finally else 0).toString())
    }

    /**
     * Each failed check shows a toast and returns, leaving the dialog open with the entered text.
     */
    private fun next(uname: String, phone: String, peoples: String, dialog: BottomDialog) {

        if (phone.isBlank()) {
            Toaster.show("请输入手机号")
            return
        }
        if (!StringUtil.isPhoneNum(phone)) {
            Toaster.show("请输入正确的手机号")
            return
        }
        // A count of exactly "0" is treated the same as blank.
        if (peoples.isBlank() || peoples == "0") {
            Toaster.show("请输入参会人数")
            return
        }

        val p = peoples.toInt()
        // Example: quota 5 and a count of 6 shows the shortage toast. The !! means this line
        // throws if no item was set.
        if (p > (mBigshotItemDTO?.surplusQuota()!!)) {
            Toaster.show("参会人数不足")
            return
        }

        // With no listener set, passing every check does nothing. The dialog is not hidden here,
        // so the listener receives it in order to close it.
        mOnClickListener?.run {
            val body = JoinBigShotBody().apply {
                userName = uname
                userMobile = phone
                num = peoples.toInt()
                payAmount = mBigshotItemDTO?.payAmount
                lectureId = mBigshotItemDTO?.lectureId
            }
            onNext(body, dialog)
        }
    }

    interface OnClickListener {
        fun onNext(joinBigShotBody: JoinBigShotBody, dialog: BottomDialog)
    }
}
