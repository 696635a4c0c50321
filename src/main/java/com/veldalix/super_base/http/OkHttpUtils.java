/*
 * Sends HTTP requests with OkHttp and delivers the raw response text, or the failure, to a
 * CallBack on the Android main thread. The shared instance from getInstance owns one client with a
 * logging interceptor and 10-second connect and read timeouts. post and get enqueue on that
 * client, while postFile builds its own plain client for multipart uploads. Each OkHttp callback
 * reads the body fully on the background thread, then posts the CallBack call through a
 * main-looper Handler. HTTP status codes are not inspected, so any reply with a body reaches
 * onSucc.
 */
package com.veldalix.super_base.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.utils.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Okio;

import org.jetbrains.annotations.NotNull;

public class OkHttpUtils {
    private static final String TAG = "ApiRetrofit";

    private OkHttpClient client;
    /**
     * Times the call and logs the URL, the body (passed through AppUtils.unicodeToutf8) and the
     * duration in milliseconds. It then returns a rebuilt response, because string() consumes the
     * body and the callbacks read it again with readUtf8.
     */
    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(@NotNull Chain chain) throws IOException {
            final Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = null;
            String content = null;
            if (response.body() != null) {
                mediaType = response.body().contentType();
                content = response.body().string();
                Log.e(TAG, "----------Request Start----------------");
                Log.e(TAG, "| " + request.url().toString());
                Log.e(TAG, "| Response:" + AppUtils.unicodeToutf8(content));
                Log.e(TAG, "----------Request End:" + (t2 - t1) + "毫秒----------");
            }
            // The body was consumed for logging, so a fresh copy is attached
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    };
    private Handler handler;
    private static OkHttpUtils okHttpUtils;

    /**
     * Lazily creates the shared instance; synchronized so two threads calling at once can't each
     * build a client. The constructor is public, so other code can still create separate
     * instances, each with its own client and Handler.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (okHttpUtils == null) {
            okHttpUtils = new OkHttpUtils();
        }
        return okHttpUtils;
    }

    public OkHttpUtils() {
        client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS).build();

        // Bound to the main looper, so every CallBack method runs on the UI thread; callbacks may
        // touch views but must not block.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * params is serialized with fastjson and sent as a UTF-8 JSON body; a null params becomes the
     * JSON text null.
     */
    public void post(String url, Object params, CallBack callBack){
        Request.Builder builder = new Request.Builder().url(url);
        RequestBody requestBody = null;
        requestBody = RequestBody.create(JSONObject.toJSONString(params), MediaType.parse("application/json; charset=utf-8"));
        builder.post(requestBody);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.body() != null) {
                    // Read on OkHttp's worker thread so the network read never happens on the UI
                    // thread; only the finished string is handed to the main thread.
                    final String string = Okio.buffer(response.body().source()).readUtf8();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSucc(string);
                        }
                    });
                }
            }
        });
    }

    public void postFile(String url, String filePath, CallBack callBack){
        File file = new File(filePath);
        // When the file does not exist nothing is sent and onError is posted to the UI thread.
        if (!file.exists()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(new FileNotFoundException(filePath));
                }
            });
            return;
        }

        // Built per upload without the shared interceptor or explicit timeouts, so OkHttp's
        // default timeouts apply and the reply isn't logged by the interceptor.
        OkHttpClient client = new OkHttpClient.Builder().build();

        Request.Builder builder = new Request.Builder().url(url);
        // The file part is typed application/octet-stream and carries the file's own name as its
        // filename.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        // Multipart form with the file under the "file" field
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("file", file.getName(), fileBody);
        builder.post(requestBuilder.build());
        Request request = builder.build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onError(e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                        if (response.body() != null) {
                            final String string = Okio.buffer(response.body().source()).readUtf8();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onSucc(string);
                                }
                            });
                        }
                    }
                });
    }
    /**
     * Same response handling as post, but through the shared client, so the interceptor logs the
     * reply.
     */
    public void get(String url, CallBack callBack){
        Request.Builder builder = new Request.Builder().url(url).get();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                if (response.body() != null) {
                    final String string = Okio.buffer(response.body().source()).readUtf8();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSucc(string);
                        }
                    });
                }
            }
        });
    }
    /**
     * Queues run on the main looper rather than calling it directly. Even a caller already on the
     * main thread gets the callback after its current call returns, as with postFile's
     * missing-file error.
     */
    protected void runOnUiThread(Runnable run) {
        if (handler != null) {
            handler.post(run);
        }
    }
    /**
     * Both methods are called on the main thread. onSucc receives the full body text whatever the
     * HTTP status, and onError receives OkHttp's IOException or postFile's FileNotFoundException.
     */
    public interface CallBack{
        void onError(Exception e);
        void onSucc(String result);
    }

}
