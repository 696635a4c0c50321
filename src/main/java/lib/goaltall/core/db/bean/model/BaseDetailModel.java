package lib.goaltall.core.db.bean.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * What a process detail screen shows: the business code, the server key (model) and record path (url) to reload
 * it from, whether the viewer may approve (isApproval 1) and the record itself (bean).
 */
public class BaseDetailModel implements Serializable {

    private String business;
    private String model;
    private String url;
    private int isApproval;
    private JSONObject bean;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
