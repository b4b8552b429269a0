/*
 * Retries a request once with a new access token when its response reports an invalid or banned
 * token. Logout and token calls pass through as they are. For other calls with an unencoded body
 * of known positive length, a cloned copy of the buffered body is parsed as an ApiResponse and its
 * status is checked against two error codes. If the user is logged in, the token is refreshed
 * while the thread blocks, and the request is sent again with the login service's token in the
 * Authorization header.
 */
package com.melreto.base.http.interceptor

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.user.UserRepository
import com.melreto.base.provider.ILoginService
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.BufferedSource

/**
 * OKHttp刷新Token拦截器
 */
class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.newBuilder()
            .build()

        var response = chain.proceed(newRequest)

        // 如果是退出的请求，不执行拦截; nor the token request, whose refusal would wait on its own refresh
        if (oldRequest.url.toString().endsWith("/melreto-auth/oauth/logout") || oldRequest.url.toString().endsWith("/melreto-auth/oauth/token")) {
            return response
        }

        val contentLength: Long?
        val responseBody = response.body
        contentLength = responseBody?.contentLength()
        // Bodies whose Content-Encoding is set to anything other than identity are not inspected,
        // because their raw bytes are not plain text.
        if (!bodyEncoded(response.headers)) {
            val source: BufferedSource? = responseBody?.source()
            // Loads the whole body into the source's buffer so it can be inspected here.
            source?.request(Long.MAX_VALUE)
            var body = source?.buffer()
            val charset = Charsets.UTF_8
            // OkHttp reports -1 when the length is unknown, so bodies of unknown length are
            // skipped along with empty ones.
            if (contentLength != null && contentLength > 0L) {
                // Reads from a clone so the original buffer keeps its bytes for whoever consumes
                // the body later.
                body = body?.clone()
                body?.readString(charset)?.let {
                    // 是否Token过期
                    if (isTokenExpired(it) && UserManager.isLogin()) {

                        // Lets only one thread at a time on this interceptor instance refresh and
                        // retry; each thread that gets here still runs its own refresh.
                        synchronized(this) {
                            //进行刷新
                            val handler = CoroutineExceptionHandler { _, exception ->
                                LogUtils.w("协程异常处理器：${exception.message}")
                            }
                            // Blocks the OkHttp thread until the refresh coroutine finishes, so
                            // the token read below is the one just saved.
                            runBlocking(handler) {
                                refreshToken()
                                LogUtils.e("刷新token")

                            }

                            //重新请求
                            val builder = newRequest.newBuilder()
                            val accessToken = RouterManager.navigation(ILoginService::class.java).getToken()!!
                            val request = builder.header("Authorization", accessToken).build()
                            // Closes the first response before the second proceed so its resources
                            // are released.
                            response.close()
                            // 执行并构建成功响应
                            response = chain.proceed(request)
                            // The retried response is returned without being checked again, so
                            // each call is retried at most once.
                            return response
                        }

                    }
                }
            }
        }
        return response
    }

    /**
     * 是否已编码
     *
     * @param headers 头部
     * @return 已编码返回true，否则，false
     */
    private fun bodyEncoded(headers: Headers) =
        headers["Content-Encoding"]?.equals("identity", ignoreCase = true)?.not() ?: false


    /**
     * 是否Token过期
     *
     * @param responseBody 执行结果
     */
    private fun isTokenExpired(responseBody: String?): Boolean {

        if (responseBody == null) return false

        // Any parse failure leads to null, which counts as not expired.
        val response: ApiResponse<*>? = try {
            JSON.parseObject(responseBody, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (response == null) {
            return false //为空时
        }

        return (response.status == APIErrorCode.TOKEN_INVALID.code) || (response.status == APIErrorCode.TOKEN_BAN.code)
    }


    /**
     * 刷新Token
     */
    private suspend fun refreshToken(): Unit = withContext(Dispatchers.Default) {
        // Requests a refresh_token grant using the stored refresh token.
        val response = UserRepository.oauthToken(
            "refresh_token",
            "",
            "",
            "",
            UserManager.getOauthTokenDTO()?.refresh_token ?: "",
            ""
        )
        LogUtils.e("refreshToken", response.status)
        // Saves response.data as the new token record; the status is only logged.
        UserManager.saveOauthTokenDTO(response.data)
    }

}
