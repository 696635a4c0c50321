/*
 * Holds an id, a discountName and a validity window as two strings, with no parsing.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 优惠券
public class DiscountListBean implements Serializable {

    private String id;
    private String discountName;
    /**
     * validTimeStart and validTimeEnd are independent; nothing here checks their order or whether
     * a date is current.
     */
    private String validTimeStart;
    private String validTimeEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getValidTimeStart() {
        return validTimeStart;
    }

    public void setValidTimeStart(String validTimeStart) {
        this.validTimeStart = validTimeStart;
    }

    public String getValidTimeEnd() {
        return validTimeEnd;
    }

    public void setValidTimeEnd(String validTimeEnd) {
        this.validTimeEnd = validTimeEnd;
    }
}
