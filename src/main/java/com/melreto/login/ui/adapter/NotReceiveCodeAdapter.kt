/*
 * Binds each title/advice pair into one row, with first going to the title view and second to the
 * content view. The list is passed to the base adapter when it is constructed.
 */
package com.melreto.login.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.login.databinding.LoginItemNotReceiveCodeBinding

class NotReceiveCodeAdapter(
    datas: MutableList<Pair<String, String>>
) : BaseBindingAD<LoginItemNotReceiveCodeBinding, Pair<String, String>>(datas) {

    override fun convertPlus(
        binding: LoginItemNotReceiveCodeBinding,
        item: Pair<String, String>
    ) {
        binding.title.text = item.first
        binding.content.text = item.second
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LoginItemNotReceiveCodeBinding {
        // Passing parent supplies layout params, and false leaves attaching the row to the
        // RecyclerView.
        return LoginItemNotReceiveCodeBinding.inflate(inflater, parent, false)
    }
}
