/*
 * Adapts Retrofit calls to LiveData. get passes the first type argument of a LiveData return type
 * on as the body type, so the converter parses the body as that ApiResponse. adapt wraps the call
 * in a LiveData that enqueues it on first activation and posts either the parsed body or a failure
 * ApiResponse.
 */
package com.melreto.base.http

import androidx.lifecycle.LiveData
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets Retrofit methods return LiveData<ApiResponse<T>>: the call starts when the LiveData first
 * gets an active observer and posts the answer once; a failed call posts an ApiResponse with the
 * ERROR status and the failure's message.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        return LiveDataCallAdapter(getParameterUpperBound(0, returnType as ParameterizedType))
    }

    private class LiveDataCallAdapter(private val responseType: Type) : CallAdapter<ApiResponse<*>, LiveData<ApiResponse<*>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<ApiResponse<*>>): LiveData<ApiResponse<*>> = object : LiveData<ApiResponse<*>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // compareAndSet lets only the first activation enqueue; later re-activations see
                // the posted value without a second request.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<ApiResponse<*>> {
                    override fun onResponse(call: Call<ApiResponse<*>>, response: Response<ApiResponse<*>>) {
                        // Retrofit gives a null body for a non-2xx response, which becomes an
                        // ERROR response carrying the HTTP message.
                        postValue(response.body() ?: failure(response.message()))
                    }

                    override fun onFailure(call: Call<ApiResponse<*>>, t: Throwable) {
                        postValue(failure(t.message))
                    }
                })
            }
        }

        private fun failure(message: String?) = ApiResponse<Any>().apply {
            status = APIErrorCode.ERROR.code
            this.message = message
        }
    }
}
