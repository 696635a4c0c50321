/*
 * Holds an id, a categoryName and an int goodNumber, with no validation on any of them.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 商户商品分类
public class CategoryBean implements Serializable {

    private String id;
    private String categoryName;
    /**
     * An int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int goodNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(int goodNumber) {
        this.goodNumber = goodNumber;
    }
}
