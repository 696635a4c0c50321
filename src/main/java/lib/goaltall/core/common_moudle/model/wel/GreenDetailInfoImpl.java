/*
 * Drives the detail view of one green-channel application held in deferCharge: with flag 1
 * loadData loads the files named by its accessory value into fList, and with any other flag it
 * asks the server to delete that application. Results reach the caller as "fileList", "ok" or
 * "err" through OnLoadListener.onComplete, and deferCharge must be set before loadData is called.
 */
package lib.goaltall.core.common_moudle.model.wel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.service.ServiceUtils;

public class GreenDetailInfoImpl implements ILibModel {
    private String TAG = "GreenDetailInfoImpl";
    Context context;
    GreenApply deferCharge;
    int flag = 0;//0:默认取消操作，1：加载文件列表信息
    List<SysFile> fList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flag==1){
            getFilesList(onLoadListener);
        }else{
            cenApply(onLoadListener);
        }
    }

    /**
     * 获取文件列表
     */
    private void getFilesList(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        // The application's accessory value is used as the file-id list; on failure a fixed
        // message is reported instead of the service's.
        serviceUtils.getFileList(context, deferCharge.getAccessory());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                if ("ok".equals(code)) {
                    fList = (List<SysFile>) data;
                    onLoadListener.onComplete("fileList", "");
                } else {
                    onLoadListener.onComplete("err", "获取文件列表失败!");
                }
            }
        });
    }

    private void cenApply(OnLoadListener onLoadListener) {
        // With no application or an empty id the method returns without notifying the listener, so
        // the caller receives no result at all.
        if (deferCharge == null || "".equals(deferCharge.getId())) {
            return;
        }
        // The id is part of the path and the request is sent with no body.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deferChargeInfo/delete/" + deferCharge.getId());
        LibBaseHttp.sendJsonRequest(null, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "取消绿色通道请求结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    onLoadListener.onComplete("ok", "申请取消成功");
                } else {
                    onLoadListener.onComplete("err", "取消绿色通道申请失败!");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "取消绿色通道：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    public GreenApply getDeferCharge() {
        return deferCharge;
    }

    public void setDeferCharge(GreenApply deferCharge) {
        this.deferCharge = deferCharge;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<SysFile> getfList() {
        return fList;
    }

    public void setfList(List<SysFile> fList) {
        this.fList = fList;
    }

}
