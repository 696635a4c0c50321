/*
 * Runs every server call of the approval screen through one entry point. The caller sets flg and
 * the fields that request needs, then calls loadData, which branches on flg and reports back
 * through OnLoadListener with a status code and a text. Most branches go through request, which
 * turns a false flag or a transport failure into "err" and passes only successful answers on to an
 * Answer. Results stay in fields for the screen to read through the getters once the matching code
 * arrives. The upload (flg 2) should finish before the submit (flg 3), because the submit leaves
 * out images that have no id yet.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.proc.AvtivitiStatusList;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Model of the approval screen; flg picks the request: 1 the process and the opinions open to the user
 * ("activity"), 5 the common phrases ("remark"), 4 / 44 the people of the chosen step ("turnuser"),
 * 2 the upload of the picked images ("upOk" / "upErr"), 3 the submit to approval_model/approval_url ("subok").
 */
public class ApprovalOptionImpl implements ILibModel {

    /**
     * Passed to GtHttpUrlUtils for every URL, so setContext has to come before loadData.
     */
    private Context context;
    /**
     * Any value other than 1, 2, 3, 4, 5 or 44 makes loadData do nothing, and the listener is
     * never called.
     */
    private int flg;
    /**
     * Inputs read by the branches: processId by 1 and 4/44, returnStep by 4/44 as taskId, tastname
     * only as the text sent with "turnuser", and approval_model and approval_url as the server key
     * and path of the submit.
     */
    private String approval_model, processId, approval_url, tastname, returnStep;
    /**
     * The setter keeps the caller's list object, and upload writes the server ids into its SysFile
     * entries, so the caller sees those ids too.
     */
    private List<SysFile> imgList = new ArrayList<>();
    /**
     * The submit writes "accessory" into this object, so it must be set before flg 3 runs.
     */
    private JSONObject bean;
    /**
     * Stays null until flg 1 succeeds; getActivityList guards against that.
     */
    private ProcDetail procDetail;
    private List<SysUser> turnUserList = new ArrayList<>();
    private List<JSONObject> remarkList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener listener) {
        if (flg == 1) {
            // With no processId, no request is sent and the listener gets "em_err".
            if (TextUtils.isEmpty(processId)) {
                listener.onComplete("em_err", "");
                return;
            }
            request(null, "oa", "process/detail/" + processId, listener, new Answer() {
                @Override
                public void ok(GtHttpResList res) {
                    procDetail = JSON.parseObject(res.getData(), ProcDetail.class);
                    // An empty list means no opinion is open to this user at this step, so the
                    // load ends as "err" with the text to show.
                    if (getActivityList().isEmpty()) {
                        listener.onComplete("err", "当前步骤无需您审批");
                    } else {
                        listener.onComplete("activity", "");
                    }
                }
            });
        } else if (flg == 5) {
            request(null, "oa", "approvalRemark/list", listener, new Answer() {
                @Override
                public void ok(GtHttpResList res) {
                    remarkList = JSON.parseArray(JSON.toJSONString(res.getDatas()), JSONObject.class);
                    listener.onComplete("remark", "");
                }
            });
        } else if (flg == 4 || flg == 44) {
            request(null, "oa", "process/nodeUsers?taskId=" + returnStep + "&procId=" + processId, listener, new Answer() {
                @Override
                public void ok(GtHttpResList res) {
                    turnUserList = JSON.parseArray(JSON.toJSONString(res.getDatas()), SysUser.class);
                    // The list itself is read through getTurnUserList; the listener only gets
                    // tastname as its text.
                    listener.onComplete("turnuser", tastname);
                }
            });
        } else if (flg == 2) {
            // Starts the chain at index 0. Each next upload starts from the previous success
            // callback, so only one file is sent at a time.
            upload(0, listener);
        } else if (flg == 3) {
            // Joins the non-empty ids with commas. For ids "a", empty and "b" the result is "a,b":
            // a comma is added only when text is already there. An empty list gives an empty
            // string.
            StringBuilder ids = new StringBuilder();
            for (SysFile f : imgList) {
                if (!TextUtils.isEmpty(f.getId())) ids.append(ids.length() > 0 ? "," : "").append(f.getId());
            }
            // Overwrites any accessory the body already had.
            bean.put("accessory", ids.toString());
            request(bean, approval_model, approval_url, listener, new Answer() {
                @Override
                public void ok(GtHttpResList res) {
                    listener.onComplete("subok", res.getMessage());
                }
            });
        }
    }

    /** Uploads the images one after the other; each uploaded file keeps the id the file server gave it. */
    private void upload(final int index, final OnLoadListener listener) {
        // Past the last image the chain ends with "upOk"; an empty list reports "upOk" at once.
        if (index >= imgList.size()) {
            listener.onComplete("upOk", "");
            return;
        }
        final SysFile f = imgList.get(index);
        // Files that already carry an id are skipped, so running flg 2 again after "upErr" resumes
        // at the image that failed.
        if (!TextUtils.isEmpty(f.getId())) {
            upload(index + 1, listener);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // fileurl has to be a local path here, because it is opened as a File.
        params.put("file", new File(f.getFileurl()));
        LibBaseHttp.uploadFile(params, GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload"), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // Progress reports also arrive through onSuccess, marked "loading". They are
                // ignored so that only the final answer moves the chain on.
                if ("loading".equals(res.getType())) return;
                if (res.isFlag()) {
                    // The id taken from the answer's data is what the submit later joins into
                    // accessory.
                    f.setId(JSON.parseObject(res.getData()).getString("id"));
                    upload(index + 1, listener);
                } else {
                    // The chain stops here, and the images after this one are not sent.
                    listener.onComplete("upErr", message(res));
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("upErr", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * Called only for answers whose flag is true; the failures are handled in request.
     */
    private interface Answer {
        void ok(GtHttpResList res);
    }

    /**
     * Builds the URL from the server key and path, sends body as JSON, and on failure reports
     * "err" with the text to show.
     */
    private void request(Object body, String server, String path, final OnLoadListener listener, final Answer answer) {
        LibBaseHttp.sendJsonRequest(body, GtHttpUrlUtils.getHttpReqUrl(context, server, path), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    answer.ok(res);
                } else {
                    listener.onComplete("err", message(res));
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * Uses shortMessage unless it is null or empty, in which case message is used.
     */
    private static String message(GtHttpResList res) {
        return TextUtils.isEmpty(res.getShortMessage()) ? res.getMessage() : res.getShortMessage();
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setApproval_model(String approval_model) {
        this.approval_model = approval_model;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setApproval_url(String approval_url) {
        this.approval_url = approval_url;
    }

    public void setTastname(String tastname) {
        this.tastname = tastname;
    }

    public void setReturnStep(String returnStep) {
        this.returnStep = returnStep;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public ProcDetail getProcDetail() {
        return procDetail;
    }

    public List<SysUser> getTurnUserList() {
        return turnUserList;
    }

    public List<JSONObject> getRemarkList() {
        return remarkList;
    }

    /**
     * Never returns null. Before flg 1 has succeeded, or when the detail has no list, it returns a
     * new empty list.
     */
    public List<AvtivitiStatusList> getActivityList() {
        return procDetail == null || procDetail.getAvtivitiStatusList() == null
                ? new ArrayList<AvtivitiStatusList>() : procDetail.getAvtivitiStatusList();
    }
}
