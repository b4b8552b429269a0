/*
 * Leaves the choice of masked characters to the platform method and wraps its result so that each
 * bullet reads as '*'.
 */
package com.melreto.widget.editext

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Password masking that shows '*' instead of the system dot.
 */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val masked = super.getTransformation(source, view)
        return object : CharSequence {
            override val length: Int get() = masked.length
            // Any other character, such as one the platform leaves visible, passes through
            // unchanged.
            override fun get(index: Int): Char = masked[index].let { if (it == '\u2022') '*' else it }
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                (startIndex until endIndex).map { get(it) }.joinToString("")
            override fun toString(): String = subSequence(0, length).toString()
        }
    }
}
