/*
 * Robolectric tests for order-related settings. The first switches to manual accepting, pushes a
 * new-order message, and checks that the order is announced but left waiting, then flips the old
 * auto-pick switch on the legacy settings screen. The second prints a test page, saves the cloud
 * printer's brand, number and key, and then saves the print count on a second printer screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The auto-accept setting (and its legacy switch), the cloud printer settings. */
public class OrderSettingsJobsTest extends OrderAppTestBase {

    @Test
    public void manualAcceptOnlyAnnouncesNewOrders() throws Exception {
        NewMainActivity main = firstLaunchLogin();
        AutomaticOrderReceivingActivity setting = openMyRow(main, R.id.tv_invoice);
        // The setting starts at automatic; wheel index 1 selects manual.
        assertEquals("自动接单", text(setting, R.id.tv_discount_endtime));
        click(setting, R.id.tv_discount_endtime);
        pickWheel(1);
        assertEquals("手动接单", text(setting, R.id.tv_discount_endtime));
        click(setting, R.id.tv_save);
        assertEquals("设置成功", lastToast());

        // The hook builds a new-order push for merchant 300001, and the order id sits in its
        // "body" field, which is itself a JSON string.
        String content = hook("order/new?merchantId=300001");
        String id = JSON.parseObject(JSON.parseObject(content).getString("body")).getString("id");
        push(content);
        waitUntil(() -> "您有一个新订单，请及时处理".equals(spoken()));
        // After the announcement, the sleep and idle give the app time to act, so a status still
        // at 待接单 shows the order was not accepted automatically.
        Thread.sleep(300);
        idle();
        assertEquals("待接单", order(id).getString("orderStatus"));

        // On the legacy settings screen, tapping the auto-pick row stores true under
        // AUTO_PICK_ORDER, whose default read here is false.
        SettingActivity legacy = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(legacy, R.id.ll_auto_pick);
        assertEquals(true, SharedPreferencesUtils.get("AUTO_PICK_ORDER", false));
    }

    @Test
    public void cloudPrinterSettingsAndTestPage() {
        NewMainActivity main = loginFromStart();
        PrinterActivity printer = openMyRow(main, R.id.tv_modify_qcode);
        assertEquals("918500001", text(printer, R.id.tv_discount_type));

        // The test page adds a printJob that carries the shown printer number.
        clickText(printer.getWindow().getDecorView(), "打印测试纸");
        waitUntil(() -> !server.store().all("printJob").isEmpty());
        assertEquals("918500001", server.store().all("printJob").iterator().next().getString("printerSn"));

        // Wheel index 1 selects the 易联云 brand; the key is saved under "printerkey", with a
        // lower-case k.
        click(printer, R.id.tv_discount_endtime);
        pickWheel(1);
        type(printer, R.id.tv_discount_type, "4004001");
        type(printer, R.id.tv_discount_key, "yl-key-9");
        click(printer, R.id.tv_save);
        waitUntil(printer::isFinishing);
        JSONObject m = server.store().get("merchant", "300001");
        assertEquals("易联云", m.getString("printerBrand"));
        assertEquals("4004001", m.getString("printerSn"));
        assertEquals("yl-key-9", m.getString("printerkey"));

        // A second printer screen saves the print count on its own, as the merchant's printTime.
        click(main, R.id.tv_modify_qcode);
        PrinterActivity again = next(main);
        type(again, R.id.tv_printer_num, "2");
        click(again, R.id.tv_save_printer_num);
        waitUntil(again::isFinishing);
        assertEquals("2", server.store().get("merchant", "300001").getString("printTime"));
        assertTrue(lastToast().contains("打印次数保存成功"));
    }
}
