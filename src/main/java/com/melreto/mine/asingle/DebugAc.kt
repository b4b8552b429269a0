/*
 * Debug screen that inflates its view binding in onCreate, then wires two views to the system
 * setting route. The tz click navigates there directly, and the tzsz click reaches the same route
 * through goSysManageAc.
 */
package com.melreto.mine.asingle

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melreto.base.arouter.RouterManager
import com.melreto.base.ext.clickWithTrigger
import com.melreto.mine.databinding.AcDebugBinding

class DebugAc:  AppCompatActivity() {
    private lateinit var binding: AcDebugBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow the binding assignment, since the listeners read the lateinit binding, which
        // would throw if unset.
        setLister()
    }

    private fun setLister() {
        binding.tz.clickWithTrigger {
            RouterManager.navigation(this, "/mine/systemSetting")
        }

        binding.tzsz.clickWithTrigger {
            goSysManageAc(this)
        }

    }


    fun goSysManageAc(activity: Activity) {
        RouterManager.navigation(activity, "/mine/systemSetting")
    }
}
