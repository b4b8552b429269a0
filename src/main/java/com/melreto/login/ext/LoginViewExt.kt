/*
 * Gives the login input fields two behaviours. A text watcher switches an EditText between bold
 * and normal type as text appears or is cleared. The password-input binding keeps its visibility
 * as a Boolean tag on its root view, so each tap on the toggle reads that tag and flips it. init
 * masks the field and stores the first tag value.
 */
package com.melreto.login.ext

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.melreto.base.ext.click
import com.melreto.login.R
import com.melreto.login.databinding.LoginLayoutPwdInputBinding
import com.melreto.widget.editext.AsteriskPasswordTransformationMethod

/**
 * 输入内容时加粗，清空后恢复常规字体
 */
fun EditText.boldDynamicListener(action: (Editable) -> Unit = {}) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // An empty Editable counts as empty here, so deleting the last character turns the
            // type back to normal.
            if (TextUtils.isEmpty(s)) {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                this@boldDynamicListener.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // The caller's action runs on every edit with the current text, after the typeface has
            // been updated.
            action.invoke(s)
        }
    })
}

/**
 * 初始为隐藏密码，点击切换可见状态
 */
fun LoginLayoutPwdInputBinding.init() {
    // Passing false masks the field and stores false in the tag. The first tap's default argument
    // then computes !false = true and reveals the password.
    pwdVisible(false)
    pwdVisible.click {
        pwdVisible()
    }
}

/**
 *
 * 默认展示切换
 * @param show Boolean
 */
fun LoginLayoutPwdInputBinding.pwdVisible(show: Boolean = !((root.getTag(R.id.pwd_visible) as? Boolean) ?: true)) {
    //密码是否可见
    pwdInput.transformationMethod = if (show) {
        null
    } else {
        AsteriskPasswordTransformationMethod()
    }
    pwdVisible.isChecked = show
    //光标始终保持在文章末尾
    pwdInput.text?.let { it ->
        pwdInput.setSelection(it.length)
    }
    // The next default argument reads this tag. A missing or non-Boolean tag counts as true, so a
    // default call on an untouched binding gives false and hides the field.
    root.setTag(R.id.pwd_visible, show)
}
