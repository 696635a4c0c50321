/*
 * Plain holder for settlement amounts by payment channel, plus a pay time string. Unset doubles
 * read as 0.0.
 */
package com.veldalix.superschool.hwmerchant.bean;

// 结款银行
public class AccountBean {

        private double weixin;
        private double alipai;
        /**
         * Kept as the raw string received; nothing here parses it.
         */
        private String payTime;
        private double settled;

    public double getWeixin() {
        return weixin;
    }

    public void setWeixin(double weixin) {
        this.weixin = weixin;
    }

    public double getAlipai() {
        return alipai;
    }

    public void setAlipai(double alipai) {
        this.alipai = alipai;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getSettled() {
        return settled;
    }

    public void setSettled(double settled) {
        this.settled = settled;
    }
}
