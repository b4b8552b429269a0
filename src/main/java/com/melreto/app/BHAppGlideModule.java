package com.melreto.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

import gf.g_2;

import java.io.InputStream;

import oc.c_2;

import pf.a_2;

/**
 * Adds to the superclass setup one loader that turns g_2 models into InputStreams, built from
 * c_2.f().
 */
public class BHAppGlideModule extends a_2 {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull b_2 glide, @NonNull i_2 registry) {
        super.registerComponents(context, glide, registry);

        registry.u(g_2.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.a_2.a_3(c_2.f())); //拦截HttpUrl 使用OKHttp加载请求,让Glide使用OKHttp进行https请求
    }
}
