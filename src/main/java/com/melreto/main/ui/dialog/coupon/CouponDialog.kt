/*
 * Shows a coupon list in a custom dialog that cannot be cancelled, as one step of a dialog chain:
 * intercept calls show, which builds the dialog, and the title, background and list are filled in
 * when its layout is bound. The builder setters only store values that onBind reads later, so
 * setData, setTitle, setWindowType, attachActivity and attachViewModel must run before intercept.
 * The show() override tells whether there is anything to display. Tapping an item's btNext goes
 * through gotoPagerAc to a page chosen by coupon kind, and closing the dialog hands control back
 * to the chain.
 */
package com.melreto.main.ui.dialog.coupon

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.dpi
import com.melreto.base.ui.activity.navigation
import com.melreto.base.ui.adapter.coupon.CouponDialogItemAda
import com.melreto.base.ui.dialog.base.DialogChain
import com.melreto.base.ui.dialog.base.DialogIntercept
import com.melreto.dialogx.dialogs.CustomDialog
import com.melreto.dialogx.interfaces.OnBindView
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.main.R
import com.melreto.main.databinding.MainCouponDialogBinding
import com.melreto.main.viewmodel.HomeVM
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponDialog : DialogIntercept {

    /**
     * Pixel heights for the background image, from 178, 258 and 345 run through dpi;
     * setWindowType's argument is compared against these exact values.
     */
    object WindowType {
        val SINGLE = 178.dpi
        val DOUBLE = 258.dpi
        val MULTI = 345.dpi
    }

    private var mTitle: String = "天降福利"
    /**
     * Defaults to the tallest layout; any Int equal to neither SINGLE nor DOUBLE is also drawn as
     * MULTI.
     */
    private var mWindowType = WindowType.MULTI
    private var mDatas: MutableList<CouponsItemDTO>? = null
    private var mActivity: FragmentActivity? = null

    fun setData(data: MutableList<CouponsItemDTO>?): CouponDialog {
        this.mDatas = data
        return this
    }

    fun setTitle(title: String): CouponDialog {
        this.mTitle = title
        return this
    }

    fun setWindowType(windowType: Int): CouponDialog {
        this.mWindowType = windowType
        return this
    }

    var mViewModel: HomeVM? = null
    fun attachViewModel(viewModel: HomeVM): CouponDialog {
        this.mViewModel = viewModel
        return this
    }

    fun attachActivity(activity: FragmentActivity) : CouponDialog {
        this.mActivity = activity
        return this
    }

    fun show(dialogInt: DialogChain) {
        class CouponDialogBinding(layoutResId: Int)  :
            OnBindView<CustomDialog>(layoutResId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = MainCouponDialogBinding.bind(v)
                binding.apply {
                    tvTitle.text = mTitle

                    // One window type picks both the image height and the matching drawable below,
                    // so DOUBLE gives a 258.dpi tall image with the dialog2 background.
                    val windowType = mWindowType
                    ivBackground.layoutParams.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = when(windowType) {
                            WindowType.SINGLE -> {
                                WindowType.SINGLE
                            }
                            WindowType.DOUBLE -> {
                                WindowType.DOUBLE
                            }
                            else -> {
                                WindowType.MULTI
                            }
                        }
                    }.also { ivBackground.layoutParams = it }

                    val background = when(windowType) {
                        WindowType.SINGLE -> {
                            com.melreto.common.R.drawable.co_ic_coupon_dialog1_backgroud
                        }
                        WindowType.DOUBLE -> {
                            com.melreto.common.R.drawable.co_ic_coupon_dialog2_backgroud
                        }
                        else -> {
                            com.melreto.common.R.drawable.co_ic_coupon_dialog3_backgroud
                        }
                    }
                    ivBackground.setImageResource(background)


                    // A new adapter is made on each bind and kept in the field, so the click
                    // listener and gotoPagerAc's caller reach the adapter currently shown.
                    mCouponDialogItemAda = CouponDialogItemAda()

                    mCouponDialogItemAda?.let {
                        it.setNewInstance(mDatas)
                    }

                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(mActivity)
                        adapter = mCouponDialogItemAda
                    }

                    // getItem goes through the nullable field, so item may be null, which
                    // gotoPagerAc ignores.
                    mCouponDialogItemAda?.setOnItemChildClickListener { _, view, position ->
                        val item = mCouponDialogItemAda?.getItem(position)
                        when (view.id) {
                            R.id.btNext -> gotoPagerAc(item)
                            else -> {
                            }
                        }
                    }


                    // Close, then hand over to the next dialog in the chain after a short delay
                    ivClose.click {
                        dialog.dismiss()
                        // proceed runs only in the view model's scope, so without attachViewModel
                        // the chain is not continued from here; the 200 ms pause comes after
                        // dismiss and before the next dialog.
                        mViewModel?.viewModelScope?.launch {
                            delay(200)
                            dialogInt.proceed()
                        }
                    }
                }
            }
        }


        customDialog = CustomDialog.build(CouponDialogBinding(R.layout.main_coupon_dialog))?.also {
            // With cancelling off, ivClose is the only exit this binding sets up, and so the only
            // path that calls proceed.
            it.isCancelable = false
            it.maskColor = Utils.getApp().color(com.melreto.common.R.color.color_CC000000)
            it.enterAnimResId = com.melreto.common.R.anim.co_scale_in
            // The dialog is shown on mActivity, which must be attached beforehand.
            it.show(mActivity)
        }
    }

    override fun intercept(dialogInt: DialogChain) {
        show(dialogInt)
    }

    var mCouponDialogItemAda: CouponDialogItemAda? = null

    var customDialog: CustomDialog? = null

    /**
     * Picks the target page by coupon kind: super codes and coupon codes open the share-code page
     * with the code, type 1 for a coupon code and 0 otherwise, so an item that is both gets 1;
     * every other coupon opens the coupon search page with its id and name. A null item does
     * nothing.
     */
    fun gotoPagerAc(item: CouponsItemDTO?) {
        item ?: return
        if (item.isSuperCode() || item.isCouponCode()) {
            ARouter.getInstance().build("/mine/MyShareCodeAc")
                .withInt("type", if (item.isCouponCode()) 1 else 0)
                .withString("data", item.couponCode)
                .navigation(mActivity) { result: ActivityResult ->

                }
        } else {
            ARouter.getInstance().build("/main/SearchByCouponAc")
                .withString("id", item.couponId)
                .withString("title", item.couponName)
                .navigation(mActivity) { result: ActivityResult ->

                }
        }
    }

    /**
     * True only for a non-null, non-empty list: two coupons give true, while null or an empty list
     * give false.
     */
    override fun show(): Boolean {
        return mDatas?.isNotEmpty() == true
    }
}
