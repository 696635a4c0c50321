// Replacement for the maker's HTTP servers: test-only hooks (what a phone would receive, the platform's review).
package server.handlers;

import com.alibaba.fastjson.JSONObject;

import server.Reply;
import server.StubServer;

import static server.StubServer.Access.OPEN;

public class TestApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        // GET /_test/sms?phone=...  →  data.code: the last unused SMS code sent to the phone
        s.route("GET", "_test", "sms", OPEN, r -> {
            String code = r.server.smsCode(r.query("phone"));
            if (code == null) return Reply.fail("该手机号没有待用的验证码");
            JSONObject d = new JSONObject();
            d.put("phone", r.query("phone"));
            d.put("code", code);
            return Reply.ok(d);
        });
        // /_test/review?phone=...&approve=true|false[&reason=...]  →  decides the phone's waiting application
        s.route(null, "_test", "review", OPEN, r -> {
            JSONObject m = ApplyApi.decide(r.store, r.query("phone"), "true".equals(r.query("approve")), r.query("reason"));
            return m == null ? Reply.fail("该手机号没有待审批的申请") : Reply.ok(m);
        });
    }
}
