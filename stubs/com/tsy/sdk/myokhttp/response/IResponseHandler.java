// Stand-in for MyOkHttp's IResponseHandler (com.tsy:myokhttp 1.1.x).
package com.tsy.sdk.myokhttp.response;

import okhttp3.Response;

public interface IResponseHandler {
    /** Called on OkHttp's thread with a successful response; the handler posts its own result. */
    void onSuccess(Response response);

    void onFailure(int statusCode, String error_msg);
}
