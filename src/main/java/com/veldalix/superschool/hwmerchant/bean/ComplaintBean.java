/*
 * Flat Serializable holder for one complaint record: every property is a String except the int
 * status and the boolean merchantConfirm, and the accessors store and return values unchanged.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 用户投诉
public class ComplaintBean implements Serializable {

    private String id;
    private String merchantName;
    private String merchantCode;
    /**
     * Bean mappers such as fastjson name properties after the accessors, so the keys must be
     * complainType here and complaintDetails below, each spelled exactly as written.
     */
    private String complainType;
    private String complaintDetails;
    private String orderCode;
    /**
     * A plain string; nothing here parses or orders it as a time.
     */
    private String createTime;
    /**
     * userName and userPhone are stored as given, without format checks.
     */
    private String userName;
    private String userPhone;
    /**
     * Defaults to 0 when absent; this class defines no set of allowed values.
     */
    private int status;
    /**
     * Its getter is isMerchantConfirm, so the bean property is merchantConfirm, and an absent
     * value reads as false.
     */
    private boolean merchantConfirm;
    private String reply;
    /**
     * Held as one String rather than a list.
     */
    private String images;
    private String schoolCode;
    private String schoolName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getComplaintDetails() {
        return complaintDetails;
    }

    public void setComplaintDetails(String complaintDetails) {
        this.complaintDetails = complaintDetails;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isMerchantConfirm() {
        return merchantConfirm;
    }

    public void setMerchantConfirm(boolean merchantConfirm) {
        this.merchantConfirm = merchantConfirm;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    /**
     * schoolCode and schoolName are set separately, and nothing keeps them consistent.
     */
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
