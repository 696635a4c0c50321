/*
 * Holds one OkHttp client with 30-second connect, read and write timeouts, for the library's
 * requests.
 */
package lib.goaltall.core.base.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The library's shared OkHttp client.
 */
public class OkHttpClientUtil {

    /**
     * A public static field, created once when the class loads and shared by every caller.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
}
