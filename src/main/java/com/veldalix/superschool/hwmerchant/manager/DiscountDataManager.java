/*
 * Creates, deletes and lists the merchant's full-reduction and discount coupons against the mall
 * service. Saves and deletes go through HttpUtils.httpRe and expect a String result. List queries
 * first read the current merchant from MerchantMoudle, then filter by its merchant code and by
 * validity times taken from the current clock. They page ten at a time, newest first, through
 * httpReList with JSONObject results. A missing merchant ends a list call with GoodDataManager's
 * error message and sends no request.
 */
package com.veldalix.superschool.hwmerchant.manager;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;

import java.util.List;

public class DiscountDataManager {
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static DiscountDataManager getInstance(){
        if(manager == null){
            manager = new DiscountDataManager();
        }
        return manager;
    }
    private static DiscountDataManager manager;

    /**
     * The JSONObject is posted as the body exactly as the caller built it.
     */
    public void saveFull(String tag, JSONObject bean, OnSubscriber<String> onSubscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantAchieveSubtractCoupon/newlyApp");
        HttpUtils.httpRe(bean,url,tag,String.class,onSubscriber);
    }

    /**
     * The id goes into the URL path as given and no body is sent, so id 42 targets
     * merchantAchieveSubtractCoupon/delete/42.
     */
    public void deleteFull(String tag, String id, OnSubscriber<String> onSubscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantAchieveSubtractCoupon/delete/"+id);
        HttpUtils.httpRe(null,url,tag,String.class,onSubscriber);
    }

    public void saveDiscount(String tag, JSONObject bean, OnSubscriber<String> onSubscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantDiscountCoupon/newlyApp");
        HttpUtils.httpRe(bean,url,tag,String.class,onSubscriber);
    }

    public void getFullList(String tag, int page, OnSubscriber onSubscriber){
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if(merchantBean == null){
            // Reuses GoodDataManager's message, so both managers report the same text.
            onSubscriber.onError(GoodDataManager.MERCHANT_INFO_ERROR,tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantAchieveSubtractCoupon/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        // Each time bound below calls DateUtils.getFormatDate separately. The two values are
        // therefore formatted at slightly different moments and can differ if a second boundary
        // falls between the calls.
        condition.add(new ReqInfo.Condition("discountApplyMerchantCode", "EQ", merchantBean.getMerchantCode()));
        ////有效期小于现在时间 不显示
        condition.add(new ReqInfo.Condition("validTimeStart", "GE", DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMMSS)));
        ////有效期大于现在时间不显示
        condition.add(new ReqInfo.Condition("validTimeEnd", "LE", DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMMSS)));
        List<ReqInfo.Order> orders = reqInfo.getOrder();
        orders.add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(page, 10));
        // Rows are delivered as raw JSONObject values rather than a bean class.
        HttpUtils.httpReList(reqInfo,url,tag,JSONObject.class,onSubscriber);
    }

    public void getDiscountList(String tag,String status, int page, OnSubscriber onSubscriber){
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if(merchantBean == null){
            onSubscriber.onError(GoodDataManager.MERCHANT_INFO_ERROR,tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantDiscountCoupon/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        condition.add(new ReqInfo.Condition("discountApplyMerchantCode", "EQ", merchantBean.getMerchantCode()));
        // Status "0" applies both time bounds. Any other value, including null, keeps only the
        // condition that validTimeEnd is at or after now, which means coupons that have not yet
        // expired.
        if("0".equals(status)) {
            ////有效期小于现在时间 不显示
            condition.add(new ReqInfo.Condition("validTimeStart", "GE", DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMMSS)));
            ////有效期大于现在时间不显示
            condition.add(new ReqInfo.Condition("validTimeEnd", "LE", DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMMSS)));
        }else {
            condition.add(new ReqInfo.Condition("validTimeEnd", "GE", DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMMSS)));
        }
        List<ReqInfo.Order> orders = reqInfo.getOrder();
        orders.add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(page, 10));
        // As in getFullList, results stay as JSONObject, ten per page, newest first.
        HttpUtils.httpReList(reqInfo,url,tag,JSONObject.class,onSubscriber);
    }
}
