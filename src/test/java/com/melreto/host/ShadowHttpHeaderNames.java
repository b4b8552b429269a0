package com.melreto.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The host's part of Aria's downloads: on a device HttpURLConnection.getHeaderFields() matches header names in any
 * case, and Aria reads the file length as "Content-Length"; the JDK's map keeps the server's spelling (the server
 * stand-in sends "Content-length"), so Aria's own length reading runs on the headers keyed as a device keys them.
 */
@Implements(className = "com.arialyy.aria.http.download.HttpDFileInfoTask$FileLenAdapter", isInAndroidSdk = false)
public class ShadowHttpHeaderNames {
    @RealObject
    private Object real;

    @Implementation
    protected long handleFileLen(Map<String, List<String>> headers) {
        Map<String, List<String>> named = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) headers.forEach((k, v) -> {
            if (k != null) named.put(k, v);
        });
        return reflector(FileLenAdapter.class, real).handleFileLen(headers == null ? null : named);
    }

    @ForType(className = "com.arialyy.aria.http.download.HttpDFileInfoTask$FileLenAdapter")
    interface FileLenAdapter {
        @Direct
        long handleFileLen(Map<String, List<String>> headers);
    }
}
