/*
 * Keeps the app context, reads and writes network config, token and user in key-value storage, and
 * builds signed request URLs. init must run first, since reading the bundled net.json asset goes
 * through the stored context. getSchoolName picks a config from that asset and saves it under
 * NET_CONFIG; getCurrentConfig, getHttpReqUrl and getFileUrl read it back from storage, so they
 * depend on a match having been saved. Beans are stored as JSON strings and parsed back on read.
 */
package com.veldalix.super_base.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.bean.ConfigBean;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.utils.AppUtils;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.support.core.utils.MD5Util;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class CommonMoudle {
    /**
     * Storage keys shared by the save and get methods below.
     */
    public final static String TOKEN = "TOKEN";
    public final static String NET_CONFIG = "NET_CONFIG";
    public final static String USER = "USER";

    public static final String APPID = "YOUR_WECHAT_APP_ID";
    public static final String APPLETSID = "YOUR_MINI_PROGRAM_ID";
    private static Context AppContext;

    public static void init(Context mContext) {
        AppContext = mContext;
    }

    public static Context getAppContext() {
        return AppContext;
    }

    /**
     * Reads and parses the whole asset on every call; an IOException is printed and yields null.
     */
    private static List<ConfigBean> getAllConfig() {
        AssetManager am = CommonMoudle.getAppContext().getAssets();
        try (Source source = Okio.source(am.open("net.json"));
             BufferedSource bufferedSource = Okio.buffer(source)) {
            return JSONObject.parseArray(bufferedSource.readUtf8(), ConfigBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first config whose name contains the argument as a substring, and saves it as
     * the current config. A null or empty argument, an unreadable asset or no match returns null
     * and saves nothing. For example, "North" matches a config named "North Campus".
     */
    public static ConfigBean getSchoolName(String name) {
        List<ConfigBean> list = getAllConfig();
        if (list != null && list.size() > 0) {
            for (ConfigBean bean : list) {
                if (!TextUtils.isEmpty(name)) {
                    if (bean.getName().contains(name)) {
                        SharedPreferencesUtils.put(NET_CONFIG, JSONObject.toJSONString(bean));
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    public static ConfigBean getCurrentConfig() {
        String str = (String) SharedPreferencesUtils.get(NET_CONFIG, null);
        return JSONObject.parseObject(str, ConfigBean.class);
    }

    public static String getToken() {
        return (String) SharedPreferencesUtils.get(TOKEN, "");
    }

    /**
     * Null or empty tokens are ignored, so a token saved earlier stays in place.
     */
    public static void saveToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            SharedPreferencesUtils.put(TOKEN, token);
        }
    }

    public static void saveUser(UserBean bean) {
        if (bean != null) {
            SharedPreferencesUtils.put(USER, JSONObject.toJSONString(bean));
        }
    }

    public static UserBean getUser() {
        String user = (String) SharedPreferencesUtils.get(USER, null);
        // With no stored user this returns null instead of parsing.
        if (TextUtils.isEmpty(user)) return null;
        return JSONObject.parseObject(user, UserBean.class);
    }

    /**
     * Picks the base URL for the service type from the current config and appends the token if one
     * is saved, then the usid, sig and stamp parameters; the first parameter is joined with '?'
     * and later ones with '&'. For example, "list?page=1" with token "t" becomes base +
     * "/list?page=1&token=t&usid=...&sig=...&stamp=...". With no config or an unknown type, the
     * base stays empty and the URL starts with "/".
     */
    public static String getHttpReqUrl(String type, String interfaceName) {
        String BaseUrl = "";
        String sig, usid;
        long stamp;
        ConfigBean bean = getCurrentConfig();
        if (bean != null) {
            switch (type) {
                case "sso":
                    BaseUrl = bean.getSso();
                    break;
                case "o2osso":
                    BaseUrl = bean.getO2osso();
                    break;
                case "auth":
                    BaseUrl = bean.getAuth();
                    break;
                case "o2o":
                    BaseUrl = bean.getO2o();
                    break;
                case "mall":
                    BaseUrl = bean.getO2o();
                    break;
                case "oa":
                    BaseUrl = bean.getOa();
                    break;
                case "paygw":
                    BaseUrl = bean.getPaygw();
                    break;
                case "finance":
                    BaseUrl = bean.getFinance();
                    break;
                case "file_ser":
                    BaseUrl = bean.getFileSer();
                    break;
                case "img":
                    BaseUrl = bean.getImgSer();
                    break;
                case "paymicro":
                    BaseUrl = bean.getPaymicro();
                    break;
                case "payapi":
                    BaseUrl = bean.getPayapi();
                    break;
                case "hwbass":
                    BaseUrl = bean.getHwbass();
                    break;
            }
        }
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            if (interfaceName.contains("?")) {
                interfaceName += ("&token=" + token);
            } else {
                interfaceName += ("?token=" + token);
            }
        }

        // signs the request with a random id and the current time in seconds
        stamp = System.currentTimeMillis() / 1000L;
        usid = AppUtils.generateShortUuid();
        sig = MD5Util.MD5(usid + "YOUR_SIGN_SALT" + stamp);
        // The check is repeated because the token step may already have added '?'.
        if (interfaceName.contains("?")) {
            interfaceName += "&usid=" + usid + "&sig=" + sig + "&stamp=" + stamp;
        } else {
            interfaceName += "?usid=" + usid + "&sig=" + sig + "&stamp=" + stamp;
        }
        String url = BaseUrl + "/" + interfaceName;
        return url;
    }

    public static String getFileUrl() {
        // Without a current config this returns an empty string.
        String url = "";
        ConfigBean bean = getCurrentConfig();
        if (bean != null) {
            url = bean.getFileSer() + "/download/";
        }
        return url;
    }

    public static String getImgUrl() {
        String url = "";
        return url;
    }
}
