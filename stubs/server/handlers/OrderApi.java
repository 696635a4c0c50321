// Replacement for the maker's HTTP servers: orders and their states (mall).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import static server.StubServer.Access.AUTH;

/** States: 待接单 → (receivingInterface) 待发货 → (affirmGoodsSuccess, 出餐) 待收货 → 已完成. */
public class OrderApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "orderManager/list", AUTH, r -> LoginApi.list(r, "orderManager"));
        s.post("o2o", "orderManager/form/{id}", AUTH, r -> Reply.ok(order(r, r.var("id"))));
        s.post("o2o", "orderManager/QuerOrderInfo/{orderCode}", AUTH, r -> Reply.ok(byCode(r, r.var("orderCode"))));
        s.post("o2o", "orderManager/receivingInterface", AUTH, this::receive);
        s.post("o2o", "orderManager/affirmGoodsSuccess/{id}", AUTH, this::affirm);
        s.post("o2o", "orderManager/printerOrder/{orderCode}", AUTH, this::print);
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
        return move(o, "待接单", "待发货", "receivingTime");
    }

    private Reply affirm(Req r) {
        return move(order(r, r.var("id")), "待发货", "待收货", "mealTime");
    }

    /** Sends the receipt to the shop's cloud printer: a print job is recorded. */
    private Reply print(Req r) {
        JSONObject o = byCode(r, r.var("orderCode"));
        JSONObject m = r.store.get("merchant", o.getString("merchantId"));
        if (m == null || m.getString("printerSn") == null || m.getString("printerSn").isEmpty()) return Reply.fail("商户未配置云打印机");
        JSONObject job = new JSONObject(true);
        job.put("orderCode", o.getString("orderCode"));
        job.put("merchantId", m.getString("id"));
        job.put("printerBrand", m.getString("printerBrand"));
        job.put("printerSn", m.getString("printerSn"));
        return Reply.ok(r.store.insert("printJob", job));
    }
}
