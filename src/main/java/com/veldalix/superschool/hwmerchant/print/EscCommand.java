/*
 * Builds one ESC/POS print job in memory. Each add method appends command or text bytes to a
 * shared buffer and returns this, so calls chain, and getCommand returns everything appended so
 * far. Both printed text and the static width measure go through GBK, so a line's width in
 * half-width columns equals its encoded byte count.
 */
package com.veldalix.superschool.hwmerchant.print;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * ESC/POS 指令构造(文字按 GBK 编码)
 */
public class EscCommand {

    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final String CHARSET = "GBK";

    /**
     * This buffer only grows and nothing clears it, so one instance holds exactly one job.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** ESC @ 初始化 */
    public EscCommand addInitializePrinter() {
        return add(0x1b, 0x40);
    }

    /** ESC a n 对齐 */
    public EscCommand addSelectJustification(int justification) {
        return add(0x1b, 0x61, justification);
    }

    /** ESC E n 加粗 */
    public EscCommand addTurnEmphasizedModeOnOrOff(boolean on) {
        return add(0x1b, 0x45, on ? 1 : 0);
    }

    /** GS ! n 字符倍宽/倍高, 取 1-8 */
    public EscCommand addSetCharacterSize(int width, int height) {
        // Width minus one goes in the high nibble and height minus one in the low nibble. For
        // example, width 2 and height 2 give 0x11, and 1, 1 gives 0x00.
        return add(0x1d, 0x21, ((width - 1) << 4) | (height - 1));
    }

    public EscCommand addText(String text) {
        if (text != null) {
            byte[] bytes = getBytes(text);
            out.write(bytes, 0, bytes.length);
        }
        return this;
    }

    /** LF 打印并换行 */
    public EscCommand addPrintAndLineFeed() {
        return add(0x0a);
    }

    /** ESC d n 打印并走纸 n 行 */
    public EscCommand addPrintAndFeedLines(int lines) {
        return add(0x1b, 0x64, lines);
    }

    /** GS V 66 0 走纸并切纸 */
    public EscCommand addCutPaper() {
        return add(0x1d, 0x56, 0x42, 0x00);
    }

    public byte[] getCommand() {
        return out.toByteArray();
    }

    /** 文字的打印宽度(半角字符数) */
    public static int width(String text) {
        // GBK encodes ASCII in one byte and Chinese characters in two, so "包装费" measures 6 and
        // "1.00" measures 4.
        return text == null ? 0 : getBytes(text).length;
    }

    private static byte[] getBytes(String text) {
        try {
            return text.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            // If GBK is unavailable, the platform default charset is used for both printing and
            // measuring.
            return text.getBytes();
        }
    }

    private EscCommand add(int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
        return this;
    }
}
