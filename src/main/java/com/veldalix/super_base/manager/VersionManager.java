package com.veldalix.super_base.manager;

import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.VersionDataBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;

/**
 * Latest published app version for an app key (e.g. "merchant").
 */
public class VersionManager {
    private static VersionManager instance;

    public static synchronized VersionManager getInstance() {
        if (instance == null) {
            instance = new VersionManager();
        }
        return instance;
    }

    /**
     * GET o2o:appVersion/getVersion/{key}; "data" is the VersionDataBean (null when none is published).
     * Skipped while no server is selected (e.g. after a 401 cleared the preferences).
     */
    public void getVersion2(String key, String tag, OnSubscriber<VersionDataBean> subscriber) {
        if (CommonMoudle.getCurrentConfig() == null) return;
        String url = CommonMoudle.getHttpReqUrl("o2o", "appVersion/getVersion/" + key);
        HttpUtils.httpReGet(null, url, tag, VersionDataBean.class, subscriber);
    }
}
