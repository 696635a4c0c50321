// Replacement for the maker's HTTP servers: the campus oa and finance services (process engine, approvals,
// green channel, cars, address book, club sign-ups, purchases).
package server.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.Query;
import server.Reply;
import server.Req;
import server.Store;
import server.StubServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StubServer.Access.PUBLIC;

/**
 * Processes: procDef rows list the nodes (nodeId, nodeName, approvers = comma uids); procInst rows hold
 * one run (defId, businessId, currentNode, status 审批中/审批完成/不通过, approvers set by a transfer, history).
 * These services answer a missing or stale token with HTTP 401, which the campus library keys on.
 */
public class OaApi implements StubServer.Area {
    static final String RUNNING = "审批中", DONE = "审批完成", REJECTED = "不通过";

    @Override
    public void register(StubServer s) {
        s.post("finance", "deferChargeInfo/getChargeYear", PUBLIC, this::chargeYear);
        s.post("finance", "deferChargeInfo/list", PUBLIC, this::greenList);
        s.post("finance", "deferChargeInfo/delete/{id}", PUBLIC, this::greenCancel);
        s.post("finance", "deferChargeInfo/appStart", PUBLIC, this::greenApply);
        s.post("finance", "shouldChargeAmount/shouldAmount", PUBLIC, this::shouldAmount);
        s.post("finance", "{business}/complete", PUBLIC, this::complete);
        s.post("oa", "process/detail/{id}", PUBLIC, this::detail);
        s.post("oa", "process/nodeUsers", PUBLIC, this::nodeUsers);
        s.post("oa", "approvalRemark/list", PUBLIC, r -> {
            me(r);
            Query q = new Query();
            q.orders.add(new String[]{"sort", "ASC"});
            return Reply.list(r.store.query("approvalRemark", q));
        });
        s.post("oa", "addressBook/tree", PUBLIC, this::addressBook);
        s.post("oa", "car/free", PUBLIC, r -> free(r, "car", "carId"));
        s.post("oa", "driver/free", PUBLIC, r -> free(r, "driver", "driverId"));
        s.post("oa", "sheTuanHuodong/users/{hid}", PUBLIC, this::signUps);
        s.post("oa", "sheTuanHuodong/users/pass/{id}", PUBLIC, this::passSignUp);
        s.post("oa", "caigou/list", PUBLIC, r -> {
            me(r);
            return LoginApi.list(r, "caigou");
        });
        s.post("oa", "{business}/form/{id}", PUBLIC, this::form);
        s.post("oa", "{business}/complete", PUBLIC, this::complete);
    }

    /** The signed-in user, or an HTTP 401 answer. */
    static JSONObject me(Req r) {
        String uid = null;
        for (String t : r.queryAll("token")) {
            if (uid == null) uid = r.server.userIdOf(t);
        }
        JSONObject u = uid == null ? null : r.store.get("user", uid);
        if (u == null) {
            Reply rep = Reply.fail(401, "登录已失效，请重新登录");
            rep.status = 401;
            throw new Reply.Fail(rep);
        }
        r.user = u;
        return u;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String name(JSONObject user) {
        return user.getString("realName") != null ? user.getString("realName") : user.getString("userName");
    }

    // ---- green channel (finance) ----

    private static JSONObject currentYear(Req r) {
        JSONObject y = r.store.findOne("chargeYear", "current", "true");
        if (y == null) throw Reply.error("未设置缴费学年");
        return y;
    }

    private Reply chargeYear(Req r) {
        me(r);
        JSONObject data = new JSONObject();
        data.put("schoolYear", currentYear(r).getString("schoolYear"));
        return Reply.ok(data);
    }

    private static JSONObject student(Req r) {
        JSONObject st = r.store.findOne("student", "uid", r.userId());
        if (st == null || !"2".equals(r.user.getString("userType"))) throw Reply.error("仅学生本人可办理");
        return st;
    }

    /** Students see only their own applications; each row says whether an earlier year was deferred. */
    private Reply greenList(Req r) {
        JSONObject u = me(r);
        Query q = Query.parse(r.json());
        if ("2".equals(u.getString("userType"))) q.where("uid", "EQ", u.getString("id"));
        Query.Result res = r.store.query("deferChargeInfo", q);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : res.rows) {
            JSONObject c = (JSONObject) row.clone();
            int flag = 0;
            for (JSONObject o : r.store.find("deferChargeInfo", "uid", row.getString("uid"))) {
                if (DONE.equals(o.getString("applyStatus")) && Query.compare(o.getString("paySchoolYear"), row.getString("paySchoolYear")) < 0) flag = 1;
            }
            c.put("deferPaymentRecordFlag", flag);
            rows.add(c);
        }
        return Reply.list(rows, res.total);
    }

    private Reply greenCancel(Req r) {
        me(r);
        JSONObject row = r.store.get("deferChargeInfo", r.var("id"));
        if (row == null) return Reply.fail("申请不存在");
        if (!r.userId().equals(row.getString("uid"))) return Reply.fail("只能取消本人的申请");
        if (!RUNNING.equals(row.getString("applyStatus"))) return Reply.fail("申请已" + row.getString("applyStatus") + "，不能取消");
        r.store.delete("procInst", row.getString("proceessId"));
        r.store.delete("deferChargeInfo", row.getString("id"));
        return Reply.ok(null, "申请已取消");
    }

    /** What the student still owes for the year, fee by fee (only fees not paid off). */
    private Reply shouldAmount(Req r) {
        me(r);
        JSONObject st = student(r);
        String sid = r.json().getString("studentId");
        if (!st.getString("id").equals(sid) || !st.getString("identityNo").equals(r.query("identityNo")))
            return Reply.fail("只能查询本人的待缴费用");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : owed(r, st, r.query("chargeYear")).values()) out.add(c);
        return Reply.ok(out);
    }

    private static Map<String, JSONObject> owed(Req r, JSONObject st, String year) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject c : r.store.find("shouldCharge", "studentId", st.getString("id"))) {
            if (!c.getString("chargeYear").equals(year)) continue;
            BigDecimal left = StatsApi.num(c.get("amount")).subtract(StatsApi.num(c.get("paid")));
            if (left.signum() <= 0) continue;
            JSONObject o = new JSONObject(true);
            o.put("shouldId", c.getString("id"));
            o.put("finType", c.getString("finType"));
            o.put("shouldMon", left);
            out.put(c.getString("id"), o);
        }
        return out;
    }

    private Reply greenApply(Req r) {
        me(r);
        JSONObject st = student(r);
        JSONObject bean = r.json().getJSONObject("bean");
        if (bean == null) return Reply.fail("申请数据为空");
        String year = currentYear(r).getString("schoolYear");
        if (!year.equals(bean.getString("paySchoolYear"))) return Reply.fail("只能申请" + year + "学年的绿色通道");
        for (JSONObject o : r.store.find("deferChargeInfo", "uid", r.userId())) {
            String s = o.getString("applyStatus");
            if (year.equals(o.getString("paySchoolYear")) && (RUNNING.equals(s) || DONE.equals(s)))
                return Reply.fail("本学年已有绿色通道申请");
        }
        JSONObject old = empty(bean.getString("oldId")) ? null : r.store.get("deferChargeInfo", bean.getString("oldId"));
        if (old != null && (!r.userId().equals(old.getString("uid")) || !REJECTED.equals(old.getString("applyStatus"))))
            return Reply.fail("只能重新申请本人未通过的申请");
        if (empty(bean.getString("type"))) return Reply.fail("请选择申请类型");
        if (empty(bean.getString("refundTime")) || !bean.getString("refundTime").matches("\\d{4}-\\d{2}-\\d{2}.*"))
            return Reply.fail("请选择还款时间");
        if (empty(bean.getString("causeDescription"))) return Reply.fail("请填写申请理由");
        Map<String, JSONObject> owed = owed(r, st, year);
        JSONArray kids = bean.getJSONArray("deferChargeInfoChildList");
        if (kids == null || kids.isEmpty()) return Reply.fail("请填写缓交金额");
        JSONArray children = new JSONArray();
        BigDecimal sum = BigDecimal.ZERO;
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < kids.size(); i++) {
            JSONObject k = kids.getJSONObject(i);
            JSONObject due = owed.get(k.getString("payableId"));
            if (due == null || !seen.add(k.getString("payableId"))) return Reply.fail("缴费项目不正确");
            BigDecimal m = StatsApi.num(k.get("money"));
            if (m.signum() <= 0 || m.compareTo(due.getBigDecimal("shouldMon")) > 0)
                return Reply.fail(due.getString("finType") + "的缓交金额应在0到" + due.getBigDecimal("shouldMon").toPlainString() + "之间");
            JSONObject c = new JSONObject(true);
            c.put("project", due.getString("finType"));
            c.put("money", StatsApi.fmt(m));
            c.put("payableId", due.getString("shouldId"));
            children.add(c);
            sum = sum.add(m);
        }
        String accessory = bean.getString("accessory");
        if (!empty(accessory)) {
            for (String id : accessory.split(",")) {
                if (r.store.get("file", id.trim()) == null) return Reply.fail("附件不存在: " + id);
            }
        }
        if (old != null) {
            r.store.delete("procInst", old.getString("proceessId"));
            r.store.delete("deferChargeInfo", old.getString("id"));
        }
        JSONObject row = new JSONObject(true);
        for (String f : new String[]{"type", "deferPaymentType", "refundTime", "causeDescription", "receipts"}) row.put(f, bean.getString(f));
        row.put("accessory", empty(accessory) ? "" : accessory);
        row.put("transactType", "线上申请");
        row.put("paySchoolYear", year);
        row.put("uid", r.userId());
        for (String f : new String[]{"studentName", "studentNo", "identityNo", "deptName", "majorName", "className", "enrollmentYear"}) row.put(f, st.getString(f));
        row.put("contactNumber", st.getString("phone"));
        row.put("sumAmount", StatsApi.fmt(sum));
        row.put("deferChargeInfoChildList", children);
        row.put("applyStatus", RUNNING);
        r.store.insert("deferChargeInfo", row);
        row.put("proceessId", start(r, "deferChargeInfo", row.getString("id")).getString("id"));
        return Reply.ok(row, "申请提交成功");
    }

    // ---- process engine ----

    private static JSONObject start(Req r, String defId, String businessId) {
        JSONArray nodes = def(r, defId).getJSONArray("nodes");
        JSONObject inst = new JSONObject(true);
        inst.put("defId", defId);
        inst.put("businessId", businessId);
        inst.put("startUser", r.userId());
        inst.put("currentNode", nodes.getJSONObject(1).getString("nodeId"));
        inst.put("status", RUNNING);
        JSONArray history = new JSONArray();
        history.add(step(nodes.getJSONObject(0).getString("nodeName"), r.user, "提交", "start", "", ""));
        inst.put("history", history);
        return r.store.insert("procInst", inst);
    }

    private static JSONObject step(String nodeName, JSONObject user, String explain, String status, String message, String accessory) {
        JSONObject h = new JSONObject(true);
        h.put("nodeName", nodeName);
        h.put("userName", name(user));
        h.put("explain", explain);
        h.put("status", status);
        h.put("message", message);
        h.put("accessory", accessory);
        h.put("createTime", Store.now());
        return h;
    }

    private static JSONObject def(Req r, String id) {
        JSONObject d = r.store.get("procDef", id);
        if (d == null) throw Reply.error("流程未配置: " + id);
        return d;
    }

    private static int index(JSONArray nodes, String nodeId) {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.getJSONObject(i).getString("nodeId").equals(nodeId)) return i;
        }
        return -1;
    }

    /** Who handles the current step: those a transfer named, else the node's approvers. */
    private static List<String> approvers(Req r, JSONObject inst) {
        if (!RUNNING.equals(inst.getString("status"))) return new ArrayList<>();
        String set = inst.getString("approvers");
        if (empty(set)) {
            JSONArray nodes = def(r, inst.getString("defId")).getJSONArray("nodes");
            set = nodes.getJSONObject(index(nodes, inst.getString("currentNode"))).getString("approvers");
        }
        return empty(set) ? new ArrayList<>() : Arrays.asList(set.split(","));
    }

    private static JSONObject userRow(Req r, String uid) {
        JSONObject u = r.store.get("user", uid);
        if (u == null) return null;
        JSONObject o = new JSONObject(true);
        for (String f : new String[]{"id", "userName", "realName", "userNumber", "userType"}) o.put(f, u.getString(f));
        return o;
    }

    private Reply detail(Req r) {
        me(r);
        JSONObject inst = r.store.get("procInst", r.var("id"));
        if (inst == null) return Reply.fail("流程不存在");
        JSONArray nodes = def(r, inst.getString("defId")).getJSONArray("nodes");
        String status = inst.getString("status");
        int cur = index(nodes, inst.getString("currentNode"));
        JSONArray outNodes = new JSONArray();
        JSONArray turnNodes = new JSONArray();
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            JSONObject o = new JSONObject(true);
            o.put("nodeId", n.getString("nodeId"));
            o.put("nodeName", n.getString("nodeName"));
            o.put("nodeStstus", DONE.equals(status) || i < cur);
            outNodes.add(o);
            if (i > 0 && i != cur) {
                JSONObject t = new JSONObject(true);
                t.put("processTaskId", n.getString("nodeId"));
                t.put("processTaskName", n.getString("nodeName"));
                t.put("loopCharacteristics", n.getBooleanValue("multi") ? "multiInstance" : null);
                turnNodes.add(t);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("status", status);
        JSONObject msg = new JSONObject();
        msg.put("nodes", outNodes);
        d.put("activitiProcessMessage", msg);
        JSONArray tasks = new JSONArray(), users = new JSONArray(), opinions = new JSONArray();
        List<String> who = approvers(r, inst);
        if (RUNNING.equals(status)) {
            JSONObject t = new JSONObject(true);
            t.put("actId", inst.getString("currentNode"));
            t.put("actName", nodes.getJSONObject(cur).getString("nodeName"));
            tasks.add(t);
            for (String uid : who) {
                JSONObject u = userRow(r, uid);
                if (u != null) users.add(u);
            }
            if (who.contains(r.userId())) {
                String[][] ops = {{"通过", "pass"}, {"不通过", "nopass"}, {"转办", "turn"}};
                for (String[] op : ops) {
                    JSONObject o = new JSONObject(true);
                    o.put("explain", op[0]);
                    o.put("status", op[1]);
                    o.put("processNodes", JSONArray.parseArray(turnNodes.toJSONString()));
                    opinions.add(o);
                }
            }
        }
        d.put("taskUserDoList", tasks);
        d.put("sysUserList", users);
        d.put("avtivitiStatusList", opinions);
        d.put("historyList", inst.getJSONArray("history"));
        return Reply.ok(d);
    }

    /** The people who may handle a step (taskId), in the given process's definition or any that has the step. */
    private Reply nodeUsers(Req r) {
        me(r);
        String taskId = r.query("taskId");
        JSONObject inst = empty(r.query("procId")) ? null : r.store.get("procInst", r.query("procId"));
        for (JSONObject d : r.store.all("procDef")) {
            if (inst != null && !d.getString("id").equals(inst.getString("defId"))) continue;
            JSONArray nodes = d.getJSONArray("nodes");
            int i = index(nodes, taskId);
            if (i < 0) continue;
            JSONArray out = new JSONArray();
            String set = nodes.getJSONObject(i).getString("approvers");
            for (String uid : empty(set) ? new String[0] : set.split(",")) {
                JSONObject u = userRow(r, uid);
                if (u != null) out.add(u);
            }
            return Reply.list(out, out.size());
        }
        return Reply.fail("步骤不存在");
    }

    /** One approval step: pass (on to the next node or done), nopass (rejected, a reason is needed) or turn (to destTask). */
    private Reply complete(Req r) {
        JSONObject u = me(r);
        String business = r.var("business");
        JSONObject body = r.json();
        JSONObject bean = body.getJSONObject("bean");
        if (bean == null) return Reply.fail("业务数据为空");
        JSONObject inst = empty(bean.getString("proceessId")) ? null : r.store.get("procInst", bean.getString("proceessId"));
        if (inst == null || !business.equals(inst.getString("defId"))) return Reply.fail("流程不存在");
        if (!RUNNING.equals(inst.getString("status"))) return Reply.fail("流程已结束");
        if (!approvers(r, inst).contains(u.getString("id"))) return Reply.fail("您不是当前步骤的审批人");
        JSONObject d = def(r, business);
        JSONArray nodes = d.getJSONArray("nodes");
        int cur = index(nodes, inst.getString("currentNode"));
        JSONObject node = nodes.getJSONObject(cur);
        JSONObject record = r.store.get(d.getString("table"), inst.getString("businessId"));
        String status = body.getString("status"), remark = body.getString("remark");
        String explain;
        if ("pass".equals(status)) {
            explain = "通过";
            if (node.getBooleanValue("assignCar")) assignCars(r, bean.getJSONArray("list"), record, inst.getString("id"));
            if (cur + 1 < nodes.size()) {
                inst.put("currentNode", nodes.getJSONObject(cur + 1).getString("nodeId"));
            } else {
                inst.put("status", DONE);
            }
        } else if ("nopass".equals(status)) {
            explain = "不通过";
            if (empty(remark)) return Reply.fail("请填写不通过的理由");
            inst.put("status", REJECTED);
        } else if ("turn".equals(status)) {
            explain = "转办";
            int dest = index(nodes, body.getString("destTask"));
            if (dest <= 0 || dest == cur) return Reply.fail("转办步骤不正确");
            String to = !empty(bean.getString("approverUid")) ? bean.getString("approverUid") : bean.getString("uids");
            if (!empty(to)) {
                for (String uid : to.split(",")) {
                    if (r.store.get("user", uid) == null) return Reply.fail("转办人员不存在");
                }
            }
            inst.put("currentNode", nodes.getJSONObject(dest).getString("nodeId"));
            inst.put("approvers", empty(to) ? null : to);
        } else {
            return Reply.fail("审批意见不正确");
        }
        if (!"turn".equals(status)) inst.remove("approvers");
        inst.getJSONArray("history").add(step(node.getString("nodeName"), u, explain, status, remark == null ? "" : remark, body.getString("accessory")));
        if (record != null) record.put("applyStatus", inst.getString("status"));
        return Reply.ok(null, "审批成功");
    }

    private static boolean busy(Req r, String field, String id, String from, String to) {
        for (JSONObject use : r.store.find("carUse", field, id)) {
            if (Query.compare(use.getString("from"), to) < 0 && Query.compare(use.getString("to"), from) > 0) return true;
        }
        return false;
    }

    private static void assignCars(Req r, JSONArray list, JSONObject record, String procId) {
        if (list == null || list.isEmpty()) throw Reply.error("请先分配车辆、司机");
        String from = record.getString("dateFrom"), to = record.getString("expiryDate");
        for (int i = 0; i < list.size(); i++) {
            JSONObject c = list.getJSONObject(i);
            JSONObject car = r.store.get("car", c.getString("carId")), driver = r.store.get("driver", c.getString("driverId"));
            if (car == null || driver == null) throw Reply.error("车辆或司机不存在");
            if (busy(r, "carId", car.getString("id"), from, to)) throw Reply.error("车辆" + car.getString("plateNumbers") + "在用车时间内已被占用");
            if (busy(r, "driverId", driver.getString("id"), from, to)) throw Reply.error("司机" + driver.getString("driverName") + "在用车时间内已有任务");
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject use = new JSONObject(true);
            use.put("carId", list.getJSONObject(i).getString("carId"));
            use.put("driverId", list.getJSONObject(i).getString("driverId"));
            use.put("from", from);
            use.put("to", to);
            use.put("procId", procId);
            r.store.insert("carUse", use);
        }
    }

    // ---- cars, address book, club sign-ups, records ----

    private Reply free(Req r, String table, String field) {
        me(r);
        String from = StatsApi.range(r.query("from")), to = StatsApi.range(r.query("to"));
        if (Query.compare(from, to) >= 0) return Reply.fail("用车时间不正确");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : r.store.all(table)) {
            if (!busy(r, field, row.getString("id"), from, to)) out.add(row);
        }
        return Reply.list(out, out.size());
    }

    private Reply addressBook(Req r) {
        me(r);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        Map<String, JSONObject> depts = new LinkedHashMap<>();
        for (JSONObject a : r.store.all("addressBook")) {
            JSONObject g = groups.computeIfAbsent(a.getString("groupName"), k -> {
                JSONObject o = new JSONObject(true);
                o.put("deptName", k);
                o.put("deptSorts", new JSONArray());
                return o;
            });
            JSONObject dp = depts.computeIfAbsent(a.getString("groupName") + "/" + a.getString("deptName"), k -> {
                JSONObject o = new JSONObject(true);
                o.put("deptName", a.getString("deptName"));
                o.put("addressBookList", new JSONArray());
                g.getJSONArray("deptSorts").add(o);
                return o;
            });
            JSONObject p = new JSONObject(true);
            p.put("uid", a.getString("uid"));
            p.put("staffName", a.getString("staffName"));
            p.put("phone", a.getString("phone"));
            p.put("avatar", a.getString("avatar"));
            dp.getJSONArray("addressBookList").add(p);
        }
        List<JSONObject> out = new ArrayList<>(groups.values());
        return Reply.list(out, out.size());
    }

    private Reply signUps(Req r) {
        me(r);
        Query q = new Query().where("hid", "EQ", r.var("hid"));
        q.orders.add(new String[]{"createTime", "ASC"});
        return Reply.list(r.store.query("sheTuanHuodongUser", q));
    }

    private Reply passSignUp(Req r) {
        me(r);
        JSONObject s = r.store.get("sheTuanHuodongUser", r.var("id"));
        if (s == null) return Reply.fail("报名不存在");
        if (!"待审核".equals(s.getString("status"))) return Reply.fail("该报名已处理");
        s.put("status", "已通过");
        return Reply.ok(s, "已通过");
    }

    /** A business record; a club activity also counts its accepted sign-ups. */
    private Reply form(Req r) {
        me(r);
        JSONObject d = def(r, r.var("business"));
        JSONObject row = r.store.get(d.getString("table"), r.var("id"));
        if (row == null) return Reply.fail("记录不存在");
        JSONObject out = (JSONObject) row.clone();
        if ("shetuanhuodong".equals(d.getString("id"))) {
            int n = 0;
            for (JSONObject s : r.store.find("sheTuanHuodongUser", "hid", row.getString("id"))) {
                if ("已通过".equals(s.getString("status"))) n++;
            }
            out.put("signUpCount", n);
        }
        return Reply.ok(out);
    }
}
