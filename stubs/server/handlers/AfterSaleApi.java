// Replacement for the maker's HTTP servers: refunds, complaints, ratings and the cloud printer settings (mall).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.StubServer.Access.AUTH;

/** Refund nodes: 2 waiting, 3 refused, 4 agreed (an agreed refund marks its order refundStatus 2). Complaint status: 1 waiting, 2 answered. */
public class AfterSaleApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "refundApply/list", AUTH, this::refunds);
        s.post("o2o", "refundApply/complete", AUTH, this::completeRefund);
        s.post("o2o", "merchantsComplaint/list", AUTH, r -> LoginApi.list(r, "merchantsComplaint"));
        s.post("o2o", "merchantsComplaint/merchantReply", AUTH, this::reply);
        s.post("o2o", "merchantsComplaint/complaintStatistics/{merchantId}", AUTH, this::complaintStatistics);
        s.post("o2o", "disEvaluate/getMer/{merchantId}", AUTH, r -> Reply.list(r.store.query("disEvaluate", new Query().where("merchantId", "EQ", r.var("merchantId")))));
        s.post("o2o", "complaintPlatform/save", AUTH, this::complainToPlatform);
        s.post("o2o", "merchantInfomation/printerAddlist/{sn}/{key}/{merchantId}", AUTH, this::setPrinter);
        s.post("o2o", "merchantInfomation/printerTest/{merchantId}", AUTH, this::printerTest);
        s.post("o2o", "merchantInfomation/edintPrintTime/{merchantId}/{count}", AUTH, r -> {
            MerchantApi.merchant(r, r.var("merchantId")).put("printTime", r.var("count"));
            return Reply.ok(r.var("merchantId"));
        });
    }

    private Reply refunds(Req r) {
        Query.Result res = r.store.query("refundApply", Query.parse(r.json()));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : res.rows) {
            JSONObject out = new JSONObject(true);
            out.putAll(row);
            out.put("orderManager", r.store.findOne("orderManager", "orderCode", row.getString("orderCode")));
            rows.add(out);
        }
        return Reply.list(rows, res.total);
    }

    private Reply completeRefund(Req r) {
        JSONObject body = r.json();
        JSONObject row = r.store.get("refundApply", body.getString("id"));
        if (row == null) return Reply.fail("退款申请不存在");
        if (!"2".equals(row.getString("complaintNode"))) return Reply.fail("该退款申请已处理");
        String node = body.getString("complaintNode");
        if (!"3".equals(node) && !"4".equals(node)) return Reply.fail("请选择同意或拒绝");
        if ("3".equals(node) && (body.getString("merchantReason") == null || body.getString("merchantReason").isEmpty())) return Reply.fail("请填写拒绝原因");
        body.remove("orderManager");
        r.store.update("refundApply", row.getString("id"), body);
        JSONObject order = r.store.findOne("orderManager", "orderCode", row.getString("orderCode"));
        if (order != null) {
            order.put("complaintNode", node);
            if ("4".equals(node)) order.put("refundStatus", 2);
        }
        return Reply.ok(row.getString("id"));
    }

    private Reply reply(Req r) {
        JSONObject body = r.json();
        JSONObject row = r.store.get("merchantsComplaint", body.getString("id"));
        if (row == null) return Reply.fail("投诉不存在");
        if (!"1".equals(row.getString("status"))) return Reply.fail("该投诉已处理");
        if (body.getString("reply") == null || body.getString("reply").trim().isEmpty()) return Reply.fail("请输入回复信息");
        body.put("status", "2");
        return Reply.list(Collections.singletonList(r.store.update("merchantsComplaint", row.getString("id"), body)), 1);
    }

    private Reply complainToPlatform(Req r) {
        JSONObject body = r.json();
        MerchantApi.merchant(r, body.getString("mid"));
        if (body.getString("complaintValue") == null || body.getString("complaintValue").trim().isEmpty()) return Reply.fail("请输入投诉内容");
        body.put("status", "1");
        return Reply.ok(r.store.insert("complaintPlatform", body).getString("id"));
    }

    private Reply complaintStatistics(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.var("merchantId"));
        JSONObject d = new JSONObject();
        d.put("complaintCount", r.store.find("merchantsComplaint", "merchantCode", m.getString("merchantCode")).size());
        d.put("sumCount", r.store.find("orderManager", "merchantId", m.getString("id")).size());
        return Reply.ok(d);
    }

    private Reply setPrinter(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.var("merchantId"));
        String brand = r.query("printerBrand");
        if (!"飞鹅".equals(brand) && !"易联云".equals(brand)) return Reply.fail("不支持的打印机品牌");
        m.put("printerBrand", brand);
        m.put("printerSn", r.var("sn"));
        m.put("printerkey", r.var("key"));
        return Reply.ok(m);
    }

    private Reply printerTest(Req r) {
        JSONObject m = MerchantApi.merchant(r, r.var("merchantId"));
        if (m.getString("printerSn") == null || m.getString("printerSn").isEmpty()) return Reply.fail("商户未配置云打印机");
        JSONObject job = new JSONObject(true);
        job.put("merchantId", m.getString("id"));
        job.put("printerSn", m.getString("printerSn"));
        job.put("test", true);
        return Reply.ok(r.store.insert("printJob", job));
    }
}
