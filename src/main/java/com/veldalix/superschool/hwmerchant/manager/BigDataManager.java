/*
 * Builds and sends the merchant statistics and order queries to the mall service. Each method
 * reads the current merchant, and getTurnover also the user. If either is missing, the method
 * returns without calling the subscriber. Otherwise it builds a JSON body, a ReqInfo condition
 * query or a path with a query string, and hands it to HttpUtils with the caller's tag and
 * OnSubscriber. Monthly methods turn one time string into its month's first and last day through
 * DateUtils. The only state kept is the lazily created singleton.
 */
package com.veldalix.superschool.hwmerchant.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.AccountBean;
import com.veldalix.superschool.hwmerchant.bean.BigDataBean;
import com.veldalix.superschool.hwmerchant.bean.BigTurnoverBean;
import com.veldalix.superschool.hwmerchant.bean.HomeTurnoverBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.OlderStatisticsEntity;

import java.util.List;

public class BigDataManager {
    /**
     * Created on the first getInstance call and reused afterwards; the null check takes no lock.
     */
    private static BigDataManager manager;

    public static BigDataManager getInstance() {
        if (manager == null) {
            manager = new BigDataManager();
        }
        return manager;
    }

    public void getPayType(String tag, OnSubscriber<List<JSONObject>> onSub, String time) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        // With no merchant the method returns early, so onSub gets neither a success nor an error
        // callback.
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/paymentTypeStatistic");
        JSONObject postData = new JSONObject();
        postData.put("merchantId", merchantBean.getId());
        // Both bounds come from the same time string, so any day in a month yields that month's
        // first and last day, formatted with DateUtils.YYYYMMDD.
        postData.put("startTime", DateUtils.getMonthStartDay(time,DateUtils.YYYYMMDD));
        postData.put("endTime", DateUtils.getMonthEndDay(time,DateUtils.YYYYMMDD));
        // httpReList parses the response into a list of JSONObject, one per payment type.
        HttpUtils.httpReList(postData, url, tag, JSONObject.class, onSub);
    }

    /**
     * 主页营业额
     */
    public void getTurnoverHome(String tag, OnSubscriber<HomeTurnoverBean> onSub, String time) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/merchantBusinessStatistics");
        JSONObject postData = new JSONObject();
        postData.put("merchantId", merchantBean.getId());
        postData.put("startTime", DateUtils.getMonthStartDay(time, DateUtils.YYYYMMDD));
        postData.put("endTime", DateUtils.getMonthEndDay(time, DateUtils.YYYYMMDD));
        // Uses the same month range as getPayType, but the response is parsed into a single
        // HomeTurnoverBean.
        HttpUtils.httpRe(postData, url, tag, HomeTurnoverBean.class, onSub);
    }

    /**
     * 今日集合
     */
    public void getTodayHome(String tag, OnSubscriber<JSONObject> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/merchantTimeWithinMoneyAndNum");
        JSONObject postData = new JSONObject();
        postData.put("merchantId", merchantBean.getId());
        // Both bounds are today's formatted date, so the query covers the current day only.
        postData.put("startTime", DateUtils.getFormatDate(DateUtils.YYYYMMDD));
        postData.put("endTime",DateUtils.getFormatDate(DateUtils.YYYYMMDD));
        HttpUtils.httpRe(postData, url, tag, JSONObject.class, onSub);
    }

    /**
     * 营收
     */
    public void getTurnover(String tag, OnSubscriber<BigTurnoverBean> onSub, String time) {
        // Needs both the logged-in user and the merchant; if either is missing, the method returns
        // without any callback.
        UserBean user = CommonMoudle.getUser();
        if (user == null) return;
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/newTurnoverInterface");
        JSONObject postData = new JSONObject();
        postData.put("merchantId", merchantBean.getId());
        postData.put("uid", user.getId());
        // The month's first and last day strings are reformatted through DateUtils.getFormatDate
        // and converted with Long.valueOf, so the server receives numeric stamps here instead of
        // the date strings sent by the other methods.
        postData.put("startTimeStamp", Long.valueOf(DateUtils.getFormatDate(DateUtils.getMonthStartDay(time,DateUtils.YYYYMMDD),DateUtils.YYYYMMDD)));
        postData.put("endTimeStamp", Long.valueOf(DateUtils.getFormatDate(DateUtils.getMonthEndDay(time,DateUtils.YYYYMMDD),DateUtils.YYYYMMDD)));
        HttpUtils.httpRe(postData, url, tag, BigTurnoverBean.class, onSub);
    }

    /**
     * url :  mall上的url
     */
    public void getRecords(String tag, String url, String sTime, String eTime, OnSubscriber<BigDataBean> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        // url is a path prefix given by the caller. The merchant id and the segment /2 are
        // appended, then a query that runs from sTime at 00:00:00 to eTime at 23:59:59, so that
        // both whole days are included.
        url = url + merchantBean.getId() + "/2?startTime=" + sTime + " 00:00:00&endTime=" + eTime + " 23:59:59";
        // The mall base is added only after the path and query are complete.
        url = CommonMoudle.getHttpReqUrl("mall", url);
        HttpUtils.httpRe(null, url, tag, BigDataBean.class, onSub);
    }

    /** 获取对账流水*/
    public void getCheckWater(String tag, String url, String sTime, String eTime,OnSubscriber onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        // Same shape as getRecords, but with the segment /3. It uses HttpUtils.http without a
        // result class, so the subscriber's type is left raw.
        url = url + merchantBean.getId() + "/3?startTime=" + sTime + " 00:00:00&endTime=" + eTime + " 23:59:59";
        url = CommonMoudle.getHttpReqUrl("mall", url);
        HttpUtils.http(null, url, tag, onSub);
    }

    /**
     * 获取近七日的营业额
     */
    public void merchantAmountStatistics(String tag, OnSubscriber<List<JSONObject>> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        // The merchant id travels in the path, and the request body is null.
        String url = "merchantSettlement/appOperatingSeven/" + merchantBean.getId();
        HttpUtils.httpReList(null, CommonMoudle.getHttpReqUrl("mall", url), tag, JSONObject.class, onSub);
    }

    public void getRecordTotal(String tag, String nowTime, OnSubscriber<AccountBean> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantSettlement/appPayTypeAmount?query=1");
        ReqInfo req = new ReqInfo();
        // Filters on the merchant, paid orders, refundStatus other than 2, settled orders and a
        // payTime range built from the month of nowTime.
        req.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));
        req.getCondition().add(new ReqInfo.Condition("payStatus", "EQ", "是"));
        req.getCondition().add(new ReqInfo.Condition("refundStatus", "NE", "2"));
        req.getCondition().add(new ReqInfo.Condition("settlementStatus", "EQ", "已结算"));
        req.getCondition().add(new ReqInfo.Condition("payTime", "LE", DateUtils.getMonthStartDay(nowTime)));
        req.getCondition().add(new ReqInfo.Condition("payTime", "GE", DateUtils.getMonthEndDay(nowTime)));
        // The response is parsed into one AccountBean.
        HttpUtils.httpRe(req, url, tag, AccountBean.class, onSub);
    }


    /**
     * Sends the same conditions as getRecordTotal; the only difference is that the response is
     * parsed as a list of AccountBean.
     */
    public void getRecordTotalList(String tag, String nowTime, OnSubscriber<List<AccountBean>> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantSettlement/appPayTypeAmount?query=1");
        ReqInfo req = new ReqInfo();
        req.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));
        req.getCondition().add(new ReqInfo.Condition("payStatus", "EQ", "是"));
        req.getCondition().add(new ReqInfo.Condition("refundStatus", "NE", "2"));
        req.getCondition().add(new ReqInfo.Condition("settlementStatus", "EQ", "已结算"));
        req.getCondition().add(new ReqInfo.Condition("payTime", "LE", DateUtils.getMonthStartDay(nowTime)));
        req.getCondition().add(new ReqInfo.Condition("payTime", "GE", DateUtils.getMonthEndDay(nowTime)));
        HttpUtils.httpReList(req, url, tag, AccountBean.class, onSub);
    }

    /**
     * 获取已支付订单列表
     */
    public void orderManager(String tag, int page, String type, String endTime, String startTime, OnSubscriber<List<OlderStatisticsEntity>> onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        String url = CommonMoudle.getHttpReqUrl("mall", "orderManager/list");

        ReqInfo req = new ReqInfo();
        req.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));
        req.getCondition().add(new ReqInfo.Condition("payStatus", "EQ", "是"));
        // The caller's type is used as the comparison operator against refundStatus 2. For
        // example, EQ selects refunded orders and NE excludes them.
        req.getCondition().add(new ReqInfo.Condition("refundStatus", type, "2"));
        // Newest orders come first, sorted by createTime.
        req.getOrder().add(new ReqInfo.Order("createTime", "desc"));

        req.getCondition().add(new ReqInfo.Condition("payTime", "LE", endTime));
        req.getCondition().add(new ReqInfo.Condition("payTime", "GE", startTime + " 23:59:59"));

        // Fixed page size of 15 rows; page is passed through unchanged.
        req.setPage(new ReqInfo.Page(page, 15));
        HttpUtils.httpReList(req, url, tag, OlderStatisticsEntity.class, onSub);
    }

    /**
     * 获取订单明细列表
     */
    public void getOrderDetailsList(String typeStr, String startTime, String endTime, int page, String tag, OnSubscriber onSub) {
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean == null) return;
        // 是否退款(2退款 1 正常)
        ReqInfo req = new ReqInfo();
        req.getCondition().add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));
        // typeStr picks exactly one filter: the refund literal gives refundStatus EQ 2, the
        // complaint literal gives complaint EQ 1, and any other value excludes refunded orders.
        // typeStr must be non-null, because equals is called on it.
        if (typeStr.equals("退款订单")) {
            req.getCondition().add(new ReqInfo.Condition("refundStatus", "EQ", "2"));
        } else if (typeStr.equals("投诉订单")) {
            req.getCondition().add(new ReqInfo.Condition("complaint", "EQ", "1"));
        } else {
            req.getCondition().add(new ReqInfo.Condition("refundStatus", "NE", "2"));
        }
        req.getCondition().add(new ReqInfo.Condition("payStatus", "EQ", "是"));
        // The payTime conditions are added only when both bounds are non-empty. If either is null
        // or empty, no time filter is sent.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            req.getCondition().add(new ReqInfo.Condition("payTime", "LE", startTime + " 00:00:00"));
            req.getCondition().add(new ReqInfo.Condition("payTime", "GE", endTime + " 23:59:59"));
        }
        req.getOrder().add(new ReqInfo.Order("createTime", "desc"));
        // This list pages 10 rows at a time, while orderManager uses 15.
        req.setPage(new ReqInfo.Page(page, 10));
        // Each row is returned as a raw JSONObject instead of a typed bean.
        HttpUtils.httpReList(req, CommonMoudle.getHttpReqUrl("mall", "orderManager/list"), tag, JSONObject.class, onSub);
    }
}
