/*
 * Base for fragments with a shared top bar: on view setup it fits the layout's tool_bar view to
 * the immersive status bar through ImmersionBar and makes btn_back trigger the activity's back
 * handling.
 */
package com.melreto.login.ui.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melreto.base.ext.clickWithTrigger
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.login.R
import com.gyf.immersionbar.ImmersionBar

abstract class BaseComTopBarFra<V: ViewBinding, VM: BaseVM>: BaseMVVMFra<V, VM>() {

    override fun isRegisterUIChange(): Boolean {
        return false
    }

    override fun setUpView() {
        // Both views are looked up by id, so subclass layouts are expected to contain tool_bar and
        // btn_back.
        ImmersionBar.setTitleBar(requireActivity(), mBinding.root.findViewById<View>(R.id.tool_bar))
        mBinding.root.findViewById<View>(R.id.btn_back).clickWithTrigger {
            activity?.onBackPressed()
        }
    }

}
