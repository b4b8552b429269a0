/*
 * Runs a list of DialogIntercept steps one after another. A step's dialog is shown only when its
 * show() returns true; otherwise the step is skipped.
 */
package com.melreto.base.ui.dialog.base

import com.blankj.utilcode.util.LogUtils

class DialogChain(
    private val chainList: MutableList<DialogIntercept> = mutableListOf()
) {
    /**
     * Position of the next step. It is reset to 0 and the list is cleared once every step has run,
     * so the chain can be filled again.
     */
    private var index = 0

    fun proceed() {
        LogUtils.e("proceed: ${chainList.size}")
        when {
            index in 0 until chainList.size -> {
                val intercept = chainList[index]
                if (intercept.show()) {
                    intercept.intercept(this)
                    index++
                } else {
                    index++
                    proceed()
                }
            }
            index == chainList.size -> {
                chainList.clear()
                index = 0
            }
        }
    }

    fun addIntercept(dialogIntercept: DialogIntercept):DialogChain {
        if (!chainList.contains(dialogIntercept)) {
            chainList.add(dialogIntercept)
        }
        return this
    }

    fun build():DialogChain{
        return this
    }
}
