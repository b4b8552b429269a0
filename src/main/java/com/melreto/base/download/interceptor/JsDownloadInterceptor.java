/*
 * Wraps each response body in a ProgressBody before it reaches the caller. The first request for
 * the body's source gives the listener the content length. Each later read reports the bytes read
 * so far as a whole percent. One listener is shared by every response this interceptor sees.
 */
package com.melreto.base.download.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports download progress: wraps each response body so that reading it tells the listener the
 * length at the start and the percent read so far.
 */
public class JsDownloadInterceptor implements Interceptor {

    private final JsDownloadListener downloadListener;

    public JsDownloadInterceptor(JsDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressBody(response.body(), downloadListener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final JsDownloadListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, JsDownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and later calls return the same one, so onStartDownload
            // fires only on the first call.
            if (source == null) {
                final long length = contentLength();
                listener.onStartDownload(length);
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        if (count != -1) read += count;
                        // Percent is reported only when the length is known and positive, since
                        // OkHttp gives -1 for an unknown length. Example: 512 of 2048 bytes read
                        // gives 512*100/2048 = 25. At end of stream (count -1) the last percent is
                        // reported again.
                        if (length > 0) listener.onProgress((int) (read * 100 / length));
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
