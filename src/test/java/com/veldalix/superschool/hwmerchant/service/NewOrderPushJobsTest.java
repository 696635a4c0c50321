/*
 * End-to-end push tests against a fake Bluetooth printer. Each test creates the FakePrinter and
 * saves its MAC before logging in, so the app connects to it at startup, then waits for that
 * connection. A server hook creates the order or refund and returns the IM message content, which
 * is delivered as a JMessage event. The checks cover the stored order status, the spoken
 * announcement, the printed receipts and the last toast.
 */
package com.veldalix.superschool.hwmerchant.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.print.FakePrinter;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A pushed order is announced, accepted (auto-accept is on by default) and printed; a refund push prints the refund slip. */
public class NewOrderPushJobsTest extends OrderAppTestBase {

    @Test
    public void newOrderIsAnnouncedAcceptedAndPrinted() throws Exception {
        // The FakePrinter is created before login so the shadow socket and its answering thread
        // exist when the app connects to that MAC.
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        firstLaunchLogin();
        printer.awaitConnected();

        // The goods list is URL-encoded because it holds Chinese text, colons and commas.
        String content = hook("order/new?merchantId=300001&goods=" + java.net.URLEncoder.encode("宫保鸡丁:18.00:1,米饭:2.00:2", "UTF-8"));
        // The hook's data is JSON whose "body" field is itself a JSON string holding the order, so
        // it is parsed twice to reach the id and order code.
        JSONObject pushed = JSON.parseObject(JSON.parseObject(content).getString("body"));
        push(content);
        // With auto-accept on, the order's stored status changes once the app accepts it, so this
        // waits on the server record rather than on the screen.
        waitUntil(() -> "待发货".equals(server.store().get("orderManager", pushed.getString("id")).getString("orderStatus")));
        waitUntil(() -> "您有一个新订单，已经帮您自动接单了".equals(spoken()));
        printer.awaitReceipts(1);
        String receipt = printer.text();
        assertTrue(receipt.contains("订单编号：" + pushed.getString("orderCode") + "\n"));
        assertTrue(receipt.contains("宫保鸡丁"));
        assertEquals("接单成功", lastToast());
    }

    /** Two orders pushed back to back: each receipt is of its own order. */
    @Test
    public void twoPushedOrdersEachPrintTheirOwnReceipt() throws Exception {
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        firstLaunchLogin();
        printer.awaitConnected();

        // Both orders are created before either push, and then pushed one after the other.
        String first = hook("order/new?merchantId=300001&goods=" + java.net.URLEncoder.encode("宫保鸡丁:18.00:1", "UTF-8"));
        String second = hook("order/new?merchantId=300001&goods=" + java.net.URLEncoder.encode("鱼香肉丝:16.00:1", "UTF-8"));
        push(first);
        push(second);
        // Waits for two paper cuts, meaning two complete receipts, before checking that each order
        // code was printed.
        printer.awaitReceipts(2);
        for (String content : new String[]{first, second}) {
            String code = JSON.parseObject(content).getString("orderCode");
            assertTrue(code + " not printed", printer.text().contains("订单编号：" + code + "\n"));
        }
    }

    /** Tapping the notification of an order already taken on arrival does not take it again. */
    @Test
    public void tappingNotificationOfHandledOrderDoesNotTakeItAgain() throws Exception {
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        firstLaunchLogin();
        printer.awaitConnected();
        // The message is built by hand instead of through push(), so the same Message object can
        // be reused for the notification click below.
        TextContent text = new TextContent("");
        text.setStringExtra("content", hook("order/new?merchantId=300001"));
        Message msg = new Message(text);
        Thread t = new Thread(() -> JMessageClient.deliverEvent(new MessageEvent(msg)));
        t.start();
        t.join();
        printer.awaitReceipts(1);
        assertEquals("接单成功", lastToast());

        // The click event is delivered on the test thread; the app is then expected to leave the
        // last toast as the acceptance toast.
        JMessageClient.deliverEvent(new NotificationClickEvent(msg));
        settle();
        assertEquals("接单成功", lastToast());
    }

    @Test
    public void refundPushIsAnnouncedAndPrintsRefundSlip() throws Exception {
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        firstLaunchLogin();
        printer.awaitConnected();

        // The cancel hook takes an order code, and the content it returns is pushed like a
        // new-order message.
        push(hook("order/cancel?orderCode=DD202401050002"));
        waitUntil(() -> "您有一个订单申请退款，请及时处理".equals(spoken()));
        printer.awaitReceipts(1);
        assertTrue(printer.text().contains("退款单\n"));
        assertTrue(printer.text().contains("订单编号：DD202401050002\n"));
        // Order id 800002 is the seeded order behind that code; after the refund push it is
        // expected to be closed.
        assertEquals("关闭", order("800002").getString("orderStatus"));
    }
}
