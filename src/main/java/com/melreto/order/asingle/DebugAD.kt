/*
 * Binds DebugDTO items to list rows built from OdDebugItemBinding. A full bind sets both texts and
 * loads a fixed remote image into the icon through Coil, with crossfade, a loading placeholder and
 * rounded corners. A partial bind reads Int payloads and rewrites only the matching text view.
 */
package com.melreto.order.asingle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.melreto.base.R
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.base.ui.adapter.VBViewHolder
import com.melreto.order.databinding.OdDebugItemBinding

class DebugAD : BaseBindingAD<OdDebugItemBinding, DebugDTO>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): OdDebugItemBinding {
        return OdDebugItemBinding.inflate(inflater, parent, false)
    }

    override fun convertPlus(binding: OdDebugItemBinding, item: DebugDTO) {
        binding.tvDec.text = item.dec
        binding.tvName.text = item.name
        val imageView: ImageView = binding.icon
        val imageLoader = Coil.imageLoader(imageView.context)
        // The same request is rebuilt on every full bind, so each row loads the same image
        // address.
        val request = ImageRequest.Builder(imageView.context)
            .data("https://fc1tn.baidu.com/it/u=2236190510,1378806424&fm=202&mola=new&crop=v1")
            .target(imageView)
            .crossfade(true)
            .placeholder(R.drawable.base_ic_loading)
            .transformations(RoundedCornersTransformation(5f, 5f, 5f, 5f))
            .build()
        imageLoader.enqueue(request)
    }

    override fun convert(
        holder: VBViewHolder<OdDebugItemBinding>,
        item: DebugDTO,
        payloads: List<Any>
    ) {
        // With no payloads the whole row is rebound. DebugAc passes its mode as the payload, so
        // payload 1 refreshes only the name and payload 2 only the description. The image is not
        // reloaded in either case.
        if (payloads.isEmpty()) {
            convertPlus(holder.binding!!, item)
        } else {
            payloads.forEach {
                // A payload that is not an Int, or any Int other than 1 or 2, matches no branch
                // and is ignored.
                when (it as? Int) {
                    1 -> holder.binding?.tvName?.text = item.name
                    2 -> holder.binding?.tvDec?.text = item.dec
                }
            }
        }
    }
}
