// Stand-in for MyOkHttp (com.tsy:myokhttp 1.1.x): a thin wrapper over OkHttp that answers on the main looper.
package com.tsy.sdk.myokhttp;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class MyOkHttp {
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    private OkHttpClient mOkHttpClient;

    public MyOkHttp() {
        this(new OkHttpClient());
    }

    public MyOkHttp(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public GetBuilder get() {
        return new GetBuilder(this);
    }
}
