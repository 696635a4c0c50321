/*
 * Wraps one floor value as a String, null until set, with no other logic.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 配送楼层
public class FloorBean implements Serializable {

    private String floor;

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
