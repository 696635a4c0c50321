/*
 * Wraps the merchant app's order queries and its image uploads to OSS object storage. init must
 * run once a server config exists: it builds an OSSClient whose credential provider fetches
 * temporary keys over HTTP, and uploadFile returns null until that client exists. upOssFile and
 * upOssFileList pass each path through BitmapUtil.compressImage, hand the result to uploadFile,
 * and report the public URL, or a comma-joined list of URLs, to an OnSubscriber under the caller's
 * tag. The query methods build ReqInfo conditions, ordering and paging, or put an id in the URL
 * path, and pass them to HttpUtils with the bean class the reply is parsed into.
 */
package com.veldalix.superschool.hwmerchant.manager;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.inter.ALiCallBack;
import com.veldalix.superschool.hwmerchant.utils.HashUtil;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.utils.BitmapUtil;

import org.json.JSONObject;

public class OrderDataManager {

    /**
     * Single shared instance created on the first getInstance call; the OSS client lives on it, so
     * init and the uploads must go through this same instance.
     */
    private static OrderDataManager manager;

    public static OrderDataManager getInstance() {
        if (manager == null) {
            manager = new OrderDataManager();
        }
        return manager;
    }

    /**
     * Null until init creates it; uploadFile checks it and returns null without uploading or
     * calling back.
     */
    private OSSClient ossClient;

    /**
     * Calling init again replaces the client, so later uploads use the current config's endpoint
     * and token URL.
     */
    public void init(Context context) {
        if (CommonMoudle.getCurrentConfig() == null) return; // no server chosen yet: LoginActivity inits after choosing it
        // Computed once and captured by the provider below, so every credential refresh goes to
        // this URL even if the config changes afterwards.
        String url = CommonMoudle.getHttpReqUrl("o2o", "oss/getToken?token=YOUR_ACCESS_TOKEN");
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                HttpURLConnection conn = null;
                try {
                    URL stsUrl = new URL(url);
                    conn = (HttpURLConnection) stsUrl.openConnection();
                    InputStream input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    input.close();
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");
                    LogUtil.i("Expiration<><>" + expiration);
                    return new OSSFederationToken(ak, sk, token, expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return null;
            }
        };
        // Uploads go to the configured OSS endpoint; uploadFile targets the bucket "huiwanfile" there.
        ossClient = new OSSClient(context, CommonMoudle.getCurrentConfig().getOssEndpoint(), credentialProvider);

    }
    // 上传多图片
    public void upOssFileList(Context context, final List<String> list, final String tag, final OnSubscriber subscriber) {
        DialogUtils.showLoadingDialog(context, "上传中...");
        // stringList counts finished uploads and ids collects their URLs; both are shared by every
        // per-file callback created in the loop.
        final List<String> stringList = new ArrayList<>();
        final StringBuilder ids = new StringBuilder();
        // An empty list starts no upload, so the subscriber is never called.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // The compressed file's path is what gets uploaded, so the object key is the MD5
                // of the compressed bytes.
                String s = BitmapUtil.compressImage(list.get(i));
                uploadFile(s, new ALiCallBack() {
                    @Override
                    public void process(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result,String url) {
                        // The lock keeps the add, the append and the size check together as one
                        // step across callbacks.
                        synchronized (stringList) {
                            stringList.add(url);
                            // URLs are joined in completion order, not list order; e.g. files a,
                            // b, c finishing as c, a, b give "urlC,urlA,urlB".
                            if (ids.length() > 0) {
                                ids.append(",");
                            }
                            ids.append(url);
                            // Success fires once, when the count reaches list.size(); if any
                            // upload fails the count never reaches it.
                            if (stringList.size() == list.size()) {
                                subscriber.onSuccess(ids.toString(), tag);
                            }
                        }
                    }

                    @Override
                    public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // Reported separately for each failing file, outside the lock.
                        subscriber.onError("上传失败", tag);
                    }
                });

            }
        }
    }

    // 上传图片
    public void upOssFile(Context context, String file, final String tag, final OnSubscriber subscriber) {
        DialogUtils.showLoadingDialog(context, "上传中...");
        String s = BitmapUtil.compressImage(file);
        uploadFile(s, new ALiCallBack() {
            @Override
            public void process(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result,String url) {
                // The URL passed on is the config's OSS URL plus "/" plus the object key.
                subscriber.onSuccess(url, tag);
            }

            @Override
            public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                subscriber.onError("上传失败", tag);
            }
        });
    }

    /**
     * Uploads one local file under a date/content-hash key and returns the SDK's task handle for
     * that upload; returns null with no callback when init has not created the client.
     */
    public OSSAsyncTask uploadFile(final String file, final ALiCallBack ssCallback) {


        // The key depends only on today's date and the file's bytes, so uploading the same content
        // twice on one day writes to the same object.
        String nameKey = getObjectPortraitKey(file);

        LogUtil.i("上传的图片地址"+nameKey);
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest("huiwanfile", nameKey, file);

        // 处理上传进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is forwarded only when a callback was given; the two upload methods in
                // this class leave it empty.
                if (ssCallback != null) {
                    ssCallback.process(currentSize,totalSize);
                }
            }
        });
        if (ossClient != null) {
            // Copied to a final local so the anonymous completion callback can capture it.
            final String finalNameKey = nameKey;
            return ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    if (ssCallback != null) {
                        // The presigned URL is only logged; the callback receives the configured
                        // public file URL built from the same key.
                        String url = ossClient.presignPublicObjectURL("huiwanfile", finalNameKey);
                        ssCallback.onSuccess(request,result,CommonMoudle.getCurrentConfig().getOssUrl() + "/" + finalNameKey);
                        LogUtil.i("访问的图片地址"+url);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        LogUtil.i("ErrorCode"+ serviceException.getErrorCode());
                        LogUtil.i("RequestId"+ serviceException.getRequestId());
                        LogUtil.i("HostId"+ serviceException.getHostId());
                        LogUtil.i("RawMessage"+ serviceException.getRawMessage());
                    }
                    // The caller's onError receives both exceptions, and either one can be null.
                    if (ssCallback != null) {
                        ssCallback.onError(request, clientException, serviceException);
                    }
                }
            });
        } else {
            return null;
        }
    }

    //获取文件key
    private static String getObjectPortraitKey(String file) {
        // If no MIME type is found for the extension, mime is null and the key falls to the .jpg
        // branch.
        String typeExp = MimeTypeMap.getFileExtensionFromUrl(file);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(typeExp);
        // Hashing the file's contents means identical bytes map to the same object name.
        String uri = HashUtil.getMD5String(new File(file));

        String format;
        // Only video types keep their own extension, taken after the last dot; e.g. "a.mp4" gives
        // "yyyy-MM-dd/<md5>.mp4", while an image or unknown type is stored with a .jpg suffix
        // whatever its real extension.
        if (mime != null  && mime.contains("video")) {
            format = "%s/%s." + file.substring(file.lastIndexOf(".") + 1);
        } else {
            format = "%s/%s.jpg";
        }
        return String.format(format, getDateString(), uri);
    }

    private static String getDateString() {
        // Uses the device's current local date, so the key's folder is the day of upload.
        return DateFormat.format("yyyy-MM-dd", new Date()).toString();
    }

    /**
     * 查询订单列表
     */
    public void getOrder(String orderStatus, String complaint, String createTime, String deadlineTime, int page, String tag, OnSubscriber onSubscriber) {
        // With no merchant loaded the request is skipped and the subscriber is never called,
        // unlike RefundDataManager.getRefundList, which reports an error.
        MerchantBean merchant = MerchantMoudle.getMerchant();
        if (merchant == null) {
            return;
        }
        ReqInfo reqInfo = new ReqInfo();
        // Every query is limited to this merchant and to the two delivery modes in the fixed
        // comma-joined list.
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",merchant.getId()));
        reqInfo.getCondition().add(new ReqInfo.Condition("deliveryMode", "IN", "\u81ea\u53d6,\u914d\u9001"));
        // Exactly one status filter is chosen: a non-empty complaint overrides orderStatus and
        // selects orders whose complaintNode is set. When complaint is empty, orderStatus must be
        // non-null, because equals is called on it.
        if(!TextUtils.isEmpty(complaint)){
            reqInfo.getCondition().add(new ReqInfo.Condition("complaintNode", "NE", null));
        }else if (orderStatus.equals("已完成")) {
            // 查询支付状态为是的订单
            reqInfo.getCondition().add(new ReqInfo.Condition("payStatus", "EQ", "是"));
        } else if (orderStatus.equals("\u5f85\u53d1\u8d27,\u5f85\u6536\u8d27")) { // 待发货、待收货
            // The comma-joined status string is sent as an IN list, and orders under complaint are
            // left out.
            reqInfo.getCondition().add(new ReqInfo.Condition("orderStatus", "IN", orderStatus));
            reqInfo.getCondition().add(new ReqInfo.Condition("complaintNode", "EQ", null));
        } else {
            // Any other status value is matched exactly.
            reqInfo.getCondition().add(new ReqInfo.Condition("orderStatus", "EQ", orderStatus));
        }
        // A date filter is added only when both dates are given; they are expected as bare dates,
        // since time-of-day suffixes are appended here.
        if (!TextUtils.isEmpty(createTime) && !TextUtils.isEmpty(deadlineTime)) {
            reqInfo.getCondition().add(new ReqInfo.Condition("orderTime", "LE", createTime +" 00:00:00"));
            reqInfo.getCondition().add(new ReqInfo.Condition("orderTime", "GE", deadlineTime +" 23:59:59"));

        }
        reqInfo.getOrder().add(new ReqInfo.Order("createTime", "desc"));

        // Pages hold 10 orders; the page number is passed through unchanged.
        reqInfo.setPage(new ReqInfo.Page(page, 10));

        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/list");
        HttpUtils.httpReList(reqInfo, url, tag, OrderListBean.class, onSubscriber);
    }

    /**
     * Unlike getOrder, there is no status filter and the bounds are used as given, with no time
     * suffix: deadlineTime is the upper bound on createTime and createTime the lower.
     */
    public void getOrderList(String deadlineTime,String createTime,  int page, String tag, OnSubscriber onSubscriber) {
        MerchantBean merchant = MerchantMoudle.getMerchant();
        if (merchant == null) {
            return;
        }
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",merchant.getId()));
        reqInfo.getCondition().add(new ReqInfo.Condition("deliveryMode", "IN", "\u81ea\u53d6,\u914d\u9001"));
        reqInfo.getCondition().add(new ReqInfo.Condition("createTime", "LE", deadlineTime));
        reqInfo.getCondition().add(new ReqInfo.Condition("createTime", "GE", createTime));
        reqInfo.getOrder().add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(page, 10));

        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/list");
        HttpUtils.httpReList(reqInfo, url, tag, OrderListBean.class, onSubscriber);
    }
    /**
     * 通过订单id 获取新的订单信息
     */
    public void getOrderInfo(String id, String tag, OnSubscriber subscriber) {
        // The id goes straight into the URL path without encoding, so it must already be
        // path-safe.
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/form/" + id);
        // No request body is sent; the reply is parsed as OrderListBean.
        HttpUtils.httpRe(null, url, tag, OrderListBean.class, subscriber);
    }

    /**
     * 查询订单信息
     */
    public void querOrderInfo(String id, String tag, OnSubscriber subscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/QuerOrderInfo/" + id);
        HttpUtils.httpRe(null, url, tag, OrderListBean.class, subscriber);
    }

    /**
     * 确认收货
     */
    public void affirmOrder(String id, String tag, OnSubscriber subscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/affirmGoodsSuccess/" + id);
        HttpUtils.httpRe(null, url, tag, OrderListBean.class, subscriber);
    }
    /**
     * 确认取货
     */
    public void pickOrder(com.alibaba.fastjson.JSONObject json, String tag, OnSubscriber subscriber) {
        // The fastjson object is sent as the request body.
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/receivingInterface");
        HttpUtils.httpRe(json, url, tag, OrderListBean.class, subscriber);
    }

    /**
     * 打印订单初始化
     */
    public void initPrinterOrder(String id, String tag, OnSubscriber subscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/printerOrder/" + id);
        // The reply is kept as a raw fastjson JSONObject rather than a bean.
        HttpUtils.httpRe(null, url, tag, com.alibaba.fastjson.JSONObject.class, subscriber);
    }
}
