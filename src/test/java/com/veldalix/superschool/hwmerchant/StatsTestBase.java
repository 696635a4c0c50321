package com.veldalix.superschool.hwmerchant;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

/** Statistics and wallet jobs: orders and wallet rows of the seeded shop. */
public abstract class StatsTestBase extends AppTestBase {
    protected static final String SHOP = "300001";

    /** The shop starts without orders: each test brings its own. */
    protected static void noOrders() {
        server.store().table("orderManager").clear();
    }

    protected static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).toString();
    }

    /** A paid order of the shop; fields given as name, value pairs on top of zero amounts. */
    protected static JSONObject order(String code, String payTime, Object... fields) {
        JSONObject o = new JSONObject(true);
        o.put("merchantId", SHOP);
        o.put("merchantCode", "M300001");
        o.put("merchantName", "国通便利店");
        o.put("orderCode", code);
        o.put("orderStatus", "已完成");
        o.put("payStatus", "是");
        o.put("deliveryMode", "配送");
        o.put("refundStatus", 0);
        o.put("payMethod", "微信支付");
        o.put("orderTime", payTime);
        o.put("createTime", payTime);
        o.put("payTime", payTime);
        for (int i = 0; i < fields.length; i += 2) o.put((String) fields[i], fields[i + 1]);
        return server.store().insert("orderManager", o);
    }

    protected static void walletRecord(String table, String direction, String serviceType, String amount, String time) {
        JSONObject r = new JSONObject(true);
        r.put("merchantId", SHOP);
        r.put("type", "3");
        r.put("serviceType", serviceType);
        r.put("flowDirection", direction);
        r.put("changeBalance", amount);
        r.put("createTime", time);
        server.store().insert(table, r);
    }

    /** The text of a view in a row of the list. */
    protected static String rowText(Activity a, int rvId, int position, int viewId) {
        return text(item((RecyclerView) a.findViewById(rvId), position), viewId);
    }
}
