/*
 * A dialog with no title and a transparent window background around a binding-inflated layout. The
 * hint is set on creation. The loading animation starts on each show and is cleared on dismiss.
 */
package com.melreto.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.AnimationUtils
import com.melreto.base.R
import com.melreto.base.databinding.BaseLoadingPdBinding

/**
 * Loading dialog: a turning image over the hint; setProgress adds a percentage to the hint.
 */
class LoadProgressDialog(context: Context, private val hint: String?) : Dialog(context) {

    private val binding = BaseLoadingPdBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.msg.text = hint
    }

    override fun show() {
        super.show()
        binding.progressImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ul_loading_progress_anim))
    }

    override fun dismiss() {
        binding.progressImage.clearAnimation()
        super.dismiss()
    }

    fun setProgress(progress: Int) {
        // Replaces the whole text on each call. A null hint gives just "45%", and the hint
        // "Uploading" gives "Uploading45%".
        binding.msg.text = "${hint ?: ""}$progress%"
    }
}
