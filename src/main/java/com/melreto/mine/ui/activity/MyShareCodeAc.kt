/*
 * Shows the user's share code or coupon code page. The launching intent's "type" and "data" extras
 * go to MyShareCodeVM, which then supplies the page title, the code text, the share DTO and
 * whether a share button is offered. The toolbar sits over scrolling content under a transparent
 * status bar. Its background alpha is scaled by the toolbar height, which is captured after the
 * window gains focus. Copy puts the displayed code on the clipboard, and share opens a dialog in
 * share-code mode.
 */
package com.melreto.mine.ui.activity

import com.melreto.base.ext.click
import com.melreto.base.ext.color
import com.melreto.base.ext.gone
import com.melreto.base.ext.visible
import com.melreto.base.ui.BaseMVVMAc
import com.melreto.common.R
import com.melreto.core.utils.StatusBarUtils
import com.melreto.mine.databinding.MineMyShareCodeAcBinding
import com.melreto.mine.viewmodel.MyShareCodeVM
import com.melreto.shared.cons.SharedMode
import com.melreto.shared.dialog.CoSharedDialogEx
import com.melreto.shared.interfaces.IShareCallbackProxy
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar

class MyShareCodeAc : BaseMVVMAc<MineMyShareCodeAcBinding, MyShareCodeVM>() {

    override fun initViewModel(): MyShareCodeVM {
        return getActivityScopeViewModel(MyShareCodeVM::class.java)
    }

    override fun initViewBinding(): MineMyShareCodeAcBinding {
        return MineMyShareCodeAcBinding.inflate(layoutInflater)
    }

    override fun setUpData() {
        intent.extras?.let {
            // getInt yields 0 when "type" is absent, and getString yields null for a missing
            // "data".
            val type = it.getInt("type")
            val shareCode = it.getString("data")
            mViewModel.initData(type, shareCode)
        }
    }

    /**
     * Toolbar height in pixels, used as the divisor for the scroll fade; stays 0 until the first
     * focus change.
     */
    private var appBarHeight = 0

    override fun setUpView() {
        // Content draws under a transparent status bar with dark icons, since system windows are
        // not fitted.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init()

        StatusBarUtils.toolbarCompat(mBinding.toolbar.root)
        mBinding.toolbar.apply {
            iconBack.setImageResource(R.drawable.co_ic_left_back_black)
            textTitle.text = mViewModel.getPageTitle()
            textTitle.setTextColor(color(R.color.color_03111B))
            iconBack.click {
                finishAcByRight()
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The toolbar has been laid out by the time focus arrives, so its measured height is
        // available here; it is re-read on every focus change.
        appBarHeight = mBinding.toolbar.root.height
    }

    override fun setUpListener() {
        mBinding.btnCopy.click {
            // Copies the text shown on screen, which observableLiveData set from the view model's
            // code.
            ClipboardUtils.copyText(mBinding.tvSuperCode.text.toString())
            showToast("已复制")
        }
        mBinding.btnShare.click {
            CoSharedDialogEx().setMode(SharedMode.SHARE_CODE).setShareDTO(mViewModel.getShareDTO()).setCallbak(object : IShareCallbackProxy {
            }).show(this)
        }
        // Fade in the toolbar background as the content scrolls under it
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val percent = (scrollY.toFloat() / appBarHeight).coerceIn(0f, 1f)
            // With a 200 px toolbar, scrollY 50 gives alpha 0.25, and any scroll of 200 or more
            // gives fully opaque white.
            val toolbarColor = ColorUtils.setAlphaComponent(color(R.color.white), percent)
            mBinding.toolbar.root.setBackgroundColor(toolbarColor)
        }
    }

    override fun observableLiveData() {
        super.observableLiveData()
        // The code is read once here rather than observed.
        mBinding.tvSuperCode.text = mViewModel._code
        // Chooses between two layouts: share code, with the bottom bar shown, or coupon code, with
        // it hidden. Each layout has its own header image, copy-button colour and rules text.
        if (mViewModel.hasShareButton()) {
            mBinding.llBottom.visible()
            mBinding.ivTopBg.setImageResource(com.melreto.mine.R.drawable.mine_ic_share_code_top_bg)
            mBinding.btnCopy.setTextColor(color(R.color.color_14BDC8))
            mBinding.tvContent.text = "超级分享码的使用规则：\n" +
                    "1、什么是分享码：超级分享码是您的专属分享权益，通过超级分享码，可将优惠券分享给好友。\n" +
                    "2、该分享码是您的专属固定分享码，允许多次分享。\n" +
                    "3、使用流程：复制专属分享码——分享给微信好友——好友点击领取即可获得。\n" +
                    "4、分享码权益：如好友为新用户，并通过该分享链接成功完成注册后，您和新用户均可获得平台优惠券。\n" +
                    "5、有效期：您的专属分享码长期有效，欢迎分享给需要的好友。\n"
        } else {
            mBinding.llBottom.gone()
            mBinding.ivTopBg.setImageResource(com.melreto.mine.R.drawable.mine_ic_coupon_code_top_bg)
            mBinding.btnCopy.setTextColor(color(R.color.color_FD4437))
            mBinding.tvContent.text = "优惠码使用规则：\n" +
                    "1、优惠码是什么：与平台优惠券的种类一致，用于不能在线支付的订单的优惠使用。\n" +
                    "2、使用流程：在线下支付前，复制此优惠码——发送给客服——客服操作抵扣优惠。\n"
        }
    }

}
