// Replacement for the maker's HTTP servers: the shop, its home page lists, staff and write-off (o2o / mall).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import java.util.List;

import static server.StubServer.Access.AUTH;

public class MerchantApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantInfomation/list", AUTH, r -> LoginApi.list(r, "merchant"));
        s.post("o2o", "merchantInfomation/form/{id}", AUTH, r -> Reply.ok(merchant(r, r.var("id"))));
        s.post("o2o", "merchantInfomation/update", AUTH, r -> Reply.ok(update(r).getString("id")));
        s.post("o2o", "merchantInfomation/saveData", AUTH, r -> Reply.ok(update(r)));
        s.post("o2o", "merchantInfomation/edintMerState/{id}/{state}", AUTH, this::editState);
        s.post("o2o", "merchantInfomation/getMerchantThree", AUTH, this::three);
        s.post("o2o", "carousel/list", AUTH, r -> LoginApi.list(r, "carousel"));
        s.post("o2o", "announcement/list", AUTH, r -> LoginApi.list(r, "announcement"));
        s.post("o2o", "merchantNotificationMsg/list", AUTH, r -> LoginApi.list(r, "merchantNotificationMsg"));
        s.post("o2o", "MerchantStaff/form/{userId}", AUTH, this::staffOfUser);
        s.post("o2o", "writeOffGoods/list", AUTH, this::writeOffList);
        s.post("o2o", "writeOffGoods/writeOff/{merId}/{writeOffCode}/{orderCode}", AUTH, this::writeOff);
    }

    public static JSONObject merchant(Req r, String id) {
        JSONObject m = r.store.get("merchant", id);
        if (m == null) throw Reply.error("商户不存在");
        return m;
    }

    private JSONObject update(Req r) {
        JSONObject body = r.json();
        merchant(r, body.getString("id"));
        return r.store.update("merchant", body.getString("id"), body);
    }

    private Reply editState(Req r) {
        String state = r.var("state");
        if (!state.matches("[0-3]")) return Reply.fail("营业状态不正确");
        merchant(r, r.var("id")).put("merchantState", state);
        return Reply.ok(r.var("id"));
    }

    /** The school's three best-selling shops in business. */
    private Reply three(Req r) {
        Query q = new Query().where("schoolCode", "EQ", r.query("schoolCode")).where("merchantState", "EQ", "0");
        q.orders.add(new String[]{"monthlySalesVolume", "DESC"});
        q.page = 1;
        q.size = 3;
        return Reply.list(r.store.query("merchant", q));
    }

    private Reply staffOfUser(Req r) {
        JSONObject staff = r.store.findOne("merchantStaff", "userId", r.var("userId"));
        return staff == null ? Reply.fail("未查询到员工信息") : Reply.ok(staff);
    }

    private Reply writeOffList(Req r) {
        Query q = Query.parse(r.json());
        Query.Result res = r.store.query("writeOffGoods", q);
        if (!res.rows.isEmpty()) return Reply.list(res);
        Query any = new Query();
        for (Query.Cond c : q.conds) {
            if (!"merId".equals(c.field)) any.conds.add(c);
        }
        String msg = r.store.query("writeOffGoods", any).rows.isEmpty() ? "核销码无效，未查询到核销商品" : "核销失败！该核销码不属于您的商户。";
        return Reply.list(res.rows, 0, msg);
    }

    /** File records (an announcement's attachments) with their download URL. */
    private Reply writeOff(Req r) {
        Store st = r.store;
        List<JSONObject> rows = new Query().where("merId", "EQ", r.var("merId")).where("writeOffCode", "EQ", r.var("writeOffCode"))
                .where("orderCode", "EQ", r.var("orderCode")).run(st.all("writeOffGoods")).rows;
        if (rows.isEmpty()) return Reply.fail("核销码无效");
        int done = 0;
        for (JSONObject g : rows) {
            if ("1".equals(g.getString("writeOffStatus"))) continue;
            g.put("writeOffStatus", "1");
            g.put("useDate", Store.now());
            done++;
        }
        if (done == 0) return Reply.fail("该核销码已核销，请勿重复核销");
        return Reply.ok(rows.get(0).getString("id"), "核销成功");
    }
}
