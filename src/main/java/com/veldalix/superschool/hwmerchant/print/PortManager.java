/*
 * Defines the contract a print port keeps: open and close report success as booleans, writes throw
 * IOException on failure, and readData reports a byte count.
 */
package com.veldalix.superschool.hwmerchant.print;

import java.io.IOException;

/**
 * 打印机端口(蓝牙/USB)
 */
public abstract class PortManager {

    public abstract boolean openPort();

    public abstract boolean closePort();

    public abstract void writeDataImmediately(byte[] data) throws IOException;

    /**
     * 读取打印机返回的数据; 返回读到的字节数, 0 表示暂无数据, -1 表示端口已断开
     */
    public abstract int readData(byte[] buffer) throws IOException;
}
