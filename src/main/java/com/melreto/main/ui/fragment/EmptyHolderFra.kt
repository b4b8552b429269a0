/*
 * Shows only the MainFraEmptyHolderBinding layout: it builds a fragment-scoped EmptyVM and
 * inflates the binding, and its view, listener and data setup hooks do nothing.
 */
package com.melreto.main.ui.fragment

import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.main.databinding.MainFraEmptyHolderBinding

class EmptyHolderFra : BaseMVVMFra<MainFraEmptyHolderBinding, EmptyVM>() {

    override fun initViewModel(): EmptyVM {
        return getFragmentScopeViewModel(EmptyVM::class.java)
    }

    override fun initViewBinding(): MainFraEmptyHolderBinding {
        return MainFraEmptyHolderBinding.inflate(layoutInflater)
    }

    override fun setUpView() {

    }

    override fun setUpListener() {

    }

    override fun setUpData() {

    }
}
