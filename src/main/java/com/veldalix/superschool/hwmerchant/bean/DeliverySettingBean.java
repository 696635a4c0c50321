/*
 * Holds merchant-linked fee and price values as strings, plus a list of time slots, each with
 * begin and end times, a string per weekday and a withinWeeks list. The nested bean must stay
 * Serializable, because serialising the outer bean also serialises each element of its list.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;
import java.util.List;

// 配送设置
public class DeliverySettingBean implements Serializable {

    private String id;
    private String merchantId;
    private String merchantName;
    /**
     * feeType and the fee amounts are independent strings, and this class applies no rule linking
     * them.
     */
    private String feeType;
    private String feeAbholung;
    /**
     * startingPrice is a String here but a double in MerchantBean, so copying a value between them
     * needs parsing.
     */
    private String startingPrice;
    private String basicFee;
    private String deliveryFee;
    /**
     * Null until set; getDistributionTimeList returns this same list, so changes made through it
     * change the bean.
     */
    private List<DistributionTimeListBean> distributionTimeList;

    /**
     * Static, so it can be created and deserialised without an outer DeliverySettingBean.
     */
    public static class DistributionTimeListBean implements Serializable {

        /**
         * Begin and end are strings, with no check that one comes before the other.
         */
        private String businessBeginTime;
        private String businessEndTime;
        /**
         * Each weekday is its own String, kept apart from withinWeeks; nothing here keeps the two
         * in step.
         */
        private String monday;
        private String tuesday;
        private String wednesday;
        private String thursday;
        private String friday;
        private String saturday;
        private String sunday;
        /**
         * Null until set, and the getter hands back the stored list itself.
         */
        private List<String> withinWeeks;

        public String getBusinessBeginTime() {
            return businessBeginTime;
        }

        public void setBusinessBeginTime(String businessBeginTime) {
            this.businessBeginTime = businessBeginTime;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }

        public String getMonday() {
            return monday;
        }

        public void setMonday(String monday) {
            this.monday = monday;
        }

        public String getTuesday() {
            return tuesday;
        }

        public void setTuesday(String tuesday) {
            this.tuesday = tuesday;
        }

        public String getWednesday() {
            return wednesday;
        }

        public void setWednesday(String wednesday) {
            this.wednesday = wednesday;
        }

        public String getThursday() {
            return thursday;
        }

        public void setThursday(String thursday) {
            this.thursday = thursday;
        }

        public String getFriday() {
            return friday;
        }

        public void setFriday(String friday) {
            this.friday = friday;
        }

        public String getSaturday() {
            return saturday;
        }

        public void setSaturday(String saturday) {
            this.saturday = saturday;
        }

        public String getSunday() {
            return sunday;
        }

        public void setSunday(String sunday) {
            this.sunday = sunday;
        }

        public List<String> getWithinWeeks() {
            return withinWeeks;
        }

        public void setWithinWeeks(List<String> withinWeeks) {
            this.withinWeeks = withinWeeks;
        }
    }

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

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * The accessor names give the key feeAbholung, spelled as the field is.
     */
    public String getFeeAbholung() {
        return feeAbholung;
    }

    public void setFeeAbholung(String feeAbholung) {
        this.feeAbholung = feeAbholung;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    public List<DistributionTimeListBean> getDistributionTimeList() {
        return distributionTimeList;
    }

    /**
     * Stores the caller's list as it is, so later changes to that list show through the bean.
     */
    public void setDistributionTimeList(List<DistributionTimeListBean> distributionTimeList) {
        this.distributionTimeList = distributionTimeList;
    }
}
