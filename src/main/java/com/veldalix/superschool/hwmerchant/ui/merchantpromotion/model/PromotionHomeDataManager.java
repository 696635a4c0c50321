/*
 * Builds and sends the merchant app's requests to the "mall" and "auth" services for goods,
 * categories, refunds, wallet, assistants, messages, printers and dictionaries. Most methods first
 * read the current merchant from MerchantMoudle.getMerchant() and stop if there is none. They then
 * fill a ReqInfo with conditions, sort order and a page, resolve the address with
 * CommonMoudle.getHttpReqUrl(service, path) and pass both to an HttpUtils call with the caller's
 * TAG and callback. Results reach the caller only through that callback. Apart from the singleton,
 * no state is shared between calls.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;

import java.util.List;

public class PromotionHomeDataManager {

    /**
     * The one shared instance, created lazily by getInstance(); the class has no other fields, so
     * each request depends only on its arguments and the merchant returned by MerchantMoudle at
     * call time.
     */
    private static PromotionHomeDataManager manager;

    public static PromotionHomeDataManager getInstance() {
        if (manager == null) {
            manager = new PromotionHomeDataManager();
        }
        return manager;
    }

    /**
     * Unlike the OnSubscriber overload below, a missing merchant is reported back through
     * ctx.onError with the same TAG, so the activity can show the message instead of waiting for a
     * reply that never comes.
     */
    public void getCategoryList(final BaseActivity ctx, final String TAG) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            ctx.onError("商户数据异常，请退出重试", TAG);
            return;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","merchantGoodCategory/list");
        ReqInfo reqInfo= new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantCode","EQ",bean.getMerchantCode()));
        reqInfo.getOrder().add(new ReqInfo.Order("seqnumber","asc"));
        // Only page 1 with 50 rows is requested, so a merchant with more than 50 categories
        // receives the first 50 in ascending seqnumber order.
        reqInfo.setPage(new ReqInfo.Page(1,50));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,CategoryBean.class,ctx);
    }

    /**
     * Sends the same category request as the BaseActivity overload, but with no merchant it
     * returns without touching the callback, so the caller gets no reply at all.
     */
    public void getCategoryList(final OnSubscriber ctx, final String TAG) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","merchantGoodCategory/list");
        ReqInfo reqInfo= new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantCode","EQ",bean.getMerchantCode()));
        reqInfo.getOrder().add(new ReqInfo.Order("seqnumber","asc"));
        reqInfo.setPage(new ReqInfo.Page(1,50));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,CategoryBean.class,ctx);
    }

    /**
     * Every filter is optional except the merchant code; the conditions added are combined into
     * one ReqInfo, goods come back ordered by goodsSeq ascending, and currentPage picks which
     * block of 1000 rows is returned.
     */
    public void getGoodsList(int currentPage,String supplyState ,String goodsName,final String TAG,String goodsTypeId,final OnSubscriber callback){
        //获取商品管理商品列表
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }

        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "mallGoods/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantCode","EQ",bean.getMerchantCode()));
        if(!TextUtils.isEmpty(goodsTypeId)){
            reqInfo.getCondition().add(new ReqInfo.Condition("goodsTypeId", "EQ", goodsTypeId));
        }
        // Traced mapping: "11" becomes supplyState NE "2", "22" becomes supplyState EQ "2", and
        // any other non-empty value such as "1" is passed on as supplyState EQ "1"; null or empty
        // adds no supplyState condition.
        if (!TextUtils.isEmpty(supplyState)){
            if (supplyState.equals("11")){
                reqInfo.getCondition().add(new ReqInfo.Condition("supplyState", "NE", "2"));
            }else if (supplyState.equals("22")){
                reqInfo.getCondition().add(new ReqInfo.Condition("supplyState", "EQ", "2"));
            }else {
                reqInfo.getCondition().add(new ReqInfo.Condition("supplyState", "EQ", supplyState));
            }
        }

        if (!TextUtils.isEmpty(goodsName)){
            // LIKE matching on goodsName is added only when text was given, so an empty search box
            // lists every goods row of the merchant.
            reqInfo.getCondition().add(new ReqInfo.Condition("goodsName", "LIKE", goodsName));
        }
        reqInfo.getOrder().add(new ReqInfo.Order("goodsSeq", "asc"));
        reqInfo.setPage(new ReqInfo.Page(currentPage,1000));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,GoodsListBean.class,callback);
    }
    /**
     * Differs from getGoodsList in three ways: no supplyState filter, the goodsName condition is
     * always added, and only the first page of 20 rows is fetched.
     */
    public void getSearchGoods(final String TAG, String goodsName,String goodsTypeId,final OnSubscriber callback){
        //商品搜索
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "mallGoods/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantCode","EQ",bean.getMerchantCode()));
        // Added even when goodsName is null or empty, unlike getGoodsList, so what an empty search
        // returns depends on how the server treats an empty LIKE value.
        reqInfo.getCondition().add(new ReqInfo.Condition("goodsName", "LIKE", goodsName));
        if(!TextUtils.isEmpty(goodsTypeId)){
            reqInfo.getCondition().add(new ReqInfo.Condition("goodsTypeId", "EQ", goodsTypeId));
        }
        reqInfo.getOrder().add(new ReqInfo.Order("goodsSeq", "asc"));
        reqInfo.setPage(new ReqInfo.Page(1,20));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,GoodsListBean.class,callback);
    }

    //退款订单查询
    public void getRefundList(String TAG,String url,int currentPage,final OnSubscriber<List<JSONObject>> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // The endpoint path comes from the caller, so the same merchant and state conditions are
        // applied to whichever list endpoint is passed in.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        ReqInfo reqInfo = new ReqInfo();
        // Refund queries filter on the merchant's id (getId), whereas the goods and category
        // queries filter on getMerchantCode.
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",bean.getId()));
        reqInfo.getCondition().add(new ReqInfo.Condition("effectiveState", "NE", "1"));
        // Rows with effectiveState "1" are excluded; the rest are sorted by effectiveState
        // descending and, inside each state, by createTime descending, so the newest rows come
        // first in each group.
        reqInfo.getOrder().add(new ReqInfo.Order("effectiveState", "desc"));//有效状态排序
        reqInfo.getOrder().add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(currentPage,10));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }
    //出佣订单查询
    public void getJjRefundList(String TAG,String url, int currentPage,final OnSubscriber<List<JSONObject>> callback){
        // The merchant is read only as a guard here; unlike getRefundList, no merchant condition
        // is put into the request.
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall",url);
        ReqInfo reqInfo = new ReqInfo();
        // The opposite of getRefundList's filter: only rows with effectiveState "1" are returned,
        // sorted by commissionUnitPrice from highest to lowest, 10 per page.
        reqInfo.getCondition().add(new ReqInfo.Condition("effectiveState","EQ","1"));
        reqInfo.getOrder().add(new ReqInfo.Order("commissionUnitPrice", "desc"));
        reqInfo.setPage(new ReqInfo.Page(currentPage,10));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }

    //全减满增添加
    public void saveFull(String TAG,String url,JSONArray arrObj, final OnSubscriber callback) {
        // No merchant check: the array is posted as given even when no merchant is loaded, and the
        // reply is read as a String.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        HttpUtils.httpRe(arrObj,httpReqUrl, TAG, String.class, callback);
    }
    //热门店铺添加
    public void saveHotStyleMerchant(String TAG,String url,JSONObject obj,final OnSubscriber callback){
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        HttpUtils.httpRe(obj,httpReqUrl, TAG, String.class, callback);
    }
    //热门店铺删除
    public void deleteHotStyleMerchant(String TAG,String url, final OnSubscriber callback) {
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        // A null body is sent, so what gets deleted must be carried entirely in the url the caller
        // builds.
        HttpUtils.httpRe(null,httpReqUrl, TAG, String.class, callback);
    }

    //入账记录,出账记录
    public void getMerchantsWallet(String TAG, int currentPage,final OnSubscriber<List<JSONObject>> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // Income and payout records share one endpoint; only the merchant id and the page of 10
        // rows are sent, so any further split must happen on the caller's side.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantsWallet/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",bean.getId()));
        reqInfo.setPage(new ReqInfo.Page(currentPage,10));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }

    //入账记录详情,出账记录详情
    public void getRecordDetail(String TAG,String url, int currentPage,final OnSubscriber<JSONObject> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",bean.getId()));
        reqInfo.setPage(new ReqInfo.Page(currentPage,1000));
        // Uses HttpUtils.http without an element class, and the callback is typed
        // OnSubscriber<JSONObject>, so the reply is handled as one object rather than a list; up
        // to 1000 rows are asked for.
        HttpUtils.http(reqInfo,httpReqUrl,TAG,callback);
    }

    //商家钱包详情查询
    public void walletDetail(String TAG,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // The merchant id is the last path segment, so no body is sent with the request.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantsBusinessWallet/walletDetail/"+bean.getId());
        HttpUtils.httpRe(null,httpReqUrl, TAG, JSONObject.class, callback);
    }

    //商家钱包提现
    public void  withdrawal(String TAG,JSONObject jsonObject ,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantsBusinessWithdrawal/withdrawal");
        // The withdrawal body comes whole from the caller; the merchant is checked but its id is
        // not added to the body here.
        HttpUtils.httpRe(jsonObject,httpReqUrl, TAG, String.class, callback);
    }

    //获取提现设置
    public void getWithdrawalLimit(String TAG,final OnSubscriber<List<JSONObject>> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","withdrawSet/list");
        // An empty ReqInfo with no condition or page, so the withdrawal settings are not filtered
        // by merchant even though a merchant is required.
        ReqInfo reqInfo = new ReqInfo();
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }

    //获取协助管理员列表
    public void getAssistantStoreManager(String TAG, int currentPage,final OnSubscriber<List<JSONObject>> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","assistantStoreManager/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",bean.getId()));
        reqInfo.setPage(new ReqInfo.Page(currentPage,10));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }

    //获取申请记录
    public void getAssistantStoreManagerRecord(String TAG, int currentPage,final OnSubscriber<List<JSONObject>> callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","assistantStoreManagerRecord/list");
        ReqInfo reqInfo = new ReqInfo();
        reqInfo.getCondition().add(new ReqInfo.Condition("merchantId","EQ",bean.getId()));
        // Only applications whose applyState is "0" are requested, in pages of 100 rather than the
        // 10 used for the assistant list above.
        reqInfo.getCondition().add(new ReqInfo.Condition("applyState", "EQ", "0"));
        reqInfo.setPage(new ReqInfo.Page(currentPage,100));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }

    //协助管理员添加
    public void saveAsmFull(String TAG,String url,JSONObject arrObj, final OnSubscriber callback) {
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", url);
        HttpUtils.httpRe(arrObj,httpReqUrl, TAG, String.class, callback);
    }

    //获取消息通知
    public void getMsg(String TAG,String msgType,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // msgType and then the merchant id are appended as path segments; for example msgType "2"
        // and id 15 give merchantInfomation/getMsg/2/15.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/getMsg/"+msgType+"/"+bean.getId());
        HttpUtils.httpRe(null, httpReqUrl, TAG, JSONObject.class, callback);
    }

    //验证验证码
    public void getphonegetmsgMsg(String TAG,String code,final OnSubscriber callback) {
        String httpReqUrl = CommonMoudle.getHttpReqUrl("auth", "newuser/phonegetmsg/code/"+code);
        // The only request in this class sent through httpReGet; the code goes to the "auth"
        // service as a path segment and no merchant is needed.
        HttpUtils.httpReGet(null, httpReqUrl, TAG, JSONObject.class, callback);
    }

    //投诉和表扬
    public void complaintStatistics(String TAG,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantsComplaint/complaintStatistics/"+bean.getId());
        HttpUtils.httpRe(null, httpReqUrl, TAG, JSONObject.class, callback);
    }

    //好评率
    public void disEvaluate(String TAG,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "disEvaluate/getMer/"+bean.getId());
        // A null ReqInfo is passed to httpReList, so the merchant id in the path is the only
        // filter, and the reply is read as a list of JSONObject.
        HttpUtils.httpReList(null, httpReqUrl, TAG, JSONObject.class, callback);
    }
    //字典
    public void getDictionary(String TAG,String type,final OnSubscriber callback) {
        // type is appended as the value of the key query parameter as given; no merchant is needed
        // for dictionary lookups.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("auth" ,"dictionary/all/bykey?key="+type);
        HttpUtils.httpReList(null, httpReqUrl, TAG, JSONObject.class, callback);

    }

    //短信验证码
    public void getValidation(String TAG,String phoneNum,String code,String pwd ,final OnSubscriber callback) {
        // Each value goes through Uri.encode so that characters such as "&", "=" or "+" inside the
        // phone number, code or password cannot split or change the query string.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "user/phonegetmsg/code?phoneNum="+Uri.encode(phoneNum)+"&msg="+Uri.encode(code)+"&pwd="+Uri.encode(pwd));
        HttpUtils.httpRe(null, httpReqUrl, TAG, JSONObject.class, callback);
    }
    //打印机列表
    public void getPrinterAddlist(String TAG,String name,String addType ,String addCode,final OnSubscriber callback) {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // Path order is addType, addCode, merchant id; the printer brand name travels as the
        // encoded printerBrand query parameter.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/printerAddlist/"+addType+"/"+addCode+"/"+bean.getId()+"?printerBrand="+Uri.encode(name));
        HttpUtils.httpRe(null, httpReqUrl, TAG, JSONObject.class, callback);
    }
    //打印机测试
    public void getPrinterTest(String TAG,final OnSubscriber callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall","merchantInfomation/printerTest/"+bean.getId());
        HttpUtils.httpRe(null, httpReqUrl, TAG, JSONObject.class, callback);
    }
    //投诉和表扬
    public void savecomplaintPlatform(String TAG, JSONObject jsonObject ,final OnSubscriber callback) {

        // No merchant check, so the complaint body is sent as given whether or not a merchant is
        // loaded.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "complaintPlatform/save");
        HttpUtils.httpRe(jsonObject,httpReqUrl, TAG, String.class, callback);
    }
    //修改打印机时间
    public void edintPrintTime(String TAG,String time ,final OnSubscriber callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "merchantInfomation/edintPrintTime/"+bean.getId()+"/"+time);
        // time becomes the final path segment after the merchant id, and the reply is read as a
        // String.
        HttpUtils.httpRe(null,httpReqUrl, TAG, String.class, callback);
    }
    //修改商品库存
    public void updateRepertory(String TAG,int state,JSONArray jsonArray,String id,final OnSubscriber callback){
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean == null) {
            return ;
        }
        // id is sent as the number query parameter and state as type, while the jsonArray body
        // carries the stock changes.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("mall", "mallGoods/updateRepertory?number="+id+"&type="+state);
        HttpUtils.httpRe(jsonArray,httpReqUrl, TAG, String.class, callback);
    }
    //获取银行下拉列表
    public void getBankNameList(String TAG, String bankName ,final OnSubscriber callback) {
        // Bank names come from the "auth" dictionary rows whose dataKey is "bankName"; a non-empty
        // bankName narrows them with LIKE on dataValue, and at most 1000 rows come back on page 1.
        String httpReqUrl = CommonMoudle.getHttpReqUrl("auth", "dictionary/list");
        ReqInfo reqInfo= new ReqInfo();
        if (!TextUtils.isEmpty(bankName)){
            reqInfo.getCondition().add(new ReqInfo.Condition("dataValue", "LIKE", bankName));
        }
        reqInfo.getCondition().add(new ReqInfo.Condition("dataKey", "EQ", "bankName"));
        reqInfo.setPage(new ReqInfo.Page(1,1000));
        HttpUtils.httpReList(reqInfo,httpReqUrl,TAG,JSONObject.class,callback);
    }
}
