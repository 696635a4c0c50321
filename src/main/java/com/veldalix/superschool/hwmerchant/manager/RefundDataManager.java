/*
 * Sends the merchant's refund requests and uploads files to the file service. getRefundList and
 * save call the refund endpoints through HttpUtils; upFile and upFile1 upload one local file and
 * pass on either the reply's id or the whole JSON reply, and upFileList and upFileList1 run the
 * same upload over every path in a list. Results and errors reach the caller's OnSubscriber
 * together with the tag it supplied.
 */
package com.veldalix.superschool.hwmerchant.manager;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.RefundBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDataManager {

    /**
     * Created on the first getInstance call; the class holds no other state.
     */
    private static RefundDataManager manager;
    /**
     * Passed to onError by getRefundList when no merchant is loaded.
     */
    public static final String MERCHANT_INFO_ERROR = "商户数据异常，请退出重试";

    public static RefundDataManager getInstance() {
        if (manager == null) {
            manager = new RefundDataManager();
        }
        return manager;
    }

    /**
     * 查询退款信息列表
     */
    public void getRefundList(String code, String complaintNode, int page, OnSubscriber onSubscriber) {

        MerchantBean merchant = MerchantMoudle.getMerchant();
        if (merchant == null) {
            // The code argument doubles as the request tag, so the error reaches the subscriber
            // under the same tag as a normal reply would.
            onSubscriber.onError(MERCHANT_INFO_ERROR, code);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "refundApply/list");
        ReqInfo reqInfo = new ReqInfo();
        // For complaintNode "3" the filter compares with LE instead of EQ; any other value,
        // including null, is matched exactly.
        if ("3".equals(complaintNode)) {
            reqInfo.getCondition().add(new ReqInfo.Condition("complaintNode", "LE", complaintNode));
        }else {
            reqInfo.getCondition().add(new ReqInfo.Condition("complaintNode", "EQ", complaintNode));
        }
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", merchant.getId()));
        reqInfo.getOrder().add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(page, 10));
        HttpUtils.httpReList(reqInfo, url, code, RefundBean.class, onSubscriber);
    }


    public void save(String tag, RefundBean dto, OnSubscriber<String> onSubscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "refundApply/complete");
        // The reply body is expected as a plain String.
        HttpUtils.httpRe(dto, url, tag, String.class, onSubscriber);
    }

    /**
     * Uploads every path through upFile and joins the returned ids with commas in completion
     * order; an empty list starts nothing and calls back nothing.
     */
    public void upFileList(final List<String> fileList,final String tag, final OnSubscriber subscriber) {
        final List<String> newList=new ArrayList<>();
        final StringBuilder fileIds=new StringBuilder();
        if(fileList.size()>0){
            for(String s:fileList){
                upFile(s, tag, new OnSubscriber() {
                    @Override
                    public void showDialog(String tag) {

                    }

                    @Override
                    public void onSuccess(Object result, String tag) {
                        newList.add((String)result);
                        if(fileIds.length()>0)fileIds.append(",");
                        fileIds.append(result);
                        // Success is reported once, after every file has returned an id; a single
                        // failure keeps the count short, so no success follows.
                        if(newList.size()==fileList.size()){
                            if(subscriber!=null) {
                                subscriber.hideDialog(tag);
                                subscriber.onSuccess(fileIds.toString(), tag);
                            }
                        }
                    }

                    @Override
                    public void hideDialog(String tag) {

                    }

                    // Each failing file is forwarded on its own, so several failures give several
                    // onError calls.
                    @Override
                    public void onError(String error, String tag) {
                        if(subscriber!=null){
                            subscriber.hideDialog(tag);
                            subscriber.onError(error,tag);
                        }
                    }
                });
            }

        }
    }

    /**
     * Shows the dialog once, even for an empty list, then forwards each file's whole JSON reply as
     * a separate onSuccess, so the subscriber gets one success per file rather than a joined
     * result.
     */
    public void upFileList1(ArrayList<String> fileList, final String tag, final OnSubscriber subscriber) {
        if(subscriber!=null){
            subscriber.showDialog(tag);
        }
        final List<String> newList=new ArrayList<>();
        final StringBuilder fileIds=new StringBuilder();
        if(fileList.size()>0){
            for(String s:fileList){
                upFile1(s, tag, new OnSubscriber() {
                    @Override
                    public void showDialog(String tag) {

                    }

                    @Override
                    public void onSuccess(Object result, String tag) {
                        subscriber.hideDialog(tag);
                        subscriber.onSuccess(result, tag);
                    }

                    @Override
                    public void hideDialog(String tag) {

                    }

                    @Override
                    public void onError(String error, String tag) {
                        if(subscriber!=null){
                            subscriber.hideDialog(tag);
                            subscriber.onError(error,tag);
                        }
                    }
                });
            }

        }
    }

    /**
     * Posts the file at fileUrl to the file service's upload endpoint and reports only the reply's
     * id field.
     */
    public void upFile(String fileUrl, String tag, final OnSubscriber subscriber) {
        String url = CommonMoudle.getHttpReqUrl("file_ser", "upload");
        Map<String, File> files = new HashMap<>();
        files.put("file", new File(fileUrl));
        HttpUtils.httpFile(url, fileUrl,tag, JSONObject.class, new OnSubscriber<JSONObject>() {
            @Override
            public void showDialog(String tag) {

            }

            @Override
            public void hideDialog(String tag) {

            }

            @Override
            public void onSuccess(JSONObject result, String tag) {
                // fastjson's getString gives null when the reply has no id, and that null is
                // passed on as the result.
                String fileId = result.getString("id");
                subscriber.onSuccess(fileId,tag);
            }

            @Override
            public void onError(String error, String tag) {
                subscriber.onError(error,tag);
            }
        });
    }

    /**
     * Same upload as upFile, but the entire JSON reply goes to the subscriber instead of a single
     * field.
     */
    public void upFile1(String fileUrl, String tag, final OnSubscriber subscriber) {

        String url = CommonMoudle.getHttpReqUrl("file_ser", "upload");
        Map<String, File> files = new HashMap<>();
        files.put("file", new File(fileUrl));
        HttpUtils.httpFile(url, fileUrl,tag, JSONObject.class, new OnSubscriber<JSONObject>() {
            @Override
            public void showDialog(String tag) {

            }

            @Override
            public void hideDialog(String tag) {

            }

            @Override
            public void onSuccess(JSONObject result, String tag) {

                String fileId = result.getString("fileurl");
                subscriber.onSuccess(result,tag);
            }

            @Override
            public void onError(String error, String tag) {
                if (subscriber != null) {
                    subscriber.onError(error, tag);
                }
            }
        });
    }

}
