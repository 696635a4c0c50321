/*
 * Pairs two lists from one response: per-time order totals and per-goods counts, each row a static
 * nested Serializable bean. Both lists are null until set, and the getters return them uncopied.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;
import java.util.List;

// 首页营业额统计
public class HomeTurnoverBean implements Serializable {

    private List<BusinessStatisticsBean> businessStatistics;
    /**
     * The property key is goodsList while the element type is GoodListBean; mappers go by the
     * accessor name getGoodsList.
     */
    private List<GoodListBean> goodsList;

    public static class BusinessStatisticsBean implements Serializable {

        /**
         * time is a String label; nothing here parses or sorts it.
         */
        private String time;
        /**
         * The float amount and the int count default to 0, so a missing value reads as zero.
         */
        private float orderAmount;
        private int orderNum;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }

    public static class GoodListBean implements Serializable {

        private String goodsName;
        /**
         * Defaults to 0 when absent.
         */
        private int number;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public List<BusinessStatisticsBean> getBusinessStatistics() {
        return businessStatistics;
    }

    public void setBusinessStatistics(List<BusinessStatisticsBean> businessStatistics) {
        this.businessStatistics = businessStatistics;
    }

    public List<GoodListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
