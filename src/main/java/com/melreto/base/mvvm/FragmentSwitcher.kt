/*
 * Lets callers request fragment navigation by posting a fragment class, with an optional animation
 * set, to LiveData that a FragmentObserver observes; only read-only LiveData views are exposed.
 */
package com.melreto.base.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.core.R
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.utils.fragment.FragmentAnim
import com.melreto.core.warrper.DoubleData
import com.blankj.utilcode.util.LogUtils

class FragmentSwitcher {
    private val _replaceLiveData = MutableLiveData<Class<out Fragment>>()
    val replaceLiveData: LiveData<Class<out Fragment>> = _replaceLiveData
    private val _switchLiveData = LiveDoubleData<Class<out Fragment>, FragmentAnim>()
    val switchLiveData: LiveData<DoubleData<Class<out Fragment>, FragmentAnim>> = _switchLiveData

    @JvmOverloads
    fun switchFragment(
        clazz: Class<out Fragment>,
        enterOrExit: Boolean? = null
    ) {
        LogUtils.e("switchFragment:$clazz")
        // null leaves the FragmentAnim fields as created; true uses right_in entry, the dialog
        // left exit and alpha_out on back exit; false uses right_out exit and alpha_in on back
        // enter; every remaining slot is 0.
        val anim = FragmentAnim().apply {
            if (enterOrExit != null) {
                enterAnim = if (enterOrExit) R.anim.right_in_350ms else 0
                exitAnim = if (enterOrExit) com.melreto.dialogx.R.anim.anim_dialogx_left_exit else R.anim.right_out_350ms
                backEnterAnim = if (enterOrExit) 0 else R.anim.alpha_in
                backExitAnim = if (enterOrExit) R.anim.alpha_out else 0
            }
        }
        _switchLiveData.notifyValue(clazz, anim)
    }

    fun replaceFragment(clazz: Class<out Fragment>) {
        // Assigning value directly must happen on the main thread, as LiveData setValue requires.
        _replaceLiveData.value = clazz
    }
}
