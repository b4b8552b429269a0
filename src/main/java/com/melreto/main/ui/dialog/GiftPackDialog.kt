/*
 * Shows a gift-pack picture as one step in a chain of dialogs. The chain calls intercept, which
 * builds and shows the dialog, and either button then calls proceed to hand control on. Before
 * that, callers attach the activity and HomeVM and set the data and callback. Without the activity
 * no countdown is observed, and without data no picture loads. While the dialog is attached, each
 * countdown value updates a label, which is hidden at "0", and reloads the picture.
 */
package com.melreto.main.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ext.invisible
import com.melreto.base.ext.loadGlide
import com.melreto.base.ext.loadRoundGlideWidth
import com.melreto.base.ui.dialog.base.DialogChain
import com.melreto.base.ui.dialog.base.DialogIntercept
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.main.ActivityPackBriefDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainPopHomeFloatBinding
import com.melreto.main.viewmodel.HomeVM
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.melreto.common.R as CommonR

/**
 * 礼包弹窗
 */
class GiftPackDialog: DialogIntercept {

    private var mActivity: FragmentActivity? = null

    private var mViewModel: HomeVM? = null

    private var clickBackListener: IClickCallbackListener? = null

    /**
     * Public, and null until show runs; each call to show replaces it with a newly built dialog.
     */
    var customDialog: CustomDialog? = null

    private var mData: ActivityPackBriefDTO? = null

    fun setData(data: ActivityPackBriefDTO) = apply {
        mData = data
    }

    fun attachActivity(activity: FragmentActivity): GiftPackDialog {
        mActivity = activity
        return this
    }

    fun attachViewModel(viewModel: HomeVM): GiftPackDialog {
        mViewModel = viewModel
        return this
    }

    fun setCallback(clickBackListener: IClickCallbackListener?) = apply {
        this.clickBackListener = clickBackListener
    }

    /**
     * Returns null rather than false when show has never been called.
     */
    fun isShow(): Boolean? {
        return customDialog?.isShow()
    }

    fun show(dialogChain: DialogChain) {
        customDialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.main_pop_home_float) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = MainPopHomeFloatBinding.bind(v)
                loadPic(binding.ivPic, mData)
                //礼包
                binding.ivPic.clickWithTrigger {
                    // Unlike the close button, this path does not dismiss the dialog here; the
                    // listener receives the dialog instead.
                    clickBackListener?.next(dialog, mData)
                    dialogChain.proceed()
                }
                //关闭
                binding.ivClose.clickWithTrigger {
                    clickBackListener?.close()
                    dialog.dismiss()
                    dialogChain.proceed()
                }

                //倒计时
                mActivity?.run {
                    // The observer is bound to the activity's lifecycle and is removed once the
                    // dialog's views leave the window, when it is dismissed.
                    val countDownObserver = Observer<String> {
                        // Only the exact string "0" hides the label; any other value is shown as
                        // it arrives.
                        if(it == "0"){
                            binding.tvCountDown.invisible()
                        } else {
                            binding.tvCountDown.text = it
                        }
                        //到时间后更换图片
                        loadPic(binding.ivPic, mData)
                    }
                    // Using the activity as lifecycle owner means values arrive only while it is
                    // started. LiveData also drops the observer when the activity is destroyed, if
                    // the detach listener has not already removed it.
                    mViewModel?.packCountDownLiveData?.observe(this, countDownObserver)
                    v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {}
                        override fun onViewDetachedFromWindow(view: View) {
                            mViewModel?.packCountDownLiveData?.removeObserver(countDownObserver)
                        }
                    })
                }
            }
        })
        customDialog?.run {
            // Cancel is disabled, so the dialog is left through the two buttons, each of which
            // calls proceed.
            isCancelable = false
            setMaskColor(Utils.getApp().color(CommonR.color.color_CC000000))
            setEnterAnimResId(CommonR.anim.co_scale_in)
            show()
        }
    }

    private fun loadPic(ivPic: AppCompatImageView, data: ActivityPackBriefDTO?) {
        data?: return
        // When hasOverTime is true, activePopUpPic is used; otherwise popUpPic is. Both are loaded
        // with radius 30 at the app screen width minus 90.dpi. Because the observer calls this on
        // every tick, the image switches once hasOverTime changes.
        if(data.hasOverTime()){
            ivPic.loadRoundGlideWidth(
                data.activePopUpPic,
                allRadius = 30f,
                width = ScreenUtils.getAppScreenWidth() - 90.dpi
            )
        } else {
            ivPic.loadRoundGlideWidth(
                data.popUpPic,
                allRadius = 30f,
                width = ScreenUtils.getAppScreenWidth() - 90.dpi
            )
        }
    }

    override fun intercept(dialogInt: DialogChain) {
        show(dialogInt)
    }

    /**
     * Always true: this dialog has no condition of its own for reporting false.
     */
    override fun show(): Boolean = true

    /**
     * Button callbacks: next gets the dialog and data on a picture tap, and close runs just before
     * the dialog is dismissed.
     */
    interface IClickCallbackListener{
        fun next(dialog: CustomDialog, data: ActivityPackBriefDTO?)
        fun close()
    }
}
