// Stand-in for MyOkHttp's JsonResponseHandler (com.tsy:myokhttp 1.1.x): parses the body with org.json
// and answers on the main looper.
package com.tsy.sdk.myokhttp.response;

import com.tsy.sdk.myokhttp.MyOkHttp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Response;

public abstract class JsonResponseHandler implements IResponseHandler {

    @Override
    public final void onSuccess(final Response response) {
        final int code = response.code();
        final String body;
        try {
            body = response.body().string();
        } catch (Exception e) {
            postFailure(code, "fail read response body");
            return;
        } finally {
            response.close();
        }
        final Object result;
        try {
            result = new JSONTokener(body).nextValue();
        } catch (JSONException e) {
            postFailure(code, "fail parse jsonobject, body=" + body);
            return;
        }
        MyOkHttp.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof JSONObject) {
                    onSuccess(code, (JSONObject) result);
                } else if (result instanceof JSONArray) {
                    onSuccess(code, (JSONArray) result);
                } else {
                    onFailure(code, "fail parse jsonobject, body=" + body);
                }
            }
        });
    }

    public void onSuccess(int statusCode, JSONObject response) {
    }

    public void onSuccess(int statusCode, JSONArray response) {
    }

    private void postFailure(final int code, final String msg) {
        MyOkHttp.mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(code, msg);
            }
        });
    }
}
