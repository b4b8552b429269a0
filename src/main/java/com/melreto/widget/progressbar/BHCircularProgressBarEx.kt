package com.melreto.widget.progressbar

import android.content.Context
import android.util.AttributeSet

/**
 * BHCircularProgressBar that tells an AnalysisCompleteListener when it reaches 100% and can be
 * reset to empty.
 */
class BHCircularProgressBarEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BHCircularProgressBar(context, attrs) {
    private var listener: AnalysisCompleteListener? = null

    fun setAnalysisCompleteListener(listener: AnalysisCompleteListener) {
        this.listener = listener
    }

    fun resetToInitialState() {
        cancelAnimation()
        progress = 0f
    }

    override fun onProgressComplete() {
        listener?.onAnalysisComplete()
    }
}
