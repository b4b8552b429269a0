package com.melreto.base.http

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.melreto.base.cons.GlobalConfig
import com.melreto.base.http.interceptor.RefreshTokenInterceptor
import com.melreto.base.provider.ILoginService
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Makes the Retrofit services of the app's backend. The server address is the one setting
 * "melreto.server" (a Java system property read once at start, e.g. -Dmelreto.server=http://127.0.0.1:8080/);
 * DEFAULT_SERVER when unset.
 */
object ServiceCreator {

    const val SERVER_PROPERTY = "melreto.server"
    const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    val baseUrl: String = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER)!!.let { if (it.endsWith("/")) it else "$it/" }

    /** Basic credentials of the app's own OAuth client, for the URLs ILoginService.mustFixToken names. */
    private val clientAuthorization = Credentials.basic(GlobalConfig.CLIENT_ID, "")

    /**
     * Adds the Authorization header: the client's credentials where the login service asks for
     * them, otherwise the signed-in user's token; none while nobody is signed in.
     */
    private val authorizationInterceptor = Interceptor { chain ->
        val request = chain.request()
        val loginService = runCatching { ARouter.getInstance().navigation(ILoginService::class.java) }.getOrNull()
        val authorization = if (loginService?.mustFixToken(request.url.toString()) == true) {
            clientAuthorization
        } else {
            loginService?.token
        }
        chain.proceed(
            if (authorization.isNullOrEmpty()) request
            else request.newBuilder().header("Authorization", authorization).build()
        )
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(RefreshTokenInterceptor())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .build()
    }

    private val rxJavaRetrofit: Retrofit by lazy {
        retrofit.newBuilder().addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    }

    private val liveDataRetrofit: Retrofit by lazy {
        retrofit.newBuilder().addCallAdapterFactory(LiveDataCallAdapterFactory()).build()
    }

    /** Services whose methods are suspend functions returning ApiResponse. */
    @JvmStatic
    fun <T> createWithDefaultApi(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /** Services with methods returning RxJava 3 Observables. */
    @JvmStatic
    fun <T> createWithRxJavaApi(serviceClass: Class<T>): T = rxJavaRetrofit.create(serviceClass)

    /** Services with methods returning LiveData<ApiResponse<...>>. */
    @JvmStatic
    fun <T> createWithLiveDataApi(serviceClass: Class<T>): T = liveDataRetrofit.create(serviceClass)
}
