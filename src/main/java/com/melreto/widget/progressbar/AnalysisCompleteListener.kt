package com.melreto.widget.progressbar

/**
 * Told when a BHCircularProgressBarEx animation reaches 100%.
 */
interface AnalysisCompleteListener {
    fun onAnalysisComplete()
}
