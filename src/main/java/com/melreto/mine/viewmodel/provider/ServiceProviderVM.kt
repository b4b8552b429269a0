/*
 * Deprecated view model for the service-provider application screen. It holds category ids and a
 * resubmit flag set by its caller, and builds a drawable with 10dp corners, a ripple, and fill and
 * stroke all in color_03111B.
 */
package com.melreto.mine.viewmodel.provider

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.melreto.base.mvvm.BaseVM
import com.melreto.core.utils.UIUtils
import com.melreto.common.R
import com.noober.background.drawable.DrawableCreator

/**
 *
 * @desc : 申请服务商
 *
 */
@Deprecated(message = "废弃")
class ServiceProviderVM(application: Application) : BaseVM(application) {
    var categoryIds: List<String>? = null
    var isResubmit //重新提交
            = false

    /**
     * Each call builds a new drawable. appContext must be non-null here, or the !! throws.
     */
    fun setFlowDrawable(): Drawable {
        return DrawableCreator.Builder()
            .setCornersRadius(UIUtils.dip2px(10f).toFloat())
            .setRipple(true, ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .setSolidColor(ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .setStrokeColor(ContextCompat.getColor(appContext!!, R.color.color_03111B))
            .build()
    }

    override fun preLoad(showLoad: Boolean?) {

    }
}
