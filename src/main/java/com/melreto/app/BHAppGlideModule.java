/*
 * Registers with Glide an OkHttp-backed loader so that GlideUrl images are fetched through the
 * client returned by ProgressManager.getOkHttpClient().
 */
package com.melreto.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.melreto.preview.glide.progress.ProgressManager;

import java.io.InputStream;

/**
 * Adds to the superclass setup one loader that turns GlideUrl models into InputStreams, built from
 * ProgressManager.getOkHttpClient().
 */
@GlideModule
public class BHAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The superclass setup runs first, so the replacement below is applied after any
        // components it registers.
        super.registerComponents(context, glide, registry);

        // replace, unlike append or prepend, drops the loaders already registered for GlideUrl to
        // InputStream, leaving this factory to handle those requests.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient())); //拦截HttpUrl 使用OKHttp加载请求,让Glide使用OKHttp进行https请求
    }
}
