/*
 * Coroutine and response helpers for BaseVM. launch runs work in viewModelScope and posts
 * exceptions to the exception field. handleRequest routes an ApiResponse by status to a success
 * callback, to a logout on ban or invalid token, or to errorResponse. createPaging builds a
 * PagingHelper that is closed along with the view model.
 */
package com.melreto.base.ext

import androidx.lifecycle.viewModelScope
import com.melreto.base.data.local.UserManager
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 启动协程
 * @param tryBlock 执行代码
 * @param catchBlock 处理异常代码 默认为空
 * @param finallyBlock 不管是否异常都会最后执行代码 默认为空
 */
fun BaseVM.launch(
    isFullTip: Boolean = false,//是否需要full Tip
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit = { },
    finallyBlock: suspend CoroutineScope.() -> Unit = { },
): Job {
    return viewModelScope.launch {
        try {
            tryBlock()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as an error and the coroutine still
            // cancels normally.
            throw e
        } catch (t: Exception) {
            exception.value = ExceptionEx(isFullTip, t)
            catchBlock()
        } finally {
            finallyBlock()
        }
    }
}

/**
 * 处理请求的接口，会检查status，并调用相应的回调
 */
suspend fun <T> BaseVM.handleRequest(
    response: ApiResponse<T>,
    successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = { },
    errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean = { false }
) {
    coroutineScope {
        when (response.status) {
            APIErrorCode.SUCCESS.code -> {
                successBlock(response)
            }
            APIErrorCode.TOKEN_BAN.code,
            APIErrorCode.IP_BAN.code,
            APIErrorCode.TOKEN_INVALID.code -> {
                UserManager.logOut()
                showToast(response.message)
            }
            else -> if (!errorBlock(response)) {
                errorResponse.value = response
            }
        }
    }
}

/**
 * 创建一个分页组件
 */
inline fun <reified P, reified R> BaseVM.createPaging(noinline load: (suspend (P?, Int) -> R?) = { _, _ -> null }): PagingHelper<P, R> {
    return PagingHelper<P, R>(load).also {
        // Registered with addCloseable so the helper is closed when the view model is cleared.
        addCloseable(it)
    }
}
