/*
 * Shows the publish menu: a background that swallows taps, a close button and four entries that
 * each open a publish screen by route path with a bottom transition. Closing goes through the
 * application-scoped SharedVM by calling showPushPager(false). A helper chain, applyBlur to blur
 * to small and big, turns the wallpaper into a blurred background for rootView. It does this by
 * blurring a quarter-size copy and scaling it back up.
 */
package com.melreto.publish.ui.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.app.WallpaperManager
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.view.ViewCompat
import com.melreto.base.SharedVM
import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.core.utils.fragment.IBackFragment
import com.melreto.publish.databinding.PubFraMainBinding
import com.melreto.publish.viewmodel.PubMainVM
import com.blankj.utilcode.util.LogUtils

class PubMainFra : BaseMVVMFra<PubFraMainBinding, PubMainVM>(), IBackFragment {

    var mSharedVM: SharedVM? = null

    /**
     * mSharedVM is assigned here as a side effect, before the activity-scoped PubMainVM is
     * returned.
     */
    override fun initViewModel(): PubMainVM {
        mSharedVM = getApplicationScopeViewModel(SharedVM::class.java)
        return getActivityScopeViewModel(PubMainVM::class.java)
    }

    override fun initViewBinding(): PubFraMainBinding {
        return PubFraMainBinding.inflate(layoutInflater)
    }

    override fun setUpListener() {
        mBinding.rootView.clickWithTrigger {
            // 拦截背景点击，不做处理
        }
        mBinding.ivClose.setOnClickListener {
            mSharedVM?.showPushPager(false)
        }
        mBinding.llPushTheme.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(), "/publish/PushArticleAc", null)
        }
        mBinding.llPushDemand.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(), "/publish/PushDemandAc", null)
        }
        mBinding.llJoin.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(), "/publish/PubJoinAc", null)

        }
        mBinding.llInvestment.clickWithTrigger {
            RouterManager.navigationTransBottom(requireActivity(), "/publish/PubInvestmentAc", null)

        }
    }

    override fun setUpView() {
    }

    private fun applyBlur() {
        val wallpaper: Drawable = WallpaperManager.getInstance(context).drawable
        val bitmap = (wallpaper as BitmapDrawable).bitmap
        blur(bitmap)
    }

    /**
     * Blurs at quarter size and then scales up 4x. A 1080x1920 wallpaper becomes 270x480, is
     * blurred with radius 20 and returns as 1080x1920, which costs less work and spreads the blur
     * over about four times as many original pixels.
     */
    private fun blur(bkg: Bitmap) {
        val startMs = System.currentTimeMillis()
        val small = small(bkg)
        // A mutable copy of the small bitmap, the same size as tmpOut, receives the blurred
        // pixels.
        val outputBitmap = small.copy(small.config, true)
        val rs = RenderScript.create(context)
        // U8_4 is four 8-bit channels per pixel, the element the intrinsic blur uses for RGBA
        // bitmaps.
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, small, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val tmpOut = Allocation.createTyped(rs, tmpIn.type)
        //设置渲染的模糊程度, 25f是最大模糊度
        intrinsicBlur.setRadius(20f)
        //设置intrinsicBlur的输入
        intrinsicBlur.setInput(tmpIn)
        //将结果输出到tmpOut
        intrinsicBlur.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        val big = big(outputBitmap)
        ViewCompat.setBackground(mBinding.rootView, BitmapDrawable(resources, big))
        // The RenderScript context is released only after the result has been copied out of
        // tmpOut.
        rs.destroy()
        LogUtils.e("devuser","blur take away:" + (System.currentTimeMillis() - startMs) + "ms")
    }

    private fun big(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postScale(4f, 4f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun small(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postScale(0.25f, 0.25f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun setUpData() {
    }
}
