/*
 * Callback contract reporting whether a profile check failed or succeeded.
 */
package com.melreto.base.viewmodel

/**
 * 检查完成后的返回操作
 */
interface IProfileCheckCallback {

    fun onFail()

    fun onSuccess()

}
