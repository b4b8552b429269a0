/*
 * A page shown while an application waits for approval. It only inflates its layout, with a
 * fragment-scoped EmptyVM, and loads no data and sets no listeners.
 */
package com.melreto.mine.ui.fragment.provider

import com.melreto.base.mvvm.EmptyVM
import com.melreto.base.ui.BaseMVVMFra
import com.melreto.mine.databinding.MineFraApproveBusineseBinding

class WaitApprovalProviderFra : BaseMVVMFra<MineFraApproveBusineseBinding,EmptyVM>() {

    override fun initViewModel() = getFragmentScopeViewModel(EmptyVM::class.java)

    override fun initViewBinding() = MineFraApproveBusineseBinding.inflate(layoutInflater)

    override fun setUpData() {
    }


    override fun setUpView() {

    }

    override fun setUpListener() {
    }

}
