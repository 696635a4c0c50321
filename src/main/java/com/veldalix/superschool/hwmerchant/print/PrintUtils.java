/*
 * Turns an order into the byte stream for a 58 mm ESC/POS receipt and queues it for the first
 * printer. Each builder starts a fresh EscCommand with an initialize command, prints a large,
 * bold, centered title, and then drops back to normal size for a left-justified body. The body is
 * made of lines from line() and row(), and finish() appends a feed and a cut. The send step checks
 * the connection and the command set on the caller's thread, then writes the bytes on a ThreadPool
 * worker. Failures are reported through toasts posted to the main looper.
 */
package com.veldalix.superschool.hwmerchant.print;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.veldalix.superschool.hwmerchant.bean.OrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 蓝牙小票打印(58mm, 每行 32 个半角字符): 订单小票, 退款单, 测试页; 发往 0 号打印机
 */
public class PrintUtils {

    /**
     * This width is in half-width columns as measured by EscCommand.width, not in Java chars.
     */
    public static final int LINE_WIDTH = 32;
    private static final String DIVIDER = "--------------------------------";
    /**
     * Index into the DeviceConnFactoryManager array that send() reads.
     */
    private static final int PRINTER_ID = 0;

    public static void printOrder(Context context, OrderListBean bean) {
        // A null bean prints nothing and shows no toast.
        if (bean != null) {
            send(context, orderReceipt(bean));
        }
    }

    public static void printFundOrder(Context context, OrderListBean bean) {
        if (bean != null) {
            send(context, refundReceipt(bean));
        }
    }

    public static void printDemmo(Context context) {
        send(context, demoReceipt());
    }

    /** 订单小票 */
    public static byte[] orderReceipt(OrderListBean bean) {
        // ESC @ resets size, emphasis and justification, so settings left over from an earlier job
        // do not leak into this one.
        EscCommand esc = new EscCommand().addInitializePrinter();
        esc.addSelectJustification(EscCommand.CENTER).addSetCharacterSize(2, 2).addTurnEmphasizedModeOnOrOff(true);
        line(esc, "#" + bean.getDayCode());
        // Printer modes persist until changed, so size and bold must be switched back right after
        // the title or every later line would print large.
        esc.addSetCharacterSize(1, 1).addTurnEmphasizedModeOnOrOff(false);
        if (!TextUtils.isEmpty(bean.getMerchantName())) {
            line(esc, bean.getMerchantName());
        }
        esc.addSelectJustification(EscCommand.LEFT);
        line(esc, "下单时间：" + text(bean.getOrderTime()));
        line(esc, "订单编号：" + text(bean.getOrderCode()));
        line(esc, "配送方式：" + text(bean.getDeliveryMode()));
        if (!TextUtils.isEmpty(bean.getBookingDeliveryTime())) {
            line(esc, "送达时间：" + bean.getBookingDeliveryTime());
        }
        goods(esc, bean.getOrderDetails());
        // The packing and delivery fees print even when they are 0.00. The discounts below print
        // only when they are positive.
        line(esc, row("包装费", money(bean.getPackCharge())));
        line(esc, row("配送费", money(bean.getDeliveryFee())));
        discount(esc, "满减优惠", bean.getFullDiscount());
        discount(esc, "商家优惠", bean.getMerchantDiscount());
        discount(esc, "平台优惠", bean.getPlatformDiscount());
        // Bold is turned on only around the total and turned off again before the payment line.
        esc.addTurnEmphasizedModeOnOrOff(true);
        line(esc, row("实付金额", money(bean.getAmountPayableForOrder())));
        esc.addTurnEmphasizedModeOnOrOff(false);
        if (!TextUtils.isEmpty(bean.getPayMethod())) {
            line(esc, row("支付方式", bean.getPayMethod()));
        }
        line(esc, DIVIDER);
        if (!TextUtils.isEmpty(bean.getRemark())) {
            // The remark prints double height and bold, and is restored to normal afterwards.
            esc.addSetCharacterSize(1, 2).addTurnEmphasizedModeOnOrOff(true);
            line(esc, "备注：" + bean.getRemark());
            esc.addSetCharacterSize(1, 1).addTurnEmphasizedModeOnOrOff(false);
        }
        if (!TextUtils.isEmpty(bean.getTablewareNumber())) {
            line(esc, "餐具：" + bean.getTablewareNumber());
        }
        receiver(esc, bean);
        return finish(esc);
    }

    /** 退款单 */
    public static byte[] refundReceipt(OrderListBean bean) {
        EscCommand esc = new EscCommand().addInitializePrinter();
        esc.addSelectJustification(EscCommand.CENTER).addSetCharacterSize(2, 2).addTurnEmphasizedModeOnOrOff(true);
        line(esc, "退款单");
        esc.addSetCharacterSize(1, 1).addTurnEmphasizedModeOnOrOff(false);
        if (!TextUtils.isEmpty(bean.getMerchantName())) {
            line(esc, bean.getMerchantName());
        }
        esc.addSelectJustification(EscCommand.LEFT);
        line(esc, "流水号：#" + bean.getDayCode());
        line(esc, "订单编号：" + text(bean.getOrderCode()));
        line(esc, "下单时间：" + text(bean.getOrderTime()));
        goods(esc, bean.getOrderDetails());
        esc.addTurnEmphasizedModeOnOrOff(true);
        line(esc, row("退款金额", money(bean.getAmountPayableForOrder())));
        esc.addTurnEmphasizedModeOnOrOff(false);
        line(esc, DIVIDER);
        receiver(esc, bean);
        return finish(esc);
    }

    /** 测试页 */
    public static byte[] demoReceipt() {
        EscCommand esc = new EscCommand().addInitializePrinter();
        esc.addSelectJustification(EscCommand.CENTER).addSetCharacterSize(2, 2).addTurnEmphasizedModeOnOrOff(true);
        line(esc, "打印测试");
        esc.addSetCharacterSize(1, 1).addTurnEmphasizedModeOnOrOff(false);
        line(esc, "打印机连接正常");
        esc.addSelectJustification(EscCommand.LEFT);
        line(esc, "打印时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        line(esc, DIVIDER);
        line(esc, row("测试商品(大份)", "x1 10.00"));
        line(esc, DIVIDER);
        return finish(esc);
    }

    /** 左右两端对齐的一行; 放不下时右侧另起一行靠右 */
    static String row(String left, String right) {
        left = text(left);
        right = text(right);
        int space = LINE_WIDTH - EscCommand.width(left) - EscCommand.width(right);
        // When the right side is itself wider than 32, spaces() gets a negative count and returns
        // an empty string.
        if (space < 1) {
            return left + "\n" + spaces(LINE_WIDTH - EscCommand.width(right)) + right;
        }
        return left + spaces(space) + right;
    }

    private static void goods(EscCommand esc, List<OrderListBean.OrderDetailsBean> details) {
        // A null detail list still prints both dividers with nothing between them.
        line(esc, DIVIDER);
        if (details != null) {
            for (OrderListBean.OrderDetailsBean item : details) {
                String name = text(item.getGoodsName());
                if (!TextUtils.isEmpty(item.getSpecification())) {
                    // For example, goods name "米饭" with specification "大份" prints as "米饭(大份)", and
                    // "x2 3.00" is placed on the right.
                    name += "(" + item.getSpecification() + ")";
                }
                line(esc, row(name, "x" + item.getNumber() + " " + text(item.getGoodsPrice())));
            }
        }
        line(esc, DIVIDER);
    }

    private static void discount(EscCommand esc, String label, double value) {
        // Zero or negative values are skipped. A value of 5 prints as "-5.00".
        if (value > 0) {
            line(esc, row(label, "-" + money(value)));
        }
    }

    private static void receiver(EscCommand esc, OrderListBean bean) {
        // Name, contact and address print double height. The name and contact line always prints,
        // even when both are empty, and size is reset to 1, 1 before finish().
        esc.addSetCharacterSize(1, 2);
        line(esc, text(bean.getReceiveName()) + " " + text(bean.getContactWay()));
        if (!TextUtils.isEmpty(bean.getReceiveAddress())) {
            line(esc, bean.getReceiveAddress());
        }
        esc.addSetCharacterSize(1, 1);
    }

    private static byte[] finish(EscCommand esc) {
        // Feeds three lines and then cuts. The returned array is the whole job.
        return esc.addPrintAndFeedLines(3).addCutPaper().getCommand();
    }

    private static void line(EscCommand esc, String text) {
        esc.addText(text).addPrintAndLineFeed();
    }

    private static String money(double value) {
        // Locale.US keeps the decimal separator a dot whatever the device locale, so 3 becomes
        // "3.00".
        return String.format(Locale.US, "%.2f", value);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static String spaces(int n) {
        // A zero or negative n gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    private static void send(final Context context, final byte[] data) {
        final DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PRINTER_ID];
        if (manager == null || !manager.getConnState()) {
            toast(context, "请先连接打印机");
            return;
        }
        // A null command set is let through as if it were ESC. Only an explicit TSC or CPCL is
        // refused.
        PrinterCommand command = manager.getCurrentPrinterCommand();
        if (command != null && command != PrinterCommand.ESC) {
            toast(context, "请选择正确的打印机指令");
            return;
        }
        // The port write runs on a pool thread rather than the caller's thread. A false result is
        // reported by toast, which is why toast() posts to the main looper.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                if (!manager.sendDataImmediately(data)) {
                    toast(context, "打印失败");
                }
            }
        });
    }

    private static void toast(final Context context, final String msg) {
        // A null context drops the message without any other report.
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
