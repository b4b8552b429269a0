/*
 * Retrofit endpoint that streams the body of whatever absolute URL each call passes, instead of
 * buffering it.
 */
package com.melreto.base.data.net;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Service {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
