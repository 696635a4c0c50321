package lib.goaltall.core.utils.https;

import com.support.core.http.IDataListener;

import lib.goaltall.core.base.http.OkHttpClientUtil;

/** JSON POST as com.support.core.http.LibBaseHttp's, through the library's shared client (OkHttpClientUtil.client). */
public class LibBaseHttp {

    public static <T> void sendJsonRequest(Object body, String url, Class<T> cls, IDataListener<T> listener) {
        com.support.core.http.LibBaseHttp.sendJsonRequestMethod(OkHttpClientUtil.client, body, url, "POST", cls, listener);
    }
}
