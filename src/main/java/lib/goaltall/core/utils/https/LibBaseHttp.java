package lib.goaltall.core.utils.https;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.support.core.http.IDataListener;

import lib.goaltall.core.base.http.OkHttpClientUtil;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * JSON POST through the library's shared client (OkHttpClientUtil.client); parsing and
 * main-thread delivery as in com.support.core.http.LibBaseHttp.
 */
public class LibBaseHttp {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static <T> void sendJsonRequest(Object body, String url, Class<T> cls, final IDataListener<T> listener) {
        Request request;
        try {
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON.toJSONString(body), JSON_TYPE)).build();
        } catch (final IllegalArgumentException e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
            return;
        }
        com.support.core.http.LibBaseHttp.enqueue(OkHttpClientUtil.client, request, cls, listener);
    }
}
