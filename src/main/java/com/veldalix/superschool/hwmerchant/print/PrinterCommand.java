package com.veldalix.superschool.hwmerchant.print;

/**
 * 打印机指令集: ESC 小票, TSC 标签, CPCL 便携
 */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
