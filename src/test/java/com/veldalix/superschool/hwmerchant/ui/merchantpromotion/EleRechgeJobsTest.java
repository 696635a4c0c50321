package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EleRechgeJobsTest extends AppTestBase {

    /**
     * Nothing starts the recharge screen. A 50 yuan WeChat recharge opens an unpaid order and hands it to
     * WeChat; with no WeChat app nothing is paid: the wallet keeps its balance and the screen closes.
     * (Loaded by name: the screen compiles only once lib.goaltall GT_Config does.)
     */
    @Test
    @SuppressWarnings("unchecked")
    public void weChatRechargeStaysUnpaidWithoutWeChat() throws Exception {
        loginFromStart();
        Class<Activity> cls = (Class<Activity>) Class.forName("com.veldalix.superschool.hwmerchant.ui.merchantpromotion.EleRechgeActivity");
        Activity a = Robolectric.buildActivity(cls).setup().get();
        click(a, R.id.tv_pay);
        assertEquals("请选择或者输入充值金额", lastToast());

        click(a, R.id.rb_50);
        click(a, R.id.tv_pay);
        waitUntil(() -> "请先安装微信".equals(lastToast()));
        List<JSONObject> orders = new ArrayList<>(server.store().all("walletRecharge"));
        assertEquals(1, orders.size());
        assertEquals("50.00", orders.get(0).getString("amount"));
        assertEquals("微信支付", orders.get(0).getString("paymentType"));
        assertEquals("0", orders.get(0).getString("payStatus"));
        assertEquals("470.00", server.store().get("merchantsWallet", "950001").getString("balance"));
        assertFalse(a.isFinishing());
        idleFor(2100);
        assertTrue(a.isFinishing());
    }
}
