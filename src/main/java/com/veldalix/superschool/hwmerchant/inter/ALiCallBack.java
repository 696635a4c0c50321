/*
 * Callback for an OSS PutObject upload. process reports the bytes sent against the total.
 * onSuccess receives the request, its result and a signImg string. onError receives the request
 * with whichever client or service exception occurred.
 */
package com.veldalix.superschool.hwmerchant.inter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface ALiCallBack {

    void onSuccess(PutObjectRequest request, PutObjectResult result, String signImg);

    void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    void process(long currentSize, long totalSize);
}
