/*
 * Serializable triple of strings for one option entry; both constructors store values exactly as
 * passed, and the setters can change them later.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 规格/口味项: title 分组名, name 名称, price 价格
public class SpecEntity implements Serializable {

    private String title;
    private String name;
    /**
     * price is held as text, so any arithmetic needs parsing by the caller and fails there on a
     * non-numeric value.
     */
    private String price;

    /**
     * Leaves title, name and price null until the setters run.
     */
    public SpecEntity() {
    }

    public SpecEntity(String title, String name, String price) {
        this.title = title;
        this.name = name;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
