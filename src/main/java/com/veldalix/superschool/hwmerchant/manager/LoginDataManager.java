/*
 * A singleton that builds the merchant app's network requests. Each method puts together either an
 * endpoint path or a query object (conditions, ordering, paging), then passes it to HttpUtils with
 * a response class and the caller's OnSubscriber, which receives the result. Many methods first
 * read the current user from CommonMoudle.getUser or the current merchant from
 * MerchantMoudle.getMerchant. If that is null they return without sending anything and without
 * calling the subscriber, so the user must be logged in and the merchant loaded first. The type
 * string is passed unchanged to HttpUtils.
 */
package com.veldalix.superschool.hwmerchant.manager;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.super_base.utils.AESCBCUtil;
import com.veldalix.super_base.utils.AppUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.AreaListBean;
import com.veldalix.superschool.hwmerchant.bean.CatagoryBean;
import com.veldalix.superschool.hwmerchant.bean.DictionaryBean;
import com.veldalix.superschool.hwmerchant.bean.FloorBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class LoginDataManager {
    /**
     * Created on the first getInstance call and then reused for the rest of the process.
     */
    private static LoginDataManager dataManager;

    public static LoginDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new LoginDataManager();
        }
        return dataManager;
    }

    /**
     * Sends every credential in the query string, with no request body. The account and password
     * are encrypted with AESCBCUtil first, and the app version name is appended as versions.
     * loginType must not be null, because equals is called on it. Exactly "1" selects
     * loginType=PWD; any other value, including "01", selects SMS. The result is parsed as
     * UserBean.
     */
    public void login(Context context, String name, String pwd, String type, String loginType, final OnSubscriber<UserBean> subscriber) {
        // nextInt(10000) gives a value from 0 to 9999. Its decimal digits are Base64-encoded as
        // the stochastic field, e.g. 42 becomes the bytes of "42" and then "NDI=".
        int stochastic = new Random().nextInt(10000);
        Map<String, Object> map = new HashMap<>();
        String url = "";
        String versions = AppUtils.getVersionName(context);
        if (loginType.equals("1")) {
            // NO_WRAP keeps line breaks out of the encoded value, which would otherwise end up
            // inside the URL.
            url = CommonMoudle.getHttpReqUrl(
                    "o2osso", "api/login/new?account=" +
                            AESCBCUtil.encrypt(name) +
                            "&stochastic=" + Base64.encodeToString(Integer.toString(stochastic).getBytes(), Base64.NO_WRAP) +
                            "&dev_addr=" + "" +
                            "&password=" + AESCBCUtil.encrypt(pwd) +
                            "&type=2&u=3&channel_id=&loginType=PWD&versions=" + versions);
        } else {
            map.put("loginType", "SMS");
            url = CommonMoudle.getHttpReqUrl("o2osso", "api/login/new?account=" +
                    AESCBCUtil.encrypt(name) +
                    "&stochastic=" + Base64.encodeToString(Integer.toString(stochastic).getBytes(), Base64.NO_WRAP) +
                    "&dev_addr=" + "" +
                    "&password=" + AESCBCUtil.encrypt(pwd) +
                    "&type=2&u=3&channel_id=&loginType=SMS&versions=" + versions);
        }
        map.put("url", url);
        map.put("user_number", name);
        map.put("pwd", pwd);
        map.put("device_type", "3");
        map.put("dev_addr", "");
        map.put("channel_id", "");
        // The body argument is null, so the server sees only what the URL carries.
        HttpUtils.httpRe(null, url, type, UserBean.class, subscriber);

    }

    /**
     * Lists the merchants whose merchantUid matches the logged-in user's id under a LIKE
     * condition. Returns silently when no user is stored.
     */
    public void getShop(String type, final OnSubscriber<List<MerchantBean>> subscribe) {
        UserBean user = CommonMoudle.getUser();
        if (user == null) return;
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantUid", "LIKE", user.getId()));
        HttpUtils.httpReList(reqInfo, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/list"), type, MerchantBean.class, subscribe);
    }

    /**
     * Fetches one merchant form by appending merId to the path. It still returns without a request
     * when no user is logged in, even though merId alone identifies the record.
     */
    public void getMerchant(String type, String merId, OnSubscriber<MerchantBean> subscriber) {
        UserBean user = CommonMoudle.getUser();
        if (user == null) return;
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantUid", "LIKE", user.getId()));
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/form/" + merId), type, MerchantBean.class, subscriber);
    }

    /**
     * Lists the current merchant's staff whose isOpen field equals the literal 是. pageNumber goes
     * straight into ReqInfo.Page with a fixed page size of 10.
     */
    public void getStaffList(String type, int pageNumber, OnSubscriber<List<StaffBean>> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", mercharnt.getId()));
        reqInfo.getCondition().add(new ReqInfo.Condition("isOpen", "EQ", "是"));
        reqInfo.setPage(new ReqInfo.Page(pageNumber, 10));
        HttpUtils.httpReList(reqInfo, CommonMoudle.getHttpReqUrl("o2o", "MerchantStaff/list"), type, StaffBean.class, subscriber);
    }

    /**
     * The staff id is appended to the delete path. A current merchant is required although its id
     * is not sent. The reply is parsed as a raw JSONObject.
     */
    public void deleteStaffList(String type, String id, OnSubscriber subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("o2o", "MerchantStaff/delete/" + id), type, JSONObject.class, subscriber);
    }

    /**
     * Uses the logged-in user's id as the staff form id, so the result is the staff record for the
     * signed-in account.
     */
    public void getStaffInfo(String type, OnSubscriber<StaffBean> subscriber) {
        UserBean user = CommonMoudle.getUser();
        if (user == null) return;
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("o2o", "MerchantStaff/form/" + user.getId()), type, StaffBean.class, subscriber);
    }

    /**
     * Posts the caller's JSONObject unchanged to saveTT. Nothing is sent unless a merchant is
     * loaded.
     */
    public void saveStaff(JSONObject reqInfo, String type, OnSubscriber<String> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        HttpUtils.httpRe(reqInfo, CommonMoudle.getHttpReqUrl("o2o", "MerchantStaff/saveTT"), type, String.class, subscriber);
    }

    /**
     * Sends the whole StaffBean as the update body. This is also gated on a loaded merchant.
     */
    public void editStaff(StaffBean staff, String type, OnSubscriber<String> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        HttpUtils.httpRe(staff, CommonMoudle.getHttpReqUrl("o2o", "MerchantStaff/update"), type, String.class, subscriber);
    }

    /**
     * The null check on the argument is the only guard; no user or merchant state is consulted.
     */
    public void editStoreInfo(MerchantBean merchant, String type, OnSubscriber<String> subscriber) {
        if (merchant == null) return;
        HttpUtils.httpRe(merchant, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/update"), type, String.class, subscriber);
    }

    /**
     * A null JSONObject ends the call with no request and no callback.
     */
    public void saveMerchant(JSONObject jsonObject, String type, OnSubscriber<String> subscriber) {
        if (jsonObject == null) return;
        HttpUtils.httpRe(jsonObject, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomationApply/save"), type, String.class, subscriber);
    }

    /**
     * Both values become raw path segments, e.g. id "12" and isReceivingOrder "1" give
     * merchantInfomation/edintMerState/12/1. Neither is URL-encoded.
     */
    public void editMerchantStatus(String id, String isReceivingOrder, String type, OnSubscriber<String> subscriber) {
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/edintMerState/" + id + "/" + isReceivingOrder), type, String.class, subscriber);
    }

    /**
     * The caller chooses the endpoint path under the o2o service, so one method can serve
     * different shipping save endpoints.
     */
    public void saveErchantShipping(JSONObject jsonObject, String path, String type, OnSubscriber<String> subscriber) {
        if (jsonObject == null) return;
        HttpUtils.httpRe(jsonObject, CommonMoudle.getHttpReqUrl("o2o", path), type, String.class, subscriber);
    }

    /**
     * Unlike the other save calls, the reply is parsed back into a MerchantBean.
     */
    public void saveStoreInfo(MerchantBean reqInfo, String type, OnSubscriber<MerchantBean> subscriber) {
        if (reqInfo == null) return;
        HttpUtils.httpRe(reqInfo, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/saveData"), type, MerchantBean.class, subscriber);
    }

    /**
     * key is concatenated into the query without encoding, so characters such as & or spaces reach
     * the URL as they are.
     */
    public void getTypeList(String type, String key, OnSubscriber<List<DictionaryBean>> subscriber) {
        HttpUtils.httpReList(null, CommonMoudle.getHttpReqUrl("auth", "dictionary/all/bykey?key=" + key), type, DictionaryBean.class, subscriber);
    }

    /**
     * Asks only for the first page of 100 provinces. The subscriber is untyped and receives
     * JSONObject items.
     */
    public void provinceMesList(String type, OnSubscriber subscriber) {
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(reqInfo, CommonMoudle.getHttpReqUrl("auth", "provinceMes/o2oapi/list"), type, JSONObject.class, subscriber);
    }

    /**
     * Lists up to 100 schools whose provinceId equals the given id, through the o2osso service
     * rather than auth.
     */
    public void getSchoolMes(String type, String provinceId, OnSubscriber<List<JSONObject>> subscriber) {
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.setPage(new Page(1, 100));
        reqInfo.getCondition().add(new Condition("provinceId", "EQ", provinceId));
        HttpUtils.httpReList(reqInfo, CommonMoudle.getHttpReqUrl("o2osso", "api/auth/schoolMes/o2oapi/list"), type, JSONObject.class, subscriber);
    }

    /**
     * Filters distribution areas on ateaType "1" and ateaFetch equal to fetch. No paging is set on
     * the ReqInfo.
     */
    public void getAreaList(String type, String fetch, OnSubscriber<List<AreaListBean>> subscriber) {
        String url = CommonMoudle.getHttpReqUrl("o2o", "distributionArea/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("ateaType", "EQ", "1"));
        reqInfo.getCondition().add(new ReqInfo.Condition("ateaFetch", "EQ", fetch));
        HttpUtils.httpReList(reqInfo, url, type, AreaListBean.class, subscriber);
    }

    /**
     * fetch is passed in HttpUtils' type position. The body is an empty JSONObject, so no filter
     * or paging is sent.
     */
    public void getFloorList(String fetch, OnSubscriber<List<FloorBean>> subscriber) {
        String url = CommonMoudle.getHttpReqUrl("o2o", "distributionFloor/list");
        JSONObject obj = new JSONObject();
        HttpUtils.httpReList(obj, url, fetch, FloorBean.class, subscriber);
    }

    /**
     * Lists up to 100 shipping entries for the current merchant, sorted by merchantId ascending.
     */
    public void getMerchantShipping(String type, OnSubscriber<List<JSONObject>> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        String url = CommonMoudle.getHttpReqUrl("o2o", "merchantShipping/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("merchantId", "EQ", mercharnt.getId()));
        reqInfo.getOrder().add(new Order("merchantId", "ASC"));
        reqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, type, JSONObject.class, subscriber);
    }

    /**
     * Banners are selected by the current merchant's school code and sorted by carouselOrder,
     * first 100 only.
     */
    public void getBannerList(String type, OnSubscriber<List<JSONObject>> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        String url = CommonMoudle.getHttpReqUrl("o2o", "carousel/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("schoolCode", "EQ", mercharnt.getSchoolCode()));
        reqInfo.getOrder().add(new Order("carouselOrder", "ASC"));
        reqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(reqInfo, url, type, JSONObject.class, subscriber);
    }

    /**
     * The school code is appended as a query parameter without encoding, and the body is null.
     */
    public void getMerchantThree(String type, OnSubscriber<List<JSONObject>> subscriber) {
        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        String url = CommonMoudle.getHttpReqUrl("o2o", "merchantInfomation/getMerchantThree?schoolCode=" + mercharnt.getSchoolCode());
        HttpUtils.httpReList(null, url, type, JSONObject.class, subscriber);
    }

    /**
     * Newest notifications first. size is the page size of page 1, so size 20 returns at most the
     * 20 latest.
     */
    public void getMerchantNotificationMsg(String type, int size, OnSubscriber<List<JSONObject>> subscriber) {
        String url = CommonMoudle.getHttpReqUrl("o2o", "merchantNotificationMsg/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1, size));
        HttpUtils.httpReList(reqInfo, url, type, JSONObject.class, subscriber);
    }

    /**
     * This overload queries announcement/list instead and is fixed to the five newest entries.
     */
    public void getMerchantNotificationMsg(String type, OnSubscriber<List<JSONObject>> subscriber) {
        String url = CommonMoudle.getHttpReqUrl("o2o", "announcement/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1, 5));
        HttpUtils.httpReList(reqInfo, url, type, JSONObject.class, subscriber);
    }

    /**
     * Goes through the other library's HttpUtils and OnSubscriber, with the URL built by
     * GtHttpUrlUtils from the Context. A subscriber from the base package cannot be used here.
     */
    public void getTablewareList(Context context, String type, lib.goaltall.core.base.http.OnSubscriber<List<DictionaryBean>> subscriber) {
        lib.goaltall.core.base.http.HttpUtils.httpReList(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=tableware"), type, DictionaryBean.class, subscriber);
    }

    /**
     * Fetches application messages by id through merchantInfomationApply/getMsg, with the reply as
     * a JSONObject.
     */
    public void getMsg(String type, String id, OnSubscriber subscriber) {
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("o2o", "merchantInfomationApply/getMsg/" + id), type, JSONObject.class, subscriber);
    }

    /**
     * Sent as a GET through httpReGet. The phone number is URL-encoded, so a leading + arrives as
     * %2B instead of being read as a space.
     */
    public void getSmscode(String type, String phoneNumber, OnSubscriber subscriber) {
        HttpUtils.httpReGet(null, CommonMoudle.getHttpReqUrl("o2osso", "api/login/smscode?phoneNumber=" + encodeQueryValue(phoneNumber)), type,JSONObject.class,subscriber);
    }

    /**
     * String.valueOf turns null into the text "null", so a null argument is sent as that word
     * rather than failing. UTF-8 is a charset every Java platform must support, so the exception
     * branch is not expected and is rethrown unchecked. Example: "+86 138" becomes "%2B86+138".
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * All three values are encoded separately and sent as a GET to the auth service, so characters
     * such as & inside pwd cannot split the query.
     */
    public void getValidation(String type,String phoneNum, String msg, String pwd, OnSubscriber subscriber) {
        HttpUtils.httpReGet(null,CommonMoudle.getHttpReqUrl("auth", "newuser/phonegetmsg/vfCode?phoneNum=" + encodeQueryValue(phoneNum) + "&msg=" + encodeQueryValue(msg) + "&pwd=" + encodeQueryValue(pwd)),type,JSONObject.class,subscriber);
    }

    /**
     * Lists at most 50 child categories of parentId from the mall service. The fully qualified
     * CommonMoudle is the same class as the import.
     */
    public void getCategoryList(Context context, String type, String parentId, OnSubscriber<List<CatagoryBean>> subscriber) {
        String url = com.veldalix.super_base.http.CommonMoudle.getHttpReqUrl("mall", "merchantItemCategory/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("parentId", "EQ", parentId));
        reqInfo.setPage(new ReqInfo.Page(1, 50));
        HttpUtils.httpReList(reqInfo, url, type, CatagoryBean.class, subscriber);
    }
    /**
     * Overload with a different arity: merchantId and code become raw path segments of the mall
     * validation endpoint.
     */
    public void getValidation(String type,String merchantId, String code, OnSubscriber subscriber) {
        HttpUtils.httpRe(null, CommonMoudle.getHttpReqUrl("mall", "merchantInfomationApply/validation/" + merchantId+"/"+code), type, JSONObject.class, subscriber);
    }

    /**
     * Marks goods as written off for the current merchant using its id, the write-off code and the
     * order code as path segments. HttpUtils.http takes no response class.
     */
    public void writeOffGoods(Context context,String type,String writeOffCode, String orderCode, OnSubscriber subscriber) {

        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        HttpUtils.http(null, CommonMoudle.getHttpReqUrl("mall", "writeOffGoods/writeOff/" + mercharnt.getId()+"/"+writeOffCode+"/"+orderCode), type,  subscriber);
    }
    /**
     * Lists up to 50 write-off records matching the current merchant, writeOffCode and orderCode
     * together.
     */
    public void writeOffGoodsList(Context context,String type,String writeOffCode, String orderCode, OnSubscriber subscriber) {

        MerchantBean mercharnt = MerchantMoudle.getMerchant();
        if (mercharnt == null) return;
        String url=com.veldalix.super_base.http.CommonMoudle.getHttpReqUrl("mall", "writeOffGoods/list");

        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merId", "EQ", mercharnt.getId()));
        reqInfo.getCondition().add(new ReqInfo.Condition("writeOffCode", "EQ", writeOffCode));
        reqInfo.getCondition().add(new ReqInfo.Condition("orderCode", "EQ", orderCode));
        reqInfo.setPage(new ReqInfo.Page(1, 50));
        HttpUtils.http(reqInfo, url, type,  subscriber);
    }
}
