/*
 * Holds one dictionary record: a type, a key and value, a display name, an order and status, a
 * reference id and a remark. Besides the empty constructor, a two-argument form fills only the
 * value and the name, which is enough for an entry built by hand.
 */
package com.veldalix.superschool.hwmerchant.bean;

public class DictionaryBean {
    /**
     * dataType : account_builder
     * status : 1
     * dataName : 账单创建
     * dataValue : bill_001
     * id : 1e313581724339e401724344a97e0024
     * dataKey : bill_001
     * dataOrder : 1
     * dataRefId : 1
     */

    private String dataType;
    /**
     * A primitive int, so it reads 0 when the source omits it, not null.
     */
    private int status;
    private String dataName;
    private String dataValue;
    private String id;
    private String dataKey;
    /**
     * Also an int that defaults to 0, so entries missing an order look the same as order 0.
     */
    private int dataOrder;
    private String dataRefId;
    /**
     * Not in the sample above; it stays null unless set.
     */
    private String remark;


    public DictionaryBean(){
    }
    /**
     * Sets only dataValue and dataName. The string fields stay null and the ints stay 0; note that
     * the value comes first, ahead of the name.
     */
    public DictionaryBean(String dataValue,String dataName){
        this.dataValue=dataValue;
        this.dataName=dataName;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataName() {
        return dataName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataOrder(int dataOrder) {
        this.dataOrder = dataOrder;
    }

    /**
     * No sorting happens here; callers ordering entries must use this value themselves.
     */
    public int getDataOrder() {
        return dataOrder;
    }

    public void setDataRefId(String dataRefId) {
        this.dataRefId = dataRefId;
    }

    public String getDataRefId() {
        return dataRefId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
