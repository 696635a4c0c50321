/*
 * Plain mutable record of one refund application: the applicant's reason and attachment, the
 * merchant's reply fields, school identification and the linked order object. Each field has a
 * getter and setter with no checks, so values are stored exactly as given, null included. Because
 * the class is Serializable, serializing it also writes out the nested order object.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 退款申请; orderManager 是所属订单
public class RefundBean implements Serializable {

    private String id;
    private String merchantId;
    private String merchantName;
    private String orderCode;
    private String refundType;
    private String applyReason;
    private String applyAccessory;
    /**
     * createTime is kept as a string, so nothing here parses it or handles time zones; sorting or
     * comparing times needs conversion by the caller.
     */
    private String createTime;
    private String createUser;
    /**
     * complaintNode is a primitive int, so an instance that never had it set reports 0 rather than
     * null, and callers cannot tell unset from an explicit 0.
     */
    private int complaintNode;
    private String merchantReason;
    private String merchantAccessory;
    private String schoolCode;
    private String schoolName;
    /**
     * Java serialization of this object also writes this nested object, which succeeds only if
     * OrderListBean is Serializable or the field is null; otherwise NotSerializableException is
     * thrown.
     */
    private OrderListBean orderManager;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyAccessory() {
        return applyAccessory;
    }

    public void setApplyAccessory(String applyAccessory) {
        this.applyAccessory = applyAccessory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getComplaintNode() {
        return complaintNode;
    }

    public void setComplaintNode(int complaintNode) {
        this.complaintNode = complaintNode;
    }

    public String getMerchantReason() {
        return merchantReason;
    }

    public void setMerchantReason(String merchantReason) {
        this.merchantReason = merchantReason;
    }

    public String getMerchantAccessory() {
        return merchantAccessory;
    }

    public void setMerchantAccessory(String merchantAccessory) {
        this.merchantAccessory = merchantAccessory;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public OrderListBean getOrderManager() {
        return orderManager;
    }

    public void setOrderManager(OrderListBean orderManager) {
        this.orderManager = orderManager;
    }
}
