/*
 * Backs the green-channel application screen: loadData runs the one request chosen by flag and
 * reports back through OnLoadListener.onComplete with a code such as "findic", "charge", "upOk",
 * "subok", "fileList", "err" or "upErr" plus a message. The caller fills map with form fields,
 * listData with per-charge input amounts and imgList with pictures, then sets flag and calls
 * loadData. Flag 1 replaces listData with the pending charges for schoolYear. Pictures are
 * uploaded one at a time into upMap, and subApplyReqData later joins its ids into the accessory
 * field, so a submit carries only the pictures uploaded before it.
 */
package lib.goaltall.core.common_moudle.model.wel;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.DeferChargeInfoChildList;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

public class GreenApplyImpl implements ILibModel {
    private String TAG = "GreenApplyImpl";
    Context context;
    /**
     * Form values read by subApplyReqData under the keys paySchoolYear, type, receipts, huankuan,
     * remark, id and deferPaymentType; a missing key passes null to the matching setter.
     */
    public Map<String, String> map = new HashMap<>();
    String schoolYear = "";
    /**
     * File ids handed unchanged to ServiceUtils.getFileList when flag is 4.
     */
    String fileListIds = "";
    List<SysFile> fList = new ArrayList<>();
    List<Dictionary> dicFinList = new ArrayList<>();
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Maps a picture's path to its server file id; upFile fills it and subApplyReqData joins its
     * values, and a path already present is not uploaded again.
     */
    public Map<String, String> upMap = new HashMap<>();
    /**
     * Charge rows filled by flag 1 or setListData; only rows whose input amount is above zero go
     * into the submitted request.
     */
    List<ShouldChargeAmount> listData = new ArrayList<>();
    int flag = 0;//1:加载待缴，2：提交申请,3:上传图片，4：文件列表，-1：欠费类型字典
    /**
     * Position in imgList that upFile handles next; only upFile advances it.
     */
    int upIndex = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs exactly one branch per call; a flag other than -1, 1, 2, 3 or 4, including the initial
     * 0, returns without ever calling onLoadListener, so flag must be set first.
     */
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flag == -1) {
            // Loads the "stuFinType" dictionary into dicFinList and reports "findic"; on failure
            // the service's data is passed on as the message.
            ServiceUtils service = new ServiceUtils();
            service.getDicTionList(context, "stuFinType");
            service.setI(new LibBaseCallback() {
                @Override
                public void callback(String code, Object data) {
                    if ("ok".equals(code)) {
                        dicFinList = (List<Dictionary>) data;
                        onLoadListener.onComplete("findic", "");
                    } else {
                        onLoadListener.onComplete("err", (String) data);
                    }
                }
            });
        } else if (flag == 1) {
            // Without a cached student the request cannot be built, so the caller gets "err" and
            // the main activity is sent a broadcast with arg "init_stu" to reload the student.
            if (GT_Config.sysStudent == null) {
                onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
                Map<String, Object> map = new HashMap<>();
                map.put("arg", "init_stu");
                BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
                return;
            }
            SysStudent student = GT_Config.sysStudent;
            // The year and identity number travel as query parameters, while the JSON body carries
            // the student id.
            String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "shouldChargeAmount/shouldAmount?chargeYear=" + schoolYear + "&identityNo=" + student.getIdentityNo());
            JSONObject reqJson = new JSONObject();
            reqJson.put("studentId", GT_Config.sysStudent.getId());
            LogUtil.i(TAG, "待缴请求>>>>>>" + JSON.toJSONString(reqUrl));
            LibBaseHttp.sendJsonRequest(reqJson, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList response) {
                    LogUtil.i(TAG, "待缴请求结果>>>>>>" + JSON.toJSONString(response));
                    if (response.isFlag()) {
                        // An empty data string keeps the previous listData, yet "charge" is still
                        // reported.
                        if (!TextUtils.isEmpty(response.getData())) {
                            listData = JSONArray.parseArray(response.getData()).toJavaList(ShouldChargeAmount.class);
                        }
                        onLoadListener.onComplete("charge", response.getShortMessage());
                    } else {
                        onLoadListener.onComplete("err", response.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);

                    LogUtil.i(TAG, "绿色通道待缴：失败结果>>>>>>" + msg);
                    onLoadListener.onComplete("err", msg);
                }
            });
        } else if (flag == 2) {
            subApply(onLoadListener);
        } else if (flag == 3) {
            upFile(onLoadListener);
        } else if (flag == 4) {
            getFilesList(onLoadListener);
        }

    }

    /**
     * Builds the submit body from the cached student, map, upMap and listData without sending it;
     * GT_Config.sysStudent is dereferenced directly, so it must not be null, which subApply checks
     * before calling.
     */
    public JSONObject subApplyReqData() {
        SysStudent student = GT_Config.sysStudent;
        JSONObject reqData = new JSONObject();
        GreenApply greenApply = new GreenApply(student);
        greenApply.setPaySchoolYear(map.get("paySchoolYear"));
        greenApply.setType(map.get("type"));
        greenApply.setReceipts(map.get("receipts"));
        greenApply.setRefundTime(map.get("huankuan"));
        greenApply.setCauseDescription(map.get("remark"));
        greenApply.setTransactType("线上申请");
        greenApply.setOldId(map.get("id"));
        greenApply.setDeferPaymentType(map.get("deferPaymentType"));
        greenApply.setEnrollmentYear(GT_Config.sysStudent.getEnrollmentYear());//年份
        // Joins the upMap values with commas and drops the trailing one, e.g. ids "a" and "b" give
        // "a,b," then "a,b"; HashMap order, not imgList order, decides the sequence, and with no
        // uploads the accessory is an empty string.
        String im = "";
        for (Map.Entry<String, String> m : upMap.entrySet()) {
            im += m.getValue() + ",";
        }
        if (!Tools.isEmpty(im)) {
            if (im.length() > 0) {
                im = im.substring(0, im.length() - 1);
            }
        }
        LogUtil.i(TAG, "上传图片id>>" + im);
        greenApply.setAccessory(im);
        List<DeferChargeInfoChildList> list = new ArrayList<>();
        double amount = 0;
        // Rows with an input amount of zero or less are dropped and the rest are summed; inputs
        // 300, 0 and 200 give two children and sumAmount "500.0", because amount is a double.
        for (ShouldChargeAmount shouldChargeAmount : listData) {
            DeferChargeInfoChildList children = new DeferChargeInfoChildList();
            children.setMoney(shouldChargeAmount.getInputMon() + "");
            children.setProject(shouldChargeAmount.getFinType());
            children.setPayableId(shouldChargeAmount.getShouldId());
            if (shouldChargeAmount.getInputMon() > 0) {
                list.add(children);
                amount = amount + shouldChargeAmount.getInputMon();
            }
        }
        greenApply.setSumAmount(amount + "");
        greenApply.setDeferChargeInfoChildList(list);
        // The application is sent wrapped under the key "bean".
        reqData.put("bean", greenApply);
        return reqData;
    }

    /**
     * Sends the body from subApplyReqData to deferChargeInfo/appStart and reports "subok" or "err"
     * with the response's full message; the body is built once here, so uploads must finish before
     * this call.
     */
    public void subApply(OnLoadListener onLoadListener) {
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deferChargeInfo/appStart");
        JSONObject reqJson = subApplyReqData();
        LogUtil.i(TAG, "绿色通道提交请求>>>>>>" + JSON.toJSONString(reqJson));
        LibBaseHttp.sendJsonRequest(reqJson, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "绿色通道提交请求结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    onLoadListener.onComplete("subok", response.getMessage());
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);

                LogUtil.i(TAG, "绿色通道提交：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Walks imgList from upIndex, recursing to the next entry until the last one reports "upOk";
     * imgList must not be empty and upIndex must lie inside it, since get throws otherwise. A
     * failed upload stops with "upErr" and leaves upIndex on that picture, so calling again with
     * flag 3 resumes there.
     */
    public void upFile(OnLoadListener onLoadListener) {
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // An entry whose fileurl is "0", or whose path is already in upMap, is skipped without a
        // request.
        if (!"0".equals(sysFile.getFileurl()) && upMap.get(sysFile.getFileurl()) == null) {
            // An entry that already carries a server id is recorded as is, with no upload.
            if (!TextUtils.isEmpty(sysFile.getId())) {
                upMap.put(sysFile.getFileurl(), sysFile.getId());
                if (upIndex == imgList.size() - 1) {
                    onLoadListener.onComplete("upOk", "图片上传成功");
                } else {
                    upIndex++;
                    upFile(onLoadListener);
                }
            } else {
                String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
                Map<String, Object> reqData = new HashMap<>();
                reqData.put("file", f);
                LibBaseHttp.uploadFile((HashMap<String, Object>) reqData, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList response) {
                        // Responses typed "loading" are ignored; only the final response records
                        // the id or ends the chain.
                        if (!"loading".equals(response.getType())) {
                            if (response.isFlag()) {
                                JSONObject jsonObject = JSONObject.parseObject(response.getData());
                                // The new id is read from the "id" field of the returned data.
                                upMap.put(f.getAbsolutePath(), jsonObject.get("id").toString());
                                if (upIndex == imgList.size() - 1) {
                                    onLoadListener.onComplete("upOk", "图片上传成功");
                                } else {
                                    upIndex++;
                                    upFile(onLoadListener);
                                }
                            } else {
                                onLoadListener.onComplete("upErr", "上传失败");
                                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String msg = new ExceptionHandler().handlerByException(e);

                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                        onLoadListener.onComplete("upErr", msg);
                    }
                });
            }
        } else {
            // Skipped entries advance the same way, so reaching the last index ends with "upOk"
            // whether or not that entry was uploaded.
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                if (upIndex == imgList.size() - 1) {
                    onLoadListener.onComplete("upOk", "图片上传成功");
                } else {
                    upIndex++;
                    upFile(onLoadListener);
                }
            }
        }
    }

    /**
     * 获取文件列表
     */
    private void getFilesList(OnLoadListener onLoadListener) {
        // Loads the files named by fileListIds into fList. Any result code other than "ok" is
        // reported as "err".
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getFileList(context, fileListIds);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                if ("ok".equals(code)) {
                    fList = (List<SysFile>) data;
                    onLoadListener.onComplete("fileList", "");
                } else {
                    onLoadListener.onComplete("err", (String) data);
                }
            }
        });
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setListData(List<ShouldChargeAmount> listData) {
        this.listData = listData;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public List<ShouldChargeAmount> getListData() {
        return listData;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replacing the list leaves upIndex and upMap as they are.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public String getFileListIds() {
        return fileListIds;
    }

    public void setFileListIds(String fileListIds) {
        this.fileListIds = fileListIds;
    }

    public List<SysFile> getfList() {
        return fList;
    }

    public void setfList(List<SysFile> fList) {
        this.fList = fList;
    }
}
