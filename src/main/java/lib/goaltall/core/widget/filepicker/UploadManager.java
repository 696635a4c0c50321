/*
 * Queries the file service for SysFile records and reports them through an OnSubscriber, passing
 * back the caller's tag. One lazily created instance is shared, and getInstance is synchronized so
 * concurrent first calls create only one. Each lookup posts a GtReqInfo condition list as JSON to
 * the file_ser list URL. The answer, success or not, reaches the subscriber's onSuccess or onError
 * with the same tag.
 */
package lib.goaltall.core.widget.filepicker;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * Looks up stored files on the file server.
 */
public class UploadManager {

    private static UploadManager instance;

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    /** The files with the given comma-separated ids, as onSuccess(List&lt;SysFile&gt;, tag). */
    public void getFils(Context context, String tag, String ids, OnSubscriber onSubscriber) {
        getFils(context, tag, ids, null, onSubscriber);
    }

    /** As above, limited to one file type when fileType is given. */
    public void getFils(Context context, final String tag, String ids, String fileType, final OnSubscriber onSubscriber) {
        GtReqInfo reqInfo = new GtReqInfo();
        // ids goes as one value into an IN condition, so a comma-separated string such as "a,b"
        // selects both files.
        reqInfo.getCondition().add(new Condition("id", "IN", ids));
        if (!TextUtils.isEmpty(fileType)) {
            reqInfo.getCondition().add(new Condition("fileType", "EQ", fileType));
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "list");
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                if (response.isFlag()) {
                    // datas is serialized back to JSON and parsed again, so it becomes typed
                    // SysFile objects whatever generic form it arrived in.
                    List<SysFile> files = JSON.parseArray(JSON.toJSONString(response.getDatas()), SysFile.class);
                    onSubscriber.onSuccess(files, tag);
                } else {
                    // A response flagged as failed reports its short message, or the full message
                    // when the short one is null or empty.
                    String msg = response.getShortMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = response.getMessage();
                    }
                    onSubscriber.onError(msg, tag);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport exceptions are turned into a message by ExceptionHandler and reported
                // with the same tag as any other error.
                onSubscriber.onError(new ExceptionHandler().handlerByException(e), tag);
            }
        });
    }
}
