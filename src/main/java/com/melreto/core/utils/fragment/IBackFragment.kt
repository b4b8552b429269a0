package com.melreto.core.utils.fragment

/**
 * A fragment that wants the back press first.
 */
interface IBackFragment {
    /** True when the press was consumed. */
    fun onBack(): Boolean = false
}
