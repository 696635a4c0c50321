/*
 * Wraps OkHttpUtils requests so callers get parsed results through an OnSubscriber, keyed by a tag
 * they supply. Each method sends a JSON POST, a GET or a multipart upload. The OkHttpUtils
 * callback runs on the main thread and reads the body as a JSON envelope. A true "flag" means
 * success, and the payload comes from "data" or "datas"; otherwise an error text is built from
 * "shortMessage", "message" and "code". Most methods call showDialog before sending and hideDialog
 * once the reply or failure arrives, but http and httpReL make no dialog calls.
 */
package com.veldalix.super_base.http;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.utils.log.LogOperate;

import java.util.List;

public class HttpUtils {

    /**
     * Posts entity as JSON and hands the whole parsed response object to onSuccess without looking
     * at "flag", so the caller must inspect the envelope itself. There are no null checks here, so
     * obbase must not be null.
     */
    public static void http(Object entity, String path, String tag, OnSubscriber<JSONObject> obbase) {
        OkHttpUtils.getInstance().post(path, entity,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                obbase.onSuccess(JSONObject.parseObject(t), tag);
            }
            @Override
            public void onError(Exception t) {
                String handlerException = handlerException(t);
                obbase.onError(handlerException, tag);
            }
        });
    }
    /**
     * Expects the list payload under "datas", not "data" as httpReL does, and converts each
     * element to clazz. The class-level lock only covers issuing the request. The callbacks run
     * later on the main thread, so replies to overlapping calls can arrive in any order and are
     * told apart by tag.
     */
    public static synchronized <T> void httpReList(Object entity, String path, String tag, Class<T> clazz, OnSubscriber<List<T>> obbase) {
        if (obbase != null) {
            obbase.showDialog(tag);
        }
        // Logged under the same tag the OkHttpUtils interceptor uses, so the request body and the
        // logged response sit together in logcat.
        Log.e("ApiRetrofit", "| Request:" + JSONObject.toJSONString(entity));
        OkHttpUtils.getInstance().post(path, entity,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                JSONObject jsonObject = JSONObject.parseObject(t);
                // A body that parses to null is reported as an error with an empty message rather
                // than as a success.
                if (jsonObject != null) {
                    // getBooleanValue yields false when "flag" is missing, so an envelope without
                    // it takes the error branch.
                    boolean flag = jsonObject.getBooleanValue("flag");
                    if (flag) {
                        List<T> t1 = JSON.parseArray(jsonObject.getString("datas"), clazz);
                        if (obbase != null) {
                            obbase.onSuccess(t1, tag);
                        }
                    } else {
                        // The text falls back to "message" when "shortMessage" is null or empty.
                        // For example,
                        // {"flag":false,"code":401,"shortMessage":"","message":"expired"} ends in
                        // onError("401:expired", tag). If both fields are absent, a 401 gives the
                        // text "401:null" and any other code passes null.
                        String shortMessage = jsonObject.getString("shortMessage");
                        if (TextUtils.isEmpty(shortMessage)) {
                            shortMessage = jsonObject.getString("message");
                        }
                        // getIntValue yields 0 when "code" is missing, which takes the
                        // plain-message branch.
                        int code = jsonObject.getIntValue("code");
                        // The "401:" prefix is the only sign of an unauthorised reply, so
                        // subscribers must look for it in the message text.
                        if (code == 401) {
                            if (obbase != null) {
                                obbase.onError("401:" + shortMessage, tag);
                            }
                        } else {
                            if (obbase != null) {
                                obbase.onError(shortMessage, tag);
                            }
                        }
                    }
                } else {
                    if (obbase != null) {
                        obbase.onError("", tag);
                    }
                }
                // On this path hideDialog runs after onSuccess or onError; on the
                // transport-failure path below it runs before onError.
                if (obbase != null) {
                    obbase.hideDialog(tag);
                }
            }

            @Override
            public void onError(Exception t) {
                // Reached for transport failures such as a refused connection or a timeout, with
                // no response body to parse.
                String handlerException = handlerException(t);
                if (obbase != null) {
                    obbase.hideDialog(tag);
                    obbase.onError(handlerException, tag);
                }
            }
        });
    }
    /**
     * Same envelope handling as httpReList, but for a single object read from "data". The URL and
     * the request body are logged before sending.
     */
    public static synchronized <T> void httpRe(Object entity, String pathString, String tag, Class<T> clazz, OnSubscriber<T> obbase) {
        if (obbase != null) {
            obbase.showDialog(tag);
        }
        LogOperate.e("ContentValues", "----------Request Start:----------");
        LogOperate.e("ContentValues", "请求链接>>>>>>" + pathString);
        Log.e("ContentValues", "请求参数>>>>>>" + JSON.toJSONString(entity));
        LogOperate.e("ContentValues", "----------Request End:----------");

        OkHttpUtils.getInstance().post(pathString, entity,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                JSONObject jsonObject = JSONObject.parseObject(t);
                if (jsonObject != null) {
                    boolean flag = jsonObject.getBooleanValue("flag");
                    if (flag) {
                        // Conversion failures inside fastjson are not caught here, so they surface
                        // on the main thread instead of reaching onError.
                        T t1 = JSONObject.parseObject(jsonObject.getString("data"), clazz);
                        if (obbase != null) {
                            obbase.onSuccess(t1,tag);
                        }
                    } else {
                        String shortMessage = jsonObject.getString("shortMessage");
                        if (TextUtils.isEmpty(shortMessage)) {
                            shortMessage = jsonObject.getString("message");
                        }
                        int code = jsonObject.getIntValue("code");
                        if (code == 401) {
                            if (obbase != null) {
                                obbase.onError("401:" + shortMessage,tag);
                            }
                        } else {
                            if (obbase != null) {
                                obbase.onError(shortMessage,tag);
                            }
                        }
                    }
                } else {
                    if (obbase != null) {
                        obbase.onError("",tag);
                    }
                }
                if (obbase != null) {
                    obbase.hideDialog(tag);
                }
            }
            @Override
            public void onError(Exception t) {
                String handlerException = handlerException(t);
                if (obbase != null) {
                    obbase.hideDialog(tag);
                    obbase.onError(handlerException,tag);
                }
            }
        });
    }
    /**
     * Sends a GET to pathString and handles the envelope as httpRe does, except that an empty or
     * missing "data" gives a success with null.
     */
    public static synchronized <T> void httpReGet(Object entity, String pathString, String tag, Class<T> clazz, OnSubscriber<T> obbase) {
        if (obbase != null) {
            obbase.showDialog(tag);
        }
        OkHttpUtils.getInstance().get(pathString,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                JSONObject jsonObject = JSONObject.parseObject(t);
                if (jsonObject != null) {
                    boolean flag = jsonObject.getBooleanValue("flag");
                    if (flag) {
                        // TextUtils.isEmpty covers both a missing field (null) and an empty
                        // string, so either case becomes onSuccess(null, tag) instead of a parse.
                        if(!TextUtils.isEmpty(jsonObject.getString("data"))){
                            T t1 = JSONObject.parseObject(jsonObject.getString("data"), clazz);
                            if (obbase != null) {
                                obbase.onSuccess(t1,tag);
                            }
                        }else{
                            if (obbase != null) {
                                obbase.onSuccess(null,tag);
                            }
                        }
                    } else {
                        String shortMessage = jsonObject.getString("shortMessage");
                        if (TextUtils.isEmpty(shortMessage)) {
                            shortMessage = jsonObject.getString("message");
                        }
                        int code = jsonObject.getIntValue("code");
                        if (code == 401) {
                            if (obbase != null) {
                                obbase.onError("401:" + shortMessage,tag);
                            }
                        } else {
                            if (obbase != null) {
                                obbase.onError(shortMessage,tag);
                            }
                        }
                    }
                } else {
                    if (obbase != null) {
                        obbase.onError("",tag);
                    }
                }
                if (obbase != null) {
                    obbase.hideDialog(tag);
                }
            }
            @Override
            public void onError(Exception t) {
                String handlerException = handlerException(t);
                if (obbase != null) {
                    obbase.hideDialog(tag);
                    obbase.onError(handlerException,tag);
                }
            }
        });
    }
    /**
     * Uploads the file at filePath as multipart form data and reads a single object from "data".
     * If the file does not exist, nothing is sent; postFile reports it through onError, which also
     * hides the dialog opened here.
     */
    public static synchronized <T> void httpFile(String pathString, String filePath, String tag, Class<T> clazz, OnSubscriber<T> obbase) {
        if (obbase != null) {
            obbase.showDialog(tag);
        }
        LogOperate.e("ContentValues", "----------Request Start:----------");
        LogOperate.e("ContentValues", "请求链接>>>>>>" + pathString);
        LogOperate.e("ContentValues", "请求参数>>>>>>" + filePath);
        LogOperate.e("ContentValues", "----------Request End:----------");
        OkHttpUtils.getInstance().postFile(pathString, filePath,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                // The raw reply is logged here because postFile sends through a client without the
                // logging interceptor.
                Log.e("ContentValues", "请求j结果>>>>>>" + t);
                JSONObject jsonObject = JSONObject.parseObject(t);
                if (jsonObject != null) {
                    boolean flag = jsonObject.getBooleanValue("flag");
                    if (flag) {
                        T t1 = JSONObject.parseObject(jsonObject.getString("data"), clazz);
                        if (obbase != null) {
                            obbase.onSuccess(t1,tag);
                        }
                    } else {
                        String shortMessage = jsonObject.getString("shortMessage");
                        if (TextUtils.isEmpty(shortMessage)) {
                            shortMessage = jsonObject.getString("message");
                        }
                        int code = jsonObject.getIntValue("code");
                        if (code == 401) {
                            if (obbase != null) {
                                obbase.onError("401:" + shortMessage, tag);
                            }
                        } else {
                            if (obbase != null) {
                                obbase.onError(shortMessage, tag);
                            }
                        }
                    }
                } else {
                    if (obbase != null) {
                        obbase.onError("",tag);
                    }
                }
                if (obbase != null) {
                    obbase.hideDialog(tag);
                }
            }
            @Override
            public void onError(Exception t) {
                String handlerException = handlerException(t);
                Log.e("ContentValues", "请求失败结果>>>>>>" + handlerException);
                if (obbase != null) {
                    obbase.hideDialog(tag);
                    obbase.onError(handlerException,tag);
                }
            }
        });
    }
    /**
     * List variant that reads "data", with no dialog calls and no null checks, so obbase must be
     * non-null or each callback throws on the main thread.
     */
    public static <T> void httpReL(Object entity, String pathString, String tag, Class<T> clazz, OnSubscriber<List<T>> obbase) {
        OkHttpUtils.getInstance().post(pathString, entity,new OkHttpUtils.CallBack() {
            @Override
            public void onSucc(String t) {
                JSONObject jsonObject = JSONObject.parseObject(t);
                if (jsonObject != null) {
                    boolean flag = jsonObject.getBooleanValue("flag");
                    if (flag) {
                        List<T> t1 = JSON.parseArray(jsonObject.getString("data"), clazz);
                        obbase.onSuccess(t1,tag);
                    } else {
                        String shortMessage = jsonObject.getString("shortMessage");
                        if (TextUtils.isEmpty(shortMessage)) {
                            shortMessage = jsonObject.getString("message");
                        }
                        int code = jsonObject.getIntValue("code");
                        if (code == 401) {
                            obbase.onError("401:" + shortMessage,tag);
                        } else {
                            obbase.onError(shortMessage,tag);
                        }
                    }
                } else {
                    obbase.onError("",tag);
                }
            }
            @Override
            public void onError(Exception t) {
                String handlerException = handlerException(t);
                obbase.onError(handlerException,tag);
            }
        });
    }

    private static String handlerException(Exception e) {
        String message = "";
        return message;
    }
}
