/*
 * Lazily created singleton that asks the auth service for a verification code. getCode puts
 * idCard, phone and type into the query string and delivers the response to onSub as a JSONObject.
 */
package com.veldalix.superschool.hwmerchant.manager;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;

public class BindAccountManager {
    private static BindAccountManager manager;

    public static BindAccountManager getInstance() {
        if (manager == null) {
            manager = new BindAccountManager();
        }
        return manager;
    }

    public void getCode(String tag, String phone, String idCard, OnSubscriber<JSONObject> onSub, String type) {
        // The values are concatenated as they are, so a null argument becomes the text null in the
        // query, and characters such as & or = change how the query is split.
        String url = CommonMoudle.getHttpReqUrl("auth", "user/getmsg/code?idCard=" + idCard
                + "&phoneNum=" + phone + "&type=" + type);
        HttpUtils.httpRe(null, url, tag, JSONObject.class, onSub);
    }
}
