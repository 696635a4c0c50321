/*
 * Single-method callback that passes a name string back to its caller through getContent.
 */
package com.veldalix.superschool.hwmerchant.inter;

/**
 * 内容接口
 */
public interface AddsuctomSpecInterface {
    public  void getContent(String name);
}
