/*
 * Sends JSON and multipart requests through OkHttp's asynchronous calls. Every outcome is handed
 * to the listener by posting to a main-thread Handler. Each public method builds a Request, and a
 * build error goes straight to onFailure. enqueue then runs the call: it reads the body as text,
 * turns a non-2xx status into an HttpStatusException that carries that text, and parses a success
 * with fastjson. uploadFile wraps its multipart body in a counting sink that reports progress
 * through the same onSuccess path.
 */
package com.support.core.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.support.core.exception.ExceptionHandler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Asynchronous JSON requests. The response body is parsed with fastjson into the given class;
 * every callback runs on the main thread. A non-2xx status is reported as an
 * ExceptionHandler.HttpStatusException.
 */
public class LibBaseHttp {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Main-looper handler; all listener calls are posted here, because OkHttp runs its callbacks
     * on its own threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One client shared by every request that doesn't pass its own, so the timeouts apply to all
     * of them.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /** POST with the body serialised by fastjson (a null body is sent as "null"). */
    public static <T> void sendJsonRequest(Object body, String url, Class<T> cls, IDataListener<T> listener) {
        sendJsonRequestMethod(body, url, "POST", cls, listener);
    }

    /** "GET" sends no body; any other method sends the body as JSON. */
    public static <T> void sendJsonRequestMethod(Object body, String url, String method, Class<T> cls, IDataListener<T> listener) {
        sendJsonRequestMethod(client, body, url, method, cls, listener);
    }

    /**
     * Takes a caller-supplied client, for example one with other timeouts.
     */
    public static <T> void sendJsonRequestMethod(OkHttpClient httpClient, Object body, String url, String method, Class<T> cls, IDataListener<T> listener) {
        Request request;
        // A malformed URL, or a method OkHttp rejects together with a body, raises
        // IllegalArgumentException here; it is reported through onFailure instead of being thrown.
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if ("GET".equalsIgnoreCase(method)) {
                builder.get();
            } else {
                // The method is upper-cased so "post" and "POST" send the same request.
                builder.method(method.toUpperCase(), RequestBody.create(JSON.toJSONString(body), JSON_TYPE));
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            fail(listener, e);
            return;
        }
        enqueue(httpClient, request, cls, listener);
    }

    /**
     * Multipart POST: File values become file parts, other values text fields. While the body is
     * sent, onSuccess receives results whose type is "loading" (with progress 0-100); the server's
     * answer follows last.
     */
    public static <T> void uploadFile(HashMap<String, Object> params, String url, final Class<T> cls, final IDataListener<T> listener) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // File values become file parts; every other value is sent as its String.valueOf text, so
        // null becomes "null".
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                File f = (File) v;
                mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, MediaType.parse("application/octet-stream")));
            } else {
                mb.addFormDataPart(e.getKey(), String.valueOf(v));
            }
        }
        final RequestBody multipart = mb.build();
        // Delegates type and length to the real multipart body and only intercepts writing, so the
        // bytes sent are unchanged.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return multipart.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return multipart.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                // A new counting sink is made for each writeTo call, so done and last start again
                // at 0 and -1.
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long done;
                    int last = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        done += byteCount;
                        // Example: with total 2000, after 500 bytes p is 25. If the length is
                        // unknown (total not positive), p stays 0 and only one loading callback is
                        // sent.
                        int p = total > 0 ? (int) (done * 100 / total) : 0;
                        // A callback is posted only when the whole percentage changes, not for
                        // every buffer.
                        if (p != last) {
                            last = p;
                            // The progress object is built by parsing JSON into cls, so cls must
                            // accept type and progress fields for callers to tell it from the
                            // final answer.
                            final T t = JSON.parseObject("{\"type\":\"loading\",\"progress\":" + p + "}", cls);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(t);
                                }
                            });
                        }
                    }
                });
                multipart.writeTo(counting);
                // Flushing pushes the last buffered bytes through the counting sink, so the final
                // progress update reaches 100.
                counting.flush();
            }
        };
        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            fail(listener, e);
            return;
        }
        enqueue(client, request, cls, listener);
    }

    /** Runs the request on the given client and parses the answer into cls. */
    private static <T> void enqueue(OkHttpClient httpClient, Request request, final Class<T> cls, final IDataListener<T> listener) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody rb = response.body();
                    // The body is read before the status check, so an error response's text
                    // becomes the HttpStatusException message.
                    String text = rb != null ? rb.string() : "";
                    // Closed once its text is read; the code below uses only that text and the
                    // status.
                    response.close();
                    if (!response.isSuccessful()) {
                        fail(listener, new ExceptionHandler.HttpStatusException(response.code(), text));
                        return;
                    }
                    // A parse error thrown here is caught below and delivered as onFailure, like a
                    // network error.
                    final T t = JSON.parseObject(text, cls);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(t);
                        }
                    });
                } catch (Exception e) {
                    fail(listener, e);
                }
            }
        });
    }

    /**
     * Every failure path ends here, so onFailure always runs on the main thread.
     */
    private static void fail(final IDataListener<?> listener, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }
}
