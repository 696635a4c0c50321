// Stand-in for MyOkHttp's GetBuilder (com.tsy:myokhttp 1.1.x): url + enqueue only.
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.IResponseHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps only the URL, while the library's GET builder also takes query parameters and headers.
 */
public class GetBuilder {
    private final MyOkHttp mMyOkHttp;
    private String mUrl;

    public GetBuilder(MyOkHttp myOkHttp) {
        mMyOkHttp = myOkHttp;
    }

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public void enqueue(final IResponseHandler responseHandler) {
        if (mUrl == null || mUrl.length() == 0) {
            throw new IllegalArgumentException("url can not be null !");
        }
        Request request = new Request.Builder().url(mUrl).get().build();
        mMyOkHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MyOkHttp.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        responseHandler.onFailure(0, e.toString());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                if (response.isSuccessful()) {
                    responseHandler.onSuccess(response);
                } else {
                    response.close();
                    MyOkHttp.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseHandler.onFailure(response.code(), "fail status=" + response.code());
                        }
                    });
                }
            }
        });
    }
}
