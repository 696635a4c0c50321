package com.veldalix.superschool.hwmerchant.base;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.support.core.db.SharePreferenceTools;
import com.veldalix.super_base.app.GTBaseApplication;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.service.GlobalEventListener;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * The app's Application: sets the context holders the base code reads and, once the privacy terms
 * have been shown (GUIDE_DATA), the SDK set-up SplashActivity does on first consent.
 */
public class MyApp extends GTBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CommonMoudle.init(this);
        if (SharePreferenceTools.getBooleanValue("GUIDE_DATA", this)) {
            JPushInterface.init(this);
            JPushInterface.setDebugMode(true);
            JMessageClient.setDebugMode(true);
            JMessageClient.init(this);
            OrderDataManager.getInstance().init(this);
            JMessageClient.registerEventReceiver(new GlobalEventListener(this));
            SpeechUtility.createUtility(this, "appid=" + "YOUR_APP_ID");
            Setting.setShowLog(true);
        }
    }

    @Override
    public void getAppContext() {
    }
}
