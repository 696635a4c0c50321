/*
 * Checks PrintUtils' receipt builders by decoding their output as GBK and looking for expected
 * lines. It also checks the exact ESC/POS bytes at the start and end of an order receipt and the
 * fixed width of two-column rows. One fixture order with a single line item is shared by the order
 * and refund tests.
 */
package com.veldalix.superschool.hwmerchant.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veldalix.superschool.hwmerchant.bean.OrderListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PrintUtilsTest {

    private static final Charset GBK = Charset.forName("GBK");

    /**
     * The fixture's figures are consistent: 2 × 9.00 = 18.00, plus 1 packing, plus 2.5 delivery,
     * minus 3 discount, gives the 18.5 payable. No merchant discount is set, so that label is
     * expected to be absent.
     */
    private static OrderListBean order() {
        OrderListBean bean = new OrderListBean();
        bean.setDayCode(7);
        bean.setMerchantName("校园小食堂");
        bean.setOrderCode("O20240501001");
        bean.setOrderTime("2024-05-01 12:00:00");
        bean.setDeliveryMode("配送");
        bean.setPackCharge(1);
        bean.setDeliveryFee(2.5);
        bean.setFullDiscount(3);
        bean.setAmountPayableForOrder(18.5);
        bean.setPayMethod("微信支付");
        bean.setRemark("少辣");
        bean.setReceiveName("张三");
        bean.setContactWay("13812345678");
        bean.setReceiveAddress("3号楼201");
        OrderListBean.OrderDetailsBean item = new OrderListBean.OrderDetailsBean();
        item.setGoodsName("鸡腿饭");
        item.setSpecification("大份");
        item.setNumber(2);
        item.setGoodsPrice("9.00");
        bean.setOrderDetails(Collections.singletonList(item));
        return bean;
    }

    @Test
    public void orderReceiptText() {
        // GBK is used to decode because the printer reads that charset; UTF-8 would garble the
        // Chinese text.
        String text = new String(PrintUtils.orderReceipt(order()), GBK);
        assertTrue(text.contains("#7\n"));
        assertTrue(text.contains("校园小食堂\n"));
        assertTrue(text.contains("下单时间：2024-05-01 12:00:00\n"));
        assertTrue(text.contains("订单编号：O20240501001\n"));
        assertTrue(text.contains("配送方式：配送\n"));
        // Expected lines are built through PrintUtils.row, so the test follows its padding. The
        // item shows as name(specification) on the left, quantity and unit price on the right.
        assertTrue(text.contains(PrintUtils.row("鸡腿饭(大份)", "x2 9.00") + "\n"));
        // Amounts print with two decimals: a delivery fee of 2.5 shows as "2.50", and the full
        // discount of 3 shows as "-3.00".
        assertTrue(text.contains(PrintUtils.row("配送费", "2.50") + "\n"));
        assertTrue(text.contains(PrintUtils.row("满减优惠", "-3.00") + "\n"));
        assertFalse(text.contains("商家优惠"));
        assertTrue(text.contains(PrintUtils.row("实付金额", "18.50") + "\n"));
        assertTrue(text.contains("备注：少辣\n"));
        // Name and phone share one line, and the address follows on the next line.
        assertTrue(text.contains("张三 13812345678\n3号楼201\n"));
    }

    @Test
    public void orderReceiptBytes() {
        byte[] bytes = PrintUtils.orderReceipt(order());
        // ESC @, ESC a 1, GS ! 0x11, ESC E 1, "#7", LF
        byte[] head = {0x1b, 0x40, 0x1b, 0x61, 1, 0x1d, 0x21, 0x11, 0x1b, 0x45, 1, '#', '7', 0x0a};
        assertArrayEquals(head, Arrays.copyOf(bytes, head.length));
        // ESC d 3, GS V 66 0
        byte[] tail = {0x1b, 0x64, 3, 0x1d, 0x56, 0x42, 0x00};
        // The last four bytes are the paper cut FakePrinter.CUT counts, so every receipt ends with
        // a cut that lets the fake printer count it.
        assertArrayEquals(tail, Arrays.copyOfRange(bytes, bytes.length - tail.length, bytes.length));
        byte[] code = "订单编号：O20240501001".getBytes(GBK);
        // The order code is checked to appear after position 0, because the header bytes occupy
        // the start.
        assertTrue(indexOf(bytes, code) > 0);
    }

    @Test
    public void rowIsOneLineWide() {
        String row = PrintUtils.row("包装费", "1.00");
        // Width is measured in GBK bytes, where each Chinese character takes two. For example,
        // "包装费" is 6 bytes and "1.00" is 4, and the row pads between them to exactly LINE_WIDTH.
        assertEquals(PrintUtils.LINE_WIDTH, row.getBytes(GBK).length);
        assertTrue(row.startsWith("包装费 ") && row.endsWith(" 1.00"));
        String longRow = PrintUtils.row("超长的商品名称超长的商品名称超长的商品名称", "x1 9.00");
        // A name too long for one row goes on its own line, followed by the right column
        // right-aligned in a 32-character field.
        assertEquals("超长的商品名称超长的商品名称超长的商品名称\n" + String.format("%32s", "x1 9.00"), longRow);
    }

    @Test
    public void refundAndDemoPages() {
        // The refund slip reuses the day code as its serial number and the payable amount as the
        // refund amount.
        String refund = new String(PrintUtils.refundReceipt(order()), GBK);
        assertTrue(refund.contains("退款单\n"));
        assertTrue(refund.contains("流水号：#7\n"));
        assertTrue(refund.contains(PrintUtils.row("退款金额", "18.50") + "\n"));
        String demo = new String(PrintUtils.demoReceipt(), GBK);
        assertTrue(demo.contains("打印测试\n"));
        assertTrue(demo.contains("打印机连接正常\n"));
    }

    /**
     * Returns the first offset where part occurs in data, or -1. It uses a plain scan that
     * restarts the inner comparison at every offset.
     */
    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
