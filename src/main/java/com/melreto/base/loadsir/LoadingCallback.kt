package com.melreto.base.loadsir

import android.content.Context
import android.view.View
import com.melreto.base.R
import com.melreto.loadsir.callback.Callback

// 加载中
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.base_loadsir_loading

    /**
     * A tap on the loading page starts no second load.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
