package com.melreto.im.rongcloud.picture.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 图片解析
 */
public interface ImageDecoder {

    /**
     * 位图
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
