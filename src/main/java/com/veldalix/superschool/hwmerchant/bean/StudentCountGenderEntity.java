/*
 * One name/value pair, both held as strings; val must be parsed before use as a number, and an
 * unparsable value fails at that point.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 统计柱状图的一项
public class StudentCountGenderEntity implements Serializable {

    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
