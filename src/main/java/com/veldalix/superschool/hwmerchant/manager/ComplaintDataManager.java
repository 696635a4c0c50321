/*
 * Builds paginated complaint-list and delivery-fee-list queries scoped to the logged-in merchant,
 * and posts complaint replies and delivery-fee settings. All requests go to the mall service
 * through HttpUtils, and results reach the caller's OnSubscriber under the given tag. Both list
 * methods read MerchantMoudle.getMerchant() first; when no merchant is loaded they report
 * MERCHANT_INFO_ERROR instead of sending a request.
 */
package com.veldalix.superschool.hwmerchant.manager;

import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.ComplaintBean;
import com.veldalix.superschool.hwmerchant.bean.DeliverySettingBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;

import java.util.List;

public class ComplaintDataManager {
    /**
     * Message passed to onError by the list methods when MerchantMoudle has no merchant; it is the
     * same text as GoodDataManager's constant.
     */
    public static final String MERCHANT_INFO_ERROR = "商户数据异常，请退出重试";
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ComplaintDataManager getInstance(){
        if(manager == null){
            manager = new ComplaintDataManager();
        }
        return manager;
    }
    private static ComplaintDataManager manager;

    public void getComplaintList(String tag, String status, int page, OnSubscriber onSubscriber){
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if(merchantBean == null){
            onSubscriber.onError(MERCHANT_INFO_ERROR,tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantsComplaint/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        // Only the exact string "1" selects status equal to 1. Any other value, including null,
        // selects every status other than 1, so "0" and "2" return the same list.
        if ("1".equals(status)){
            condition.add(new ReqInfo.Condition("status", "EQ", "1"));
        }else {
            condition.add(new ReqInfo.Condition("status", "NE", "1"));
        }
        condition.add(new ReqInfo.Condition("merchantCode", "EQ", merchantBean.getMerchantCode()));
        List<ReqInfo.Order> orders = reqInfo.getOrder();
        orders.add(new ReqInfo.Order("createTime", "desc"));
        // Page size is fixed at 10, and page is passed through unchanged.
        reqInfo.setPage(new ReqInfo.Page(page, 10));
        HttpUtils.httpReList(reqInfo,url,tag, ComplaintBean.class, onSubscriber);
    }

    /**
     * This overload and the complaint-reply save below differ only in parameter order and bean
     * type, so swapping tag and bean selects the other endpoint.
     */
    public void save(DeliverySettingBean bean, String tag, OnSubscriber subscriber) {
        String url = CommonMoudle.getHttpReqUrl("mall", "distributionFees/save");
        HttpUtils.httpReList(bean,url,tag,DeliverySettingBean.class,subscriber);
    }

    public void getDeliveryList(String tag,OnSubscriber onSubscriber){
        final MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if(merchantBean == null){
            onSubscriber.onError(MERCHANT_INFO_ERROR,tag);
            return;
        }
        String url = CommonMoudle.getHttpReqUrl("mall", "distributionFees/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Condition> condition = reqInfo.getCondition();
        // Delivery fees are filtered by the merchant's id, whereas complaints are filtered by its
        // merchant code.
        condition.add(new ReqInfo.Condition("merchantId", "EQ", merchantBean.getId()));
        HttpUtils.httpReList(reqInfo,url,tag,DeliverySettingBean.class,onSubscriber);
    }

    public void save(String tag,ComplaintBean bean,OnSubscriber onSubscriber){
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantsComplaint/merchantReply");
        HttpUtils.httpReList(bean,url,tag,ComplaintBean.class,onSubscriber);
    }
}
