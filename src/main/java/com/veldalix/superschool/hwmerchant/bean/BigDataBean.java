/*
 * Serializable business-report bean for one merchant, holding order counts and money totals.
 * Serializable lets it be put into a Bundle or Intent extra. All numbers are boxed, so a field the
 * source never set reads as null, not 0.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

//营业报告
public class BigDataBean implements Serializable {

    /**
     * 商家ID
     */
    private String merchantId;

    /**
     * 商家名称
     */
    private String merchantName;

    /**
     * 团餐订单（有效订单）
     */
    private Integer  tkcount;
    /**
     * Stays null unless setTsdd is called.
     */
    private Integer  tsdd;

    /**
     * 外卖--商品金额
     */
    private Double goodsAmount;

    /**
     * 外卖--配送费
     */
    private Double deliveryFee;

    /**
     * 外卖--打包费
     */
    private Double packCharge;

    /**
     * 外卖--平台费用
     */
    private Double platformExpense;

    /**
     * 外卖订单
     */
    private Integer yxdd;
    //外卖
    private Double jyzj;//经营总计
    private Double jysr;//经营收入
    //外卖
    private Double zczj;//资产总计
    private Double pszc;//配送支出
    private Double ptyh;//平台优惠
    private Double ptbt;//平台补贴
    private Double qtzc;//其他资金

    /**
     * The only constructor. It sets nothing, so every field starts null.
     */
    public BigDataBean() {
    }


    /**
     * May return null. Unboxing the result straight into a double then throws
     * NullPointerException.
     */
    public Double getZczj() {
        return zczj;
    }

    public void setZczj(Double zczj) {
        this.zczj = zczj;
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

    /**
     * Returns null rather than 0 when unset, so check it before arithmetic or display.
     */
    public Integer getTkcount() {
        return tkcount;
    }

    public void setTkcount(Integer tkcount) {
        this.tkcount = tkcount;
    }

    public Integer getTsdd() {
        return tsdd;
    }

    public void setTsdd(Integer tsdd) {
        this.tsdd = tsdd;
    }

    /**
     * Boxed like every other amount here; a null check is needed before adding it to the fee
     * fields.
     */
    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Double getPackCharge() {
        return packCharge;
    }

    public void setPackCharge(Double packCharge) {
        this.packCharge = packCharge;
    }

    public Double getPlatformExpense() {
        return platformExpense;
    }

    public void setPlatformExpense(Double platformExpense) {
        this.platformExpense = platformExpense;
    }

    public Integer getYxdd() {
        return yxdd;
    }

    public void setYxdd(Integer yxdd) {
        this.yxdd = yxdd;
    }

    /**
     * May be null; nothing in this bean computes it from the other fields.
     */
    public Double getJyzj() {
        return jyzj;
    }

    public void setJyzj(Double jyzj) {
        this.jyzj = jyzj;
    }

    public Double getPszc() {
        return pszc;
    }

    public void setPszc(Double pszc) {
        this.pszc = pszc;
    }

    public Double getPtyh() {
        return ptyh;
    }

    public void setPtyh(Double ptyh) {
        this.ptyh = ptyh;
    }

    public Double getPtbt() {
        return ptbt;
    }

    public void setPtbt(Double ptbt) {
        this.ptbt = ptbt;
    }

    /**
     * Independent of getJyzj; the bean keeps both as received.
     */
    public Double getJysr() {
        return jysr;
    }

    public void setJysr(Double jysr) {
        this.jysr = jysr;
    }

    public Double getQtzc() {
        return qtzc;
    }

    public void setQtzc(Double qtzc) {
        this.qtzc = qtzc;
    }
}
