/*
 * Mutable holder for a printer's name, address and state strings, all null until their setters are
 * called; being Serializable, it can travel in a Bundle or Intent extra.
 */
package com.veldalix.superschool.hwmerchant.bean;

import java.io.Serializable;

// 蓝牙打印机
public class PrintDevice implements Serializable {

    private String name;
    private String address;
    private String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
