package com.melreto.base.http.interceptor

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络缓存
 *
 * @param day 缓存天数
 */
class CacheInterceptor(private var day: Int = 1) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isAvailable()) { //没网强制从缓存读取
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }

        var response: Response = chain.proceed(request)

        if (!NetworkUtils.isAvailable()) {
            val maxAge = 60 * 60 // 在没有网络时，设置超时为1小时（以秒为单位）
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=${maxAge}")
                .build()
        } else {
            // For example, day 1 gives 86400 seconds and day 7 gives 604800.
            val maxStale: Int = day * 86400
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=${maxStale}")
                .build()
        }
        return response

    }
}
