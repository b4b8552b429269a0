package com.melreto.im.rongcloud.conversation.extension

import android.app.Application
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The state of a conversation's input bar, shared by the bar, its boards and the message actions.
 */
class BHRongExtensionViewModel(application: Application) : AndroidViewModel(application) {
    val inputModeLiveData = MutableLiveData<BHInputMode>()
    val openFullEditBoardState = MutableLiveData<Boolean>()
    var editText: EditText? = null

    fun setSoftInputKeyBoard(show: Boolean) {
        val edit = editText ?: return
        val imm = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            edit.requestFocus()
            imm.showSoftInput(edit, 0)
        } else {
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }

    /** Puts text at the cursor of the input box. */
    fun insertText(text: String) {
        val edit = editText ?: return
        edit.text.replace(edit.selectionStart.coerceAtLeast(0), edit.selectionEnd.coerceAtLeast(0), text)
    }

    /** Removes the character (or emoji) before the cursor. */
    fun deleteText() {
        val edit = editText ?: return
        val end = edit.selectionStart
        if (end > 0) edit.text.delete(Character.offsetByCodePoints(edit.text, end, -1), end)
    }
}
