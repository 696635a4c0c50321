/*
 * Wraps three lookups (charge year, files by id, dictionary entries by key) that all answer
 * through the one callback set with setI. setI should be called before a lookup starts; without a
 * callback, back drops the result. Server refusals and transport failures both become "err" with a
 * text to show. Overlapping calls answer through the same callback with the same codes, so nothing
 * tells their results apart.
 */
package lib.goaltall.core.db.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.UploadManager;

/**
 * Shared lookups. Each call answers later through the callback set with setI: ("ok", result) or
 * ("err", message).
 */
public class ServiceUtils {

    /**
     * Read when each answer arrives, so calling setI again sends the answers of calls still
     * pending to the new callback.
     */
    private LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    private void back(String code, Object data) {
        if (call != null) {
            call.callback(code, data);
        }
    }

    /** The charge school year: ("ok", JSONObject with schoolYear). */
    public void getIsApplyGreenAndChargeYear(Context context) {
        // Asks the "finance" server; there is no request body.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deferChargeInfo/getChargeYear");
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    // fastjson gives null for missing data, so an empty JSONObject is sent
                    // instead, and "ok" never carries null.
                    JSONObject js = JSON.parseObject(response.getData());
                    back("ok", js == null ? new JSONObject() : js);
                } else {
                    back("err", message(response));
                }
            }

            @Override
            public void onFailure(Exception e) {
                back("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /** The files with the given comma-separated ids: ("ok", List&lt;SysFile&gt;). */
    public void getFileList(Context context, String ids) {
        // Passes the ids on to UploadManager unchanged; the "files" tag is not read in the
        // callbacks, and the result goes out as it came.
        UploadManager.getInstance().getFils(context, "files", ids, new OnSubscriber<Object>() {
            @Override
            public void onSuccess(Object obj, String tag) {
                back("ok", obj);
            }

            @Override
            public void onError(String msg, String tag) {
                back("err", msg);
            }
        });
    }

    /** The dictionary entries of a key: ("ok", List&lt;Dictionary&gt;). */
    public void getDicTionList(Context context, String key) {
        // Asks the "auth" server, with the key appended to the query as given.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    // datas arrives as an untyped Object, so it is serialized and parsed again
                    // into Dictionary items.
                    List<Dictionary> list = JSON.parseArray(JSON.toJSONString(response.getDatas()), Dictionary.class);
                    back("ok", list);
                } else {
                    back("err", message(response));
                }
            }

            @Override
            public void onFailure(Exception e) {
                back("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * Same rule as in ApprovalOptionImpl: shortMessage first, message when that is empty.
     */
    private static String message(GtHttpResList response) {
        return TextUtils.isEmpty(response.getShortMessage()) ? response.getMessage() : response.getShortMessage();
    }
}
