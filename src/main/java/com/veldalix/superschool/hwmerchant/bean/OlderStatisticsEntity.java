/*
 * Holds one order's settlement figures as text: its code and time plus amounts for goods, packing,
 * delivery, refunds, platform deductions and discounts, income, settlement and total. No getter or
 * setter parses, checks or derives anything, so every amount comes back exactly as it was set and
 * any arithmetic must happen in callers after parsing.
 */
package com.veldalix.superschool.hwmerchant.bean;

/**
 * Unlike the goods beans beside it, this class does not implement Serializable, so
 * ObjectOutputStream rejects it as is.
 */
public class OlderStatisticsEntity {
    private String orderCode;  //订单编码
    private String orderTime;  //订单时间
    private String refundAmount;  //退款金额
    private String goodsAmount;//商品金额
    /**
     * Kept as a String here, while GoodsListBean holds its pack charge as a double.
     */
    private String packCharge;  //打包费
    private String deliveryFee;  //配送费
    private String amountPayableForOrder;// 订单应付金额
    private String platformExpense;  //平台扣费
    private String platformDiscount; //平台优惠券
    private String otherExpense;  //其他扣费
    /**
     * The only field with an initializer, so an unset instance returns the empty string here but
     * null from every other getter.
     */
    private String operatingIncome ="";// 经营收入
    private String settledAmount;//结算金额

    /**
     * Stored on its own: nothing here checks that it matches the sum of the goods, packing and
     * delivery amounts.
     */
    private String totalMoney;//  订单总金额

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(String packCharge) {
        this.packCharge = packCharge;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getOperatingIncome() {
        return operatingIncome;
    }

    public void setOperatingIncome(String operatingIncome) {
        this.operatingIncome = operatingIncome;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public String getPlatformDiscount() {
        return platformDiscount;
    }

    public void setPlatformDiscount(String platformDiscount) {
        this.platformDiscount = platformDiscount;
    }

    public String getPlatformExpense() {
        return platformExpense;
    }

    public void setPlatformExpense(String platformExpense) {
        this.platformExpense = platformExpense;
    }

    public String getOtherExpense() {
        return otherExpense;
    }

    public void setOtherExpense(String otherExpense) {
        this.otherExpense = otherExpense;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getAmountPayableForOrder() {
        return amountPayableForOrder;
    }

    public void setAmountPayableForOrder(String amountPayableForOrder) {
        this.amountPayableForOrder = amountPayableForOrder;
    }
}
