/*
 * Static helpers that send requests through LibBaseHttp, or MyOkHttp in one case, and log the URL,
 * the parameters and the result. Each helper unwraps a shared reply envelope: a boolean "flag", a
 * payload in "data", "datas", "message" or result[0].fields, and error text in "shortMessage" or
 * "message". Results go to the caller's OnSubscriber as onSuccess or onError, and the caller's tag
 * is passed back unchanged with each call. Several list helpers close the loading dialog from
 * DialogUtils before they report. The only state shared across calls is the TAG constant, and no
 * order of calls is required.
 */
package lib.goaltall.core.base.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;

import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import com.veldalix.super_base.utils.log.LogOperate;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

/**
 * The class holds no instance state. Every member is static, and each call builds its own
 * listener, so parse results from one request never reach another.
 */
public class HttpUtils {
    /**
     * Only http() logs under this constant. The other methods pass the same text "HttpRequest" as
     * a literal, so changing the value here splits the log tag between methods.
     */
    private static final String TAG = "HttpRequest";

    /**
     * 公用 参数：Object、JSONObject
     */
    public static void http(final Object obj, final String url, final String tag, final OnSubscriber<JSONObject> onSubscriber) {
        // Posts obj as JSON and hands the whole response object to the subscriber without reading
        // flag, so any envelope check is left to the caller. The request is turned into JSON again
        // here only to build the log lines.
        LibBaseHttp.sendJsonRequest(obj, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e(TAG, "----------Request Start:----------");
                LogOperate.e(TAG, "请求链接>>>>>>" + url);
                LogOperate.e(TAG, "请求参数>>>>>>" + JSON.toJSONString(obj));
                LogOperate.e(TAG, "成功结果>>>>>>" + response.toJSONString());
                LogOperate.e(TAG, "----------Request End:----------");
                onSubscriber.onSuccess(response, tag);
            }

            @Override
            public void onFailure(Exception error) {
                // The failure text comes from ExceptionHandler, not from the raw exception. The
                // same text is both logged and passed to onError.
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e(TAG, "----------Request Start:----------");
                LogOperate.e(TAG, "请求链接>>>>>>" + url);
                LogOperate.e(TAG, "请求参数>>>>>>" + JSON.toJSONString(obj));
                LogOperate.e(TAG, "失败结果>>>>>>" + message);
                LogOperate.e(TAG, "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        });
    }


    /**
     * GET 请求，取 result 数组第一项的 fields 解析为对象
     */
    public static <T> void httpBookGet(final String url, final String tag, final Class<T> clazz, final OnSubscriber<T> onSubscriber) {
        // Sends a GET with no body and unwraps result[0].fields into clazz. Example:
        // {"result":[{"fields":{"title":"x"}}]} yields clazz parsed from {"title":"x"}. A missing
        // or empty result array, or a null first element, gives onError with the fixed failure
        // text.
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", JSONObject.class, new IDataListener<JSONObject>() {
            // Holds the parsed value on the listener. Each call creates a new listener, so no
            // value carries over from an earlier request.
            Object object_1 = null;

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + response.toJSONString());
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    JSONArray jsonArray = response.getJSONArray("result");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        JSONObject object = jsonArray.getJSONObject(0);
                        if (object != null) {
                            // The fields object is read here so that its shortMessage can serve as
                            // the error text when parsing into clazz yields null.
                            JSONObject js = object.getJSONObject("fields");
                            // fields is read a second time, as text, and that text is what gets
                            // typed into clazz.
                            object_1 = JSONObject.parseObject(object.getString("fields"), clazz);
                            if (object_1 != null) {
                                onSubscriber.onSuccess((T) object_1, tag);
                            } else {
                                if (js != null) {
                                    // The error text is the shortMessage inside fields, and it can
                                    // be null when fields lacks one.
                                    String message = js.getString("shortMessage");
                                    onSubscriber.onError(message, tag);
                                } else {
                                    onSubscriber.onError("请求失败", tag);
                                }
                            }
                        } else {
                            onSubscriber.onError("请求失败", tag);
                        }
                    } else {
                        onSubscriber.onError("请求失败", tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        });
    }


    /**
     * 公用 get请求
     */
    public static <T> void httpGet(final String url, final String tag, final Class<T> clazz, final OnSubscriber<T> onSubscriber) {
        // GET with no body. Once flag is true, the data field is parsed into a single clazz
        // instance.
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", JSONObject.class, new IDataListener<JSONObject>() {
            Object object_1 = null;

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + response.toJSONString());
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    // getBooleanValue treats a missing flag as false, so a reply without flag
                    // falls into the error branch.
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        String data = response.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            // An empty or missing data string leaves object_1 null, but onSuccess
                            // is still called. Example: {"flag":true,"data":""} reaches the
                            // subscriber as onSuccess(null, tag).
                            object_1 = JSONObject.parseObject(response.getString("data"), clazz);
                        }
                        onSubscriber.onSuccess((T) object_1, tag);
                    } else {
                        // The error text prefers shortMessage and falls back to message. When both
                        // are empty, onError may receive null or empty text.
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                // For a request tagged "delete", a transport failure is logged but not reported,
                // so that caller gets no callback on this path. Server-side errors still reach
                // onError from onSuccess.
                if(!"delete".equals(tag)){
                    onSubscriber.onError(message, tag);
                }
            }
        });
    }


    /**
     * okhttp 请求
     */
    public static <T> void httpGetOK(final String url, final String tag, final Class<T> clazz, final OnSubscriber<T> onSubscriber) {
        // This method goes through MyOkHttp on OkHttpClientUtil.client instead of LibBaseHttp. The
        // reply therefore arrives as an org.json object, whose getters throw JSONException on
        // missing keys instead of returning null.
        MyOkHttp myOkHttp = new MyOkHttp(OkHttpClientUtil.client);
        myOkHttp.get()//get请求
                .url(url)//请求链接
                .enqueue(new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, org.json.JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if(response != null){
                            boolean isSuccess = false;
                            try {
                                // A missing or non-boolean flag throws. The exception is printed
                                // and isSuccess stays false, so the reply is handled as an error.
                                isSuccess = response.getBoolean("flag");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (isSuccess) {
                                Object obj = null;
                                try {
                                    // The data text is typed into clazz by fastjson. If org.json
                                    // cannot read data, obj stays null and onSuccess is called
                                    // with null.
                                    obj = JSONObject.parseObject(response.getString("data"), clazz);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onSubscriber.onSuccess((T) obj, tag);
                            } else {
                                String message = null;
                                try {
                                    // A missing shortMessage leaves message null.
                                    // TextUtils.isEmpty treats null as empty, so message is tried
                                    // next.
                                    message = response.getString("shortMessage");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (TextUtils.isEmpty(message)) {
                                    try {
                                        message = response.getString("message");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                onSubscriber.onError(message, tag);
                            }

                        }else{
                            onSubscriber.onError("请求失败", tag);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        new ExceptionHandler();
                        // The error text is error_msg exactly as MyOkHttp supplies it, with no
                        // conversion.
                        String message = error_msg;
                        LogOperate.e("HttpRequest", "----------Request Start:----------");
                        LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                        LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                        LogOperate.e("HttpRequest", "----------Request End:----------");
                        onSubscriber.onError(message, tag);
                    }
                });
    }

    /**
     * 公用 微信获取信息
     */
    public static void httpGetWx(final String url, final String tag, final OnSubscriber<JSONObject> onSubscriber) {
        // Uses the same GET transport as httpGet, but passes the raw JSON object to onSuccess
        // without reading flag or data. Only a null response becomes an error.
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + response.toJSONString());
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    onSubscriber.onSuccess(response, tag);
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);

            }
        });
    }

    /**
     * 公用 GET 请求返回列表
     */
    public static <T> void httpGetList(final String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> onSubscriber) {
        // GET variant whose payload is the datas array, with each element parsed into clazz.
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The loading dialog is dismissed first on both the success path and the failure
                // path, so it closes whatever the outcome.
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + response.toJSONString());
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        // Example: {"flag":true,"datas":[{"id":1},{"id":2}]} yields a two-element
                        // list of clazz.
                        List<T> list = JSON.parseArray(response.getString("datas"), clazz);
                        onSubscriber.onSuccess(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                DialogUtils.cencelLoadingDialog();
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        });
    }


    /**
     * 公用 post请求的数组返回，解析 datas 字段
     */
    public static <T> void httpReList(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> onSubscriber) {

        // These two lines log to android.util.Log under the literal tag "TAG", apart from the
        // LogOperate block. The second line prints object through string concatenation, not as
        // JSON.
        Log.i("TAG", "url ==" + url);
        Log.i("TAG", "url ==" + object);

        IDataListener listener = new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                // WriteMapNullValue keeps keys whose value is null in the logged text, so an
                // explicit "datas":null shows in the log.
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + JSON.toJSONString(response, SerializerFeature.WriteMapNullValue));
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        List<T> list = JSON.parseArray(response.getString("datas"), clazz);
                        // datas is read again only for this android.util.Log line.
                        Log.i("TAG", "result ==" + response.getString("datas"));
                        onSubscriber.onSuccess(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                DialogUtils.cencelLoadingDialog();
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        // This overload sends through lib.goaltall.core.utils.https.LibBaseHttp, not the imported
        // com.support.core.http class that every other POST here uses. Changing either class
        // affects only the methods that call it.
        lib.goaltall.core.utils.https.LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }

    /**
     * 公用 post请求的数组返回，解析 message 字段
     */
    public static <T> void httpReListMessage(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> onSubscriber) {
        Log.i("TAG", "url ==" + url);
        // POST whose list payload is carried in the message field, not in datas.
        IDataListener listener = new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                // The log labels carry a "message" suffix, which sets these entries apart from
                // those of the datas-based list methods.
                LogOperate.e("HttpRequest", "请求链接message>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数message>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "成功结果message>>>>>>" + JSON.toJSONString(response, SerializerFeature.WriteMapNullValue));
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        List<T> list = null;
                        // The array is parsed only when message is present and is not the literal
                        // text 未领用. Otherwise onSuccess receives a null list, so a subscriber may
                        // see null as well as an empty list. Example:
                        // {"flag":true,"message":"未领用"} gives onSuccess(null, tag).
                        if(response.getString("message") != null && !response.getString("message").equals("未领用")){
                            list = JSON.parseArray(response.getString("message"), clazz);
                        }
                        Log.i("TAG", "result ==" + response.getString("message"));
                        onSubscriber.onSuccess(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            // On a false flag, message is also the fallback error text, the same
                            // field that carries the list on success.
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                DialogUtils.cencelLoadingDialog();
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接message>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数message>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果message>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }


    /**
     * 公用 post请求，成功时 datas 字符串也经 onError 回调
     */
    public static <T> void httpReList(final Object object, final String url, final String tag, final OnSubscriber<List<T>> onSubscriber) {
        Log.i("TAG", "url ==" + url);

        // This four-argument overload differs from the five-argument httpReList only by arity.
        // Dropping clazz at a call site therefore switches to this behaviour, where nothing is
        // parsed.
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + JSON.toJSONString(response, SerializerFeature.WriteMapNullValue));
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        // datas is read as a string, so an array or object payload reaches the
                        // subscriber as its JSON text.
                        String list = response.getString("datas");
                        Log.i("TAG", "result ==" + list);
                        // Both success and failure end in onError, so the callback alone does not
                        // show which happened. The text is either the datas JSON or an error
                        // message.
                        onSubscriber.onError(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                DialogUtils.cencelLoadingDialog();
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        });
    }


    /**
     * 公用 post请求的数组返回
     */
    public static <T> void httpReStringList(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> onSubscriber) {

        // Handles the datas array the same way as the clazz overload of httpReList, but sends
        // through the imported LibBaseHttp and leaves the loading dialog as it is.
        IDataListener listener = new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + JSON.toJSONString(response, SerializerFeature.WriteMapNullValue));
                LogOperate.e("HttpRequest", "----------Request End:----------");
                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        // Example: {"flag":true,"datas":[{"id":3}]} yields a one-element list of
                        // clazz.
                        List<T> list = JSON.parseArray(response.getString("datas"), clazz);
                        onSubscriber.onSuccess(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }

    /**
     * 公用 post请求的对象返回
     */
    public static <T> void httpRe(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<T> onSubscriber) {
        // POST whose data object is parsed into a single clazz. When flag is false, the response
        // text fields are checked and, if both are empty, the whole serialized response becomes
        // the error text.
        IDataListener listener = new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));

                LogOperate.e("HttpRequest", "成功结果>>>>>>" + JSON.toJSONString(response));

                // Logcat truncates long lines, so the result is logged in 4000-char chunks
                if (JSON.toJSONString(response).length() > 4000) {

                    // Example: a 9,500-character response is logged as three lines tagged msg0,
                    // msg4000 and msg8000. The last line holds the remaining 1,500 characters.
                    for (int i = 0; i < JSON.toJSONString(response).length(); ) {
                        if (i + 4000 < JSON.toJSONString(response).length())
                            Log.i("msg" + i, JSON.toJSONString(response).substring(i, i + 4000));
                        else
                            Log.i("msg" + i, JSON.toJSONString(response).substring(i, JSON.toJSONString(response).length()));
                        i += 4000;
                    }
                } else {
                    Log.i("msg", JSON.toJSONString(response));
                }
                LogOperate.e("HttpRequest", "----------Request End:----------");


                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        // Example: {"flag":true,"data":{"id":7}} yields clazz populated from
                        // {"id":7}.
                        T t = JSONObject.parseObject(response.getString("data"), clazz);
                        onSubscriber.onSuccess(t, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        LogOperate.e("提交失败==============");
                        if (TextUtils.isEmpty(message)) {
                            // With neither text field filled, the serialized response is used as
                            // the error text. It is at least "{}", so onError never gets empty
                            // text on this path.
                            onSubscriber.onError(JSON.toJSONString(response), tag);

                        } else {
                            onSubscriber.onError(message, tag);

                        }
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }


    /**
     * 公用 post请求的对象返回，plateDetails 字符串展开为数组
     */
    public static <T> void httpRe1(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<T> onSubscriber) {
        IDataListener listener = new IDataListener<JSONObject>() {
            // newValue holds the data text that is finally parsed into clazz. It lives on the
            // listener, and each call creates its own listener.
            private String newValue;

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));

                String newString = StringEscapeUtils.unescapeJava(JSON.toJSONString(response));
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + newString);

                LogOperate.e("HttpRequest", "----------Request End:----------");


                if (response != null) {
                    LogOperate.e("HttpRequest", "----------Request End:----------");
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {

                        // tag is dereferenced here, so a null tag throws. For "plateSet", data is
                        // read as an object of objects, and only the plateDetails of each direct
                        // child is expanded; deeper levels are left as they are.
                        if (tag.equals("plateSet")) {
                            JSONObject jsonObject = response.getJSONObject("data");

                            for (String key : jsonObject.keySet()) {

                                // Inside the loop this local object hides the request parameter
                                // object. The log lines outside the loop still refer to the
                                // request.
                                JSONObject object = jsonObject.getJSONObject(key);
                                if (object != null) {
                                    String value = object.getString("plateDetails");
                                    if (StringUtils.isNotBlank(value)) {
                                        // Example: {"k":{"plateDetails":"[{\"n\":1}]"}} becomes
                                        // {"k":{"plateDetails":[{"n":1}]}}. A blank string is left
                                        // as a string.
                                        object.put("plateDetails", JSONObject.parseArray(value));
                                    }
                                }
                            }
                            // The changed object is turned back into text, so both branches leave
                            // newValue as a string for the shared logging and parsing below.
                            newValue = JSONObject.toJSONString(jsonObject);
                        } else {
                            // getString returns JSON text for objects and arrays too, so any kind
                            // of data payload reaches the expansion step as text.
                            newValue = response.getString("data");
                        }


                        if (newValue != null) {

                            if (!tag.equals("plateSet")) {
                                // For tags other than "plateSet" the data is parsed and every
                                // non-blank plateDetails string, at any depth, becomes a real
                                // array: "plateDetails":"[{\"a\":1}]" turns into
                                // "plateDetails":[{"a":1}]. Other strings are left as they are.
                                newValue = JSON.toJSONString(expandPlateDetails(JSON.parse(newValue)));
                            }

                            // The logging uses the same 4000-character split as httpRe, but
                            // applies it to the expanded text instead of the raw response.
                            if (newValue.length() > 4000) {

                                for (int i = 0; i < newValue.length(); ) {
                                    if (i + 4000 < newValue.length())
                                        Log.i("msg" + i, newValue.substring(i, i + 4000));
                                    else
                                        Log.i("msg" + i, newValue.substring(i, newValue.length()));
                                    i += 4000;
                                }
                            } else {
                                Log.i("msg", newValue);
                            }
                        }

                        T t = JSONObject.parseObject(newValue, clazz);
                        onSubscriber.onSuccess(t, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        LogOperate.e("提交失败==============");
                        if (TextUtils.isEmpty(message)) {
                            // As in httpRe, the serialized response stands in when both text
                            // fields are empty.
                            onSubscriber.onError(JSON.toJSONString(response), tag);

                        } else {
                            onSubscriber.onError(message, tag);

                        }
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }


    /**
     * 公用 post请求的数组形式返回，解析 data 字段
     */
    public static <T> void httpReL(final Object object, final String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> onSubscriber) {
        // Like httpRe, except that data is read as an array and each element becomes a clazz.
        // Example: {"flag":true,"data":[{"id":1}]} gives a one-element list.
        IDataListener listener = new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "成功结果>>>>>>" + JSON.toJSONString(response));

                LogOperate.e("HttpRequest", "----------Request End:----------");


                if (response != null) {
                    boolean isSuccess = response.getBooleanValue("flag");
                    if (isSuccess) {
                        List<T> list = JSON.parseArray(response.getString("data"), clazz);
                        onSubscriber.onSuccess(list, tag);
                    } else {
                        String message = response.getString("shortMessage");
                        if (TextUtils.isEmpty(message)) {
                            message = response.getString("message");
                        }
                        onSubscriber.onError(message, tag);
                    }
                } else {
                    onSubscriber.onError("请求失败", tag);
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogOperate.e("HttpRequest", "----------Request Start:----------");
                LogOperate.e("HttpRequest", "请求链接>>>>>>" + url);
                LogOperate.e("HttpRequest", "请求参数>>>>>>" + JSON.toJSONString(object));
                LogOperate.e("HttpRequest", "失败结果>>>>>>" + message);
                LogOperate.e("HttpRequest", "----------Request End:----------");
                onSubscriber.onError(message, tag);
            }
        };
        LibBaseHttp.sendJsonRequest(object, url, JSONObject.class, listener);
    }

    /**
     * 文件上传
     */
    public static void upFile(final HashMap<String, Object> object, final String url, final String tag, final OnSubscriber<String> onSubscriber) {

        // Uploads through LibBaseHttp.uploadFile, which maps the reply onto GtHttpResList rather
        // than a raw JSON object. Its data field holds JSON text that is parsed again here.
        LibBaseHttp.uploadFile(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList response) {

                // Replies whose type is "loading" produce no callback. Only the other replies are
                // reported to the subscriber.
                if (!"loading".equals(response.getType())) {

                    if (response.isFlag()) {
                        JSONObject js = JSONObject.parseObject(response.getData());
                        // Only fileurl is taken from data. upFileId reads id from the same
                        // structure instead.
                        String resultString = js.getString("fileurl");
                        onSubscriber.onSuccess(resultString, tag);
                    } else {
                        // The fallback order is the reverse of the JSON methods: message is
                        // preferred, and shortMessage is used only when message is empty.
                        String message = response.getMessage();
                        if (TextUtils.isEmpty(message)) {

                            message = response.getShortMessage();
                        }

                        onSubscriber.onError(message, tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                // Upload failures are logged through LogUtil.i instead of LogOperate, so they
                // appear apart from the request log blocks.
                LogUtil.i("HttpRequest", "文件上传：失败结果>>>>>>" + message);
                onSubscriber.onError(message, tag);
            }
        });
    }

    /**
     * 文件上传 id
     */
    public static void upFileId(final HashMap<String, Object> object, final String url, final String tag, final OnSubscriber<String> onSubscriber) {

        // Follows the same upload flow as upFile; only the data key read on success differs.
        LibBaseHttp.uploadFile(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList response) {

                if (!"loading".equals(response.getType())) {

                    if (response.isFlag()) {
                        JSONObject js = JSONObject.parseObject(response.getData());
                        // getString turns a numeric id into text, so the subscriber always
                        // receives it as a String.
                        String resultString = js.getString("id");
                        onSubscriber.onSuccess(resultString, tag);
                    } else {
                        String message = response.getMessage();
                        if (TextUtils.isEmpty(message)) {

                            message = response.getShortMessage();
                        }

                        onSubscriber.onError(message, tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                String message = new ExceptionHandler().handlerByException(error);
                LogUtil.i("HttpRequest", "文件上传：失败结果>>>>>>" + message);
                onSubscriber.onError(message, tag);
            }
        });
    }

    /**
     * Walks objects and arrays depth-first and replaces, in place, each plateDetails whose value
     * is a non-blank string with the array parsed from it. A freshly parsed array is not walked
     * again, while a value that is already an array is walked like any other node. The method
     * returns the node it was given, so callers can serialize the result directly.
     */
    private static Object expandPlateDetails(Object node) {
        if (node instanceof JSONObject) {
            JSONObject obj = (JSONObject) node;
            for (String key : obj.keySet()) {
                Object value = obj.get(key);
                if ("plateDetails".equals(key) && value instanceof String && StringUtils.isNotBlank((String) value)) {
                    // put on a key that is already present replaces its value without adding a
                    // key, so the key set being iterated keeps the same keys.
                    obj.put(key, JSONObject.parseArray((String) value));
                } else {
                    expandPlateDetails(value);
                }
            }
        } else if (node instanceof JSONArray) {
            // Array items are visited only to reach nested objects. A string inside an array is
            // never parsed, even if it holds JSON.
            for (Object item : (JSONArray) node) {
                expandPlateDetails(item);
            }
        }
        return node;
    }
}
