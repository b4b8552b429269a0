/*
 * Holds a row's view binding alongside its view, so adapters reach child views directly.
 */
package com.melreto.base.ui.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding> @JvmOverloads constructor(
    view: View,
    val binding: VB? = null
) : BaseViewHolder(view)
