/*
 * Groups SpecEntity items under one property name, with a quantity held as text that defaults to
 * "1".
 */
package com.veldalix.superschool.hwmerchant.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GoodsPropertiesEntity implements Serializable {
    private String speProName;
    private List<SpecEntity> list;
    private String quantity="1";

    public String getSpeProName() {
        return speProName;
    }

    public void setSpeProName(String speProName) {
        this.speProName = speProName;
    }

    public List<SpecEntity> getList() {
        return list;
    }

    public void setList(List<SpecEntity> list) {
        this.list = list;
    }

    /**
     * Null or empty quantity is rewritten to "1" in the field before returning, so reading changes
     * state; a blank " " is returned unchanged.
     */
    public String getQuantity() {
        if (TextUtils.isEmpty(quantity)){
            quantity="1";
        }
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
