/*
 * Requests one page of merchant contracts from the mall service, ten per page and newest first by
 * createTime, and delivers ContractBean results to the calling activity under the given tag.
 */
package com.veldalix.superschool.hwmerchant.manager;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.bean.ReqInfo;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;
import com.veldalix.superschool.hwmerchant.bean.ContractBean;

import java.util.List;

public class ContractDataManager {
    public static ContractDataManager getInstance(){
        if(manager == null){
            manager = new ContractDataManager();
        }
        return manager;
    }
    private static ContractDataManager manager;



    /**
     * Unlike the other managers, this method makes no merchant check and adds no merchant
     * condition, so the request carries only ordering and paging.
     */
    public void getContractList(BaseActivity onSubscriber, String tag, int page){
        String url = CommonMoudle.getHttpReqUrl("mall", "merchantcontract/list");
        ReqInfo reqInfo = new ReqInfo();
        List<ReqInfo.Order> orders = reqInfo.getOrder();
        orders.add(new ReqInfo.Order("createTime", "desc"));
        reqInfo.setPage(new ReqInfo.Page(page, 10));
        HttpUtils.httpReList(reqInfo,url,tag, ContractBean.class, onSubscriber);
    }

}
