/*
 * Builds and shows a centered alert on a CustomDialog with an optional title, an optional message
 * and up to two buttons. Callers chain the setters to store text, colors, sizes, listeners and
 * cancelability in fields, then call show(). The stored values are read only when the dialog's
 * layout is bound, when initView applies them all to the views. A click on either button runs that
 * button's stored listener, then dismisses the dialog through messageDialog, which show() assigns.
 */
package com.melreto.base.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.melreto.base.R
import com.melreto.base.databinding.BaseDialogIosAlertBinding
import com.melreto.base.ext.color
import com.melreto.base.ext.dpf
import com.melreto.base.utils.CornerUtils
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.Utils

/**
 * 自定义弹窗
 */
class IOSAlertDialogEx {
    private var title: String? = null
    private var msg: String? = null
    private var titleTxtColor: Int? = null
    private var msgTxtColor: Int? = null
    private var titleTxtSize: Int? = null
    private var msgTxtSize: Int? = null
    private var leftClickText: String? = null
    private var rightClickText: String? = null
    private var rightClickListener: View.OnClickListener? = null
    private var leftClickListener: View.OnClickListener? = null
    private var leftClickColor: Int? = null
    private var rightClickColor: Int? = null
    /**
     * Assigned in show() before the dialog is displayed; the button handlers that initView
     * installs dismiss through it.
     */
    private lateinit var messageDialog: CustomDialog
    /**
     * Defaults to true; a null passed to isCancel makes the dialog not cancelable, because show()
     * compares with == true.
     */
    private var isCancle: Boolean? = true
    /**
     * Holds the binding created in onBind; it stays uninitialized until the dialog's layout has
     * been bound.
     */
    private lateinit var _binding: BaseDialogIosAlertBinding

    fun show() {
        // CustomDialog inflates the layout and hands it to onBind, where the binding is created
        // and all stored settings are applied.
        messageDialog = CustomDialog.build(object :
            OnBindView<CustomDialog>(R.layout.base_dialog_ios_alert) {
            override fun onBind(dialog: CustomDialog, v: View) {
                _binding = BaseDialogIosAlertBinding.bind(v)
                // Colors in initView are resolved against the context of a bound view.
                val context = _binding.rightClick.context
                val resources = context.resources
                val displayMetrics = resources.displayMetrics
                initView(_binding, context, displayMetrics)
            }
        })
        // The backdrop behind the card uses the common half-transparent color, resolved from the
        // application context.
        messageDialog.setMaskColor(Utils.getApp().color(com.melreto.common.R.color.color_half_transparent))
        messageDialog.setCancelable(isCancle == true)
        messageDialog.show()
    }

    /**
     * 设置监听
     */
    private fun initView(
        binding: BaseDialogIosAlertBinding,
        context: Context,
        displayMetrics: DisplayMetrics
    ) {
        // The card takes 80 percent of the screen width, truncated, so a 1080-pixel-wide screen
        // gives 864 pixels; its height wraps the content.
        val width = (displayMetrics.widthPixels * 0.8).toInt()
        binding.root.layoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // White background with rounded corners built by CornerUtils from 10.dpf.
        binding.root.background = CornerUtils.cornerDrawable(
            Color.parseColor("#ffffff"),
            10.dpf
        )
        // A null or empty title hides the title view. Otherwise the size defaults to 17 when none
        // was set; TextView.textSize is in sp.
        if (title.isNullOrEmpty()) {
            binding.mTitle.visibility = View.GONE
        } else {
            binding.mTitle.visibility = View.VISIBLE
            binding.mTitle.text = title
            binding.mTitle.textSize = (titleTxtSize?.toFloat() ?: 17f)
        }
        // The message follows the same rule as the title, also defaulting to 17 sp.
        if (msg.isNullOrEmpty()) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = msg
            binding.tvMessage.textSize = (msgTxtSize?.toFloat() ?: 17f)
        }
        // Only null hides a button. An empty string still shows an empty, clickable button, unlike
        // the empty checks used for the title and message.
        if (leftClickText == null) {
            binding.leftClick.visibility = View.GONE
        } else {
            binding.leftClick.visibility = View.VISIBLE
        }
        binding.leftClick.text = leftClickText
        // A stored color goes through context.color exactly like the R.color default, so callers
        // must pass the same kind of value as that resource id.
        val textColor = if (leftClickColor != null) leftClickColor!! else com.melreto.common.R.color.color_8D8E92
        binding.leftClick.setTextColor(context.color(textColor))
        if (rightClickText == null) {
            binding.rightClick.visibility = View.GONE
        } else {
            binding.rightClick.visibility = View.VISIBLE
        }
        binding.rightClick.text = rightClickText

        // 设置字体颜色
        val textColorRight = if (rightClickColor != null) rightClickColor!! else com.melreto.common.R.color.color_14BDC8
        binding.rightClick.setTextColor(context.color(textColorRight))
        // Title and message colors fall back to the same default resource and are applied even
        // when those views are hidden.
        val titleColor = if (titleTxtColor != null) titleTxtColor!! else com.melreto.common.R.color.color_03111B
        binding.mTitle.setTextColor(context.color(titleColor))
        val msgColor = if (msgTxtColor != null) msgTxtColor!! else com.melreto.common.R.color.color_03111B
        binding.tvMessage.setTextColor(context.color(msgColor))
        // The listener, if set, receives the button view and runs before the dismiss; with no
        // listener the button still closes the dialog.
        binding.leftClick.setOnClickListener {
            leftClickListener?.onClick(binding.leftClick)
            messageDialog.dismiss()
        }
        binding.rightClick.setOnClickListener {
            rightClickListener?.onClick(binding.rightClick)
            messageDialog.dismiss()
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?): IOSAlertDialogEx {
        // Each setter only stores its value and returns this for chaining; nothing reaches the
        // views until initView runs.
        this.title = title
        return this
    }

    /**
     * 设置提示信息
     */
    fun setMsg(msg: String?): IOSAlertDialogEx {
        this.msg = msg
        return this
    }

    /**
     * 设置标题文字颜色
     */
    fun setTitleTxtColor(titleTxtColor: Int?): IOSAlertDialogEx {
        this.titleTxtColor = titleTxtColor
        return this
    }

    /**
     * 设置提示信息文字颜色
     */
    fun setMsgTxtColor(msgTxtColor: Int?): IOSAlertDialogEx {
        this.msgTxtColor = msgTxtColor
        return this
    }

    /**
     * 设置标题字体大小
     */
    fun setTitleTxtSize(titleTxtSize: Int?): IOSAlertDialogEx {
        // Sizes are whole numbers converted to float in initView; null brings back the 17 sp
        // default.
        this.titleTxtSize = titleTxtSize
        return this
    }

    /**
     * 设置提示字体大小
     */
    fun setMsgTxtSize(msgTxtSize: Int?): IOSAlertDialogEx {
        this.msgTxtSize = msgTxtSize
        return this
    }

    /**
     * 设置左侧按钮文字
     */
    fun setLeftTxt(leftClickText: String?): IOSAlertDialogEx {
        this.leftClickText = leftClickText
        return this

    }

    /**
     * 设置右侧按钮文字
     */
    fun setRightTxt(rightClickText: String?): IOSAlertDialogEx {
        this.rightClickText = rightClickText
        return this
    }

    /**
     * 设置右侧按钮监听
     */
    fun setRightClickListener(rightClickListener: View.OnClickListener?): IOSAlertDialogEx {
        this.rightClickListener = rightClickListener
        return this
    }

    /**
     * 设置左侧按钮监听
     */
    fun setLeftClickListener(leftClickListener: View.OnClickListener?): IOSAlertDialogEx {
        this.leftClickListener = leftClickListener
        return this
    }

    /**
     * 设置左侧按钮文字颜色
     */
    fun setLeftTxtColor(leftClickColor: Int?): IOSAlertDialogEx {
        this.leftClickColor = leftClickColor
        return this
    }

    /**
     * 设置右侧按钮文字颜色
     */
    fun setRightTxtColor(rightClickColor: Int?): IOSAlertDialogEx {
        this.rightClickColor = rightClickColor
        return this
    }

    /**
     * 设置是否可返回
     */
    fun isCancel(isCancle: Boolean?): IOSAlertDialogEx {
        this.isCancle = isCancle
        return this
    }
}
