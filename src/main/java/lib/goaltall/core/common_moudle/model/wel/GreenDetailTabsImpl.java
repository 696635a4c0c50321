/*
 * Loads the green-channel record for the tabbed detail screen. loadData follows flg: 1 asks the
 * service for the current charge year and keeps it in schoolYear, 2 queries the application list
 * and keeps the first match in deferCharge, and any other value does nothing. For user type "2"
 * the query filters by the user id and schoolYear, so the year load must run first; other users
 * filter by the id of a deferCharge already given through setDeferCharge. Outcomes reach the
 * caller through OnLoadListener.onComplete.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

public class GreenDetailTabsImpl implements ILibModel {
    private String TAG = "GreenDetailTabsImpl";
    Context context;
    GreenApply deferCharge;
    String schoolYear = "";
    /**
     * Selects the request loadData sends: 1 for the charge year, 2 for the record; 0 and other
     * values send nothing.
     */
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getIsApply(onLoadListener);
        } else if (flg == 2) {
            getDetailInfo(onLoadListener);
        }
    }

    /**
     * 获取缴费年份
     */
    private void getIsApply(OnLoadListener lisetener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getIsApplyGreenAndChargeYear(context);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                if ("ok".equals(code)) {
                    JSONObject jsonObject = (JSONObject) data;
                    // A blank year counts as a server error even though the call succeeded;
                    // otherwise the year is both stored and passed back with "go".
                    if (!TextUtils.isEmpty(jsonObject.getString("schoolYear"))) {
                        schoolYear = jsonObject.getString("schoolYear");
                        lisetener.onComplete("go", jsonObject.getString("schoolYear"));
                    } else {
                        lisetener.onComplete("err", "服务器返回异常,请稍候再试!");
                    }

                } else {
                    lisetener.onComplete("err", (String) data);
                }
            }
        });

    }

    public void getDetailInfo(OnLoadListener onLoadListener) {
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deferChargeInfo/list");
        // Without a cached user the caller gets "err" and the main activity is sent a broadcast
        // with arg "init_stu" to reload it.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // User type "2" is matched by uid and year; any other type looks up a single record by id,
        // which needs deferCharge to be set.
        if(GT_Config.sysUser.getUserType().equals("2")){
            reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            reqInfo.getCondition().add(new Condition("paySchoolYear", "EQ", schoolYear));
        }else{
            reqInfo.getCondition().add(new Condition("id", "EQ", deferCharge.getId()));
        }
        // Only the first page of up to 100 rows is fetched, and only the first row is kept.
        reqInfo.setPage(new Page(1, 100));
        LogUtil.i(TAG, "绿色通道列表请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "绿色通道列表请求结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    // The datas value is serialized and parsed again to turn it into GreenApply
                    // objects; an empty result reports "err" with the no-data message.
                    List<GreenApply> dataList = JSONArray.parseArray(JSONArray.toJSONString(response.getDatas())).toJavaList(GreenApply.class);
                    if (dataList != null && dataList.size() > 0) {
                        deferCharge = dataList.get(0);
                        onLoadListener.onComplete("ok", response.getMessage());
                    } else {
                        onLoadListener.onComplete("err", "暂无数据!");
                    }
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "绿色通道列表:失败结果>>>>>>" + msg);
                // Transport failures report the code "fail", unlike the other failure branches,
                // which use "err".
                onLoadListener.onComplete("fail", msg);
            }
        });
    }

    public GreenApply getDeferCharge() {
        return deferCharge;
    }

    public void setDeferCharge(GreenApply deferCharge) {
        this.deferCharge = deferCharge;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
