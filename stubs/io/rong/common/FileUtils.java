// Stand-in for RongCloud's FileUtils: whether the file an address names is there.
package io.rong.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileUtils {
    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (uri == null) return false;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath() != null && new File(uri.getPath()).exists();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
