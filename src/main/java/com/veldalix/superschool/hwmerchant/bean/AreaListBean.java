/*
 * Carries one areaName string with no checks; it stays null until set.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 配送区域
public class AreaListBean implements Serializable {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
