package com.melreto.base.ui.dialog.base

/**
 * One DialogChain step: show() decides, intercept() displays and resumes.
 */
interface DialogIntercept {

    fun intercept(dialogInt: DialogChain)

    fun show():Boolean
}
