// Replacement for the maker's HTTP servers: orders and their states (mall).
package server.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import java.math.BigDecimal;

import static server.StubServer.Access.AUTH;
import static server.StubServer.Access.OPEN;

/**
 * States: 待接单 → (receivingInterface) 待发货 → (affirmGoodsSuccess, 出餐: goodsSuccessTime) → (rider picks up) 待收货
 * → (rider delivers) 已完成. A cancelled order is 关闭.
 */
public class OrderApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "orderManager/list", AUTH, r -> LoginApi.list(r, "orderManager"));
        s.post("o2o", "orderManager/form/{id}", AUTH, r -> Reply.ok(order(r, r.var("id"))));
        s.post("o2o", "orderManager/QuerOrderInfo/{orderCode}", AUTH, r -> Reply.ok(byCode(r, r.var("orderCode"))));
        s.post("o2o", "orderManager/receivingInterface", AUTH, this::receive);
        s.post("o2o", "orderManager/affirmGoodsSuccess/{id}", AUTH, this::affirm);
        s.post("o2o", "orderManager/printerOrder/{orderCode}", AUTH, this::print);
        // Test hooks: a buyer pays a new order / cancels one (answer: the IM push content the shop receives); the rider moves an order on.
        s.route(null, "_test", "order/new", OPEN, this::newOrder);
        s.route(null, "_test", "order/cancel", OPEN, this::cancel);
        s.route(null, "_test", "order/rider", OPEN, this::rider);
    }

    public static JSONObject order(Req r, String id) {
        JSONObject o = r.store.get("orderManager", id);
        if (o == null) throw Reply.error("订单不存在");
        return o;
    }

    public static JSONObject byCode(Req r, String code) {
        JSONObject o = r.store.findOne("orderManager", "orderCode", code);
        if (o == null) throw Reply.error("订单不存在");
        return o;
    }

    private static Reply move(JSONObject o, String from, String to, String timeField) {
        if (!from.equals(o.getString("orderStatus"))) return Reply.fail("订单状态为" + o.getString("orderStatus") + "，不能操作");
        o.put("orderStatus", to);
        o.put(timeField, Store.now());
        return Reply.ok(o);
    }

    private Reply receive(Req r) {
        JSONObject body = r.json();
        JSONObject o = body.getString("id") != null ? order(r, body.getString("id")) : byCode(r, body.getString("orderCode"));
        if (!o.getString("merchantCode").equals(body.getString("merchantCode"))) return Reply.fail("商户编号与订单不符");
        return move(o, "待接单", "待发货", "receptionTime");
    }

    private Reply affirm(Req r) {
        JSONObject o = order(r, r.var("id"));
        if (!"待发货".equals(o.getString("orderStatus"))) return Reply.fail("订单状态为" + o.getString("orderStatus") + "，不能出餐");
        if (o.getString("goodsSuccessTime") != null) return Reply.fail("该订单已出餐");
        o.put("goodsSuccessTime", Store.now());
        return Reply.ok(o);
    }

    /** Sends the receipt to the shop's cloud printer: a print job with the shop's copy count is recorded. */
    private Reply print(Req r) {
        JSONObject o = byCode(r, r.var("orderCode"));
        JSONObject m = r.store.get("merchant", o.getString("merchantId"));
        if (m == null || m.getString("printerSn") == null || m.getString("printerSn").isEmpty()) return Reply.fail("商户未配置云打印机");
        JSONObject job = new JSONObject(true);
        job.put("orderCode", o.getString("orderCode"));
        job.put("merchantId", m.getString("id"));
        job.put("printerBrand", m.getString("printerBrand"));
        job.put("printerSn", m.getString("printerSn"));
        job.put("copies", m.getString("printTime") == null ? "1" : m.getString("printTime"));
        return Reply.ok(r.store.insert("printJob", job));
    }

    /** /_test/order/new?merchantId=&goods=name:price:count,...  A paid delivery order; totals computed from the goods. */
    private Reply newOrder(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.query("merchantId"));
        String today = Store.now().substring(0, 10);
        int dayCode = 1;
        for (JSONObject o : r.store.find("orderManager", "merchantId", m.getString("id"))) {
            if (o.getString("orderTime") != null && o.getString("orderTime").startsWith(today)) dayCode++;
        }
        BigDecimal goods = BigDecimal.ZERO;
        com.alibaba.fastjson.JSONArray details = new com.alibaba.fastjson.JSONArray();
        for (String g : (r.query("goods") == null ? "炒饭:12.00:1" : r.query("goods")).split(",")) {
            String[] p = g.split(":");
            JSONObject d = new JSONObject(true);
            d.put("goodsName", p[0]);
            d.put("goodsPrice", p[1]);
            d.put("number", Integer.parseInt(p[2]));
            d.put("specification", "");
            details.add(d);
            goods = goods.add(new BigDecimal(p[1]).multiply(new BigDecimal(p[2])));
        }
        BigDecimal delivery = new BigDecimal("3.00"), pack = new BigDecimal("1.00");
        BigDecimal total = goods.add(delivery).add(pack);
        BigDecimal platform = goods.multiply(new BigDecimal("0.05")).setScale(2, BigDecimal.ROUND_HALF_UP);
        String now = Store.now();
        JSONObject o = new JSONObject(true);
        o.put("orderCode", "DD" + now.replaceAll("[^0-9]", "") + String.format("%03d", dayCode));
        o.put("tradeSn", "TS" + now.replaceAll("[^0-9]", "") + String.format("%03d", dayCode));
        o.put("merchantId", m.getString("id"));
        o.put("merchantCode", m.getString("merchantCode"));
        o.put("merchantName", m.getString("merchantName"));
        o.put("orderStatus", "待接单");
        o.put("payStatus", "是");
        o.put("deliveryMode", "配送");
        o.put("refundStatus", 0);
        o.put("dayCode", dayCode);
        o.put("orderTime", now);
        o.put("payTime", now);
        o.put("payMethod", "微信支付");
        o.put("remark", r.query("remark") == null ? "" : r.query("remark"));
        o.put("receiveName", "学生小赵");
        o.put("receiveAddress", "国通大学 学生公寓5号楼");
        o.put("regionalName", "学生公寓");
        o.put("contactWay", "13700000009");
        o.put("goodsAmount", goods.toPlainString());
        o.put("deliveryFee", delivery.toPlainString());
        o.put("packCharge", pack.toPlainString());
        o.put("totalAmount", total.toPlainString());
        o.put("fullDiscount", "0.00");
        o.put("merchantDiscount", "0.00");
        o.put("platformDiscount", "0.00");
        o.put("amountPayableForOrder", total.toPlainString());
        o.put("platformExpense", platform.toPlainString());
        o.put("otherExpense", "0.00");
        o.put("settledAmount", goods.add(pack).subtract(platform).toPlainString());
        o.put("orderDetails", details);
        return Reply.ok(push(r.store.insert("orderManager", o), null));
    }

    /** /_test/order/cancel?orderCode=  The buyer cancels an unaccepted order: it is closed and refunded in full. */
    private Reply cancel(Req r) {
        JSONObject o = byCode(r, r.query("orderCode"));
        if (!"待接单".equals(o.getString("orderStatus"))) return Reply.fail("订单状态为" + o.getString("orderStatus") + "，不能取消");
        o.put("orderStatus", "关闭");
        o.put("refundStatus", 2);
        o.put("orderClosingTime", Store.now());
        return Reply.ok(push(o, "关闭"));
    }

    /** /_test/order/rider?orderCode=  The rider picks up a prepared order, then delivers it. */
    private Reply rider(Req r) {
        JSONObject o = byCode(r, r.query("orderCode"));
        if ("待发货".equals(o.getString("orderStatus")) && o.getString("goodsSuccessTime") == null) return Reply.fail("商家尚未出餐");
        if ("待发货".equals(o.getString("orderStatus"))) return move(o, "待发货", "待收货", "issueTime");
        return move(o, "待收货", "已完成", "receiveTime");
    }

    /** The IM message content the shop's account receives: {"orderCode", "body": the order as a JSON string}. */
    private static String push(JSONObject order, String message) {
        JSONObject body = new JSONObject(true);
        body.putAll(order);
        if (message != null) body.put("message", message);
        JSONObject content = new JSONObject(true);
        content.put("orderCode", order.getString("orderCode"));
        content.put("body", JSON.toJSONString(body));
        return content.toJSONString();
    }
}
