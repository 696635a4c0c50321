/*
 * Turnover summary in which every count and amount is held as a String, exactly as received. The
 * header comment lists the expected keys. Nothing here converts or validates the text, so callers
 * must parse any value before doing arithmetic, and a missing key stays null.
 */
package com.veldalix.superschool.hwmerchant.bean;

public class BigTurnoverBean {
// "orderAmount":"订单数","incomeAmount":"金额",
// "canteenOrderAmount":"订单数","canteenIncome":"金额",
// "takeAwayOrderAmount":"订单数","takeAwayIncome":"金额",
// "outstandingAmount":"未结算金额","settlementAmount":"已结算金额"

    private String orderAmount;

    /**
     * A String, so something like "12.50" has to be parsed before it can be summed.
     */
    private String incomeAmount;

    /**
     * Order count for the canteen channel, kept as text.
     */
    private String canteenOrderAmount;

    private String canteenIncome;

    private String takeAwayOrderAmount;

    /**
     * Returns the raw string, which may be null or any text the source sent.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCanteenIncome() {
        return canteenIncome;
    }

    public void setCanteenIncome(String canteenIncome) {
        this.canteenIncome = canteenIncome;
    }

    public String getCanteenOrderAmount() {
        return canteenOrderAmount;
    }

    public void setCanteenOrderAmount(String canteenOrderAmount) {
        this.canteenOrderAmount = canteenOrderAmount;
    }

    public String getTakeAwayIncome() {
        return takeAwayIncome;
    }

    public void setTakeAwayIncome(String takeAwayIncome) {
        this.takeAwayIncome = takeAwayIncome;
    }

    public String getTakeAwayOrderAmount() {
        return takeAwayOrderAmount;
    }

    public void setTakeAwayOrderAmount(String takeAwayOrderAmount) {
        this.takeAwayOrderAmount = takeAwayOrderAmount;
    }

    /**
     * Declared after its accessors. Java allows this, and the getter and setter above still work.
     */
    private String takeAwayIncome;

    /**
     * Like settlementAmount, this is a string and is never compared or summed here.
     */
    private String outstandingAmount;

    private String settlementAmount;

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(String outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }
}
