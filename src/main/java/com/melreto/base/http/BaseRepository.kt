/*
 * Runs the given suspending API call on the IO dispatcher and returns its ApiResponse to the
 * caller unchanged.
 */
package com.melreto.base.http

import com.melreto.entity.basic.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    suspend fun <T : Any> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return withContext(Dispatchers.IO) { api() } // 切换到IO线程
    }

}
