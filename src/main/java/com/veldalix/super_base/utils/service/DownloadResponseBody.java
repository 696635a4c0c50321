/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. Type and length come from the
 * wrapped body. source() returns a buffered source whose every successful read adds to a running
 * total and calls the ProgressListener on the reading thread.
 */
package com.veldalix.super_base.utils.service;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Passes a response body through and reports the bytes read so far against the total.
 */
public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and cached, so repeated source() calls share one stream
        // and one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks the end of the stream and is neither counted nor reported.
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                        if (progressListener != null) {
                            // The total is the wrapped body's contentLength, which is -1 when
                            // unknown. For example, after 4096 of 8192 bytes the listener gets
                            // (8192, 4096).
                            progressListener.onProgress(responseBody.contentLength(), totalBytesRead);
                        }
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }

    public interface ProgressListener {
        void onProgress(long totalBytes, long bytesRead);
    }
}
