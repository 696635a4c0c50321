/*
 * Holds an id and a name as plain strings; since fastjson exposes the name property, LoopView
 * shows it without setAttName.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 平台经营类目
public class CatagoryBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
