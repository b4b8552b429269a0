/*
 * Declares one operation that receives a context and a view.
 */
package com.melreto.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * 回调的数据移交
 */
public interface Transport {

    void order(Context context, View view);
}
