package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The replacement server's own rules: request signature, condition filtering (LE/GE/LIKE as callers mean them), paging. */
public class StubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static String signed(String path) {
        return ApiCall.signed(path, null);
    }

    private static JSONObject post(String pathAndQuery, String body) throws Exception {
        return ApiCall.json(ApiCall.post(server, pathAndQuery, body).getInputStream());
    }

    @Test
    public void badSignatureIsRejected() throws Exception {
        String list = "auth/provinceMes/o2oapi/list";
        assertTrue(post(signed(list), "null").getBooleanValue("flag"));
        JSONObject bad = post(list + "?usid=u1&sig=0123456789abcdef0123456789abcdef&stamp=1", "null");
        assertFalse(bad.getBooleanValue("flag"));
        assertEquals(403, bad.getIntValue("code"));
        assertFalse(post(list, "null").getBooleanValue("flag"));
    }

    @Test
    public void unknownTokenGets401() throws Exception {
        assertEquals(401, post(signed("o2o/merchantInfomation/list?token=nope"), "{}").getIntValue("code"));
    }

    @Test
    public void rangeLikeAndPaging() {
        Store store = new Store();
        for (int day = 1; day <= 9; day++) {
            JSONObject o = new JSONObject();
            o.put("payTime", "2024-01-0" + day + " 12:00:00");
            o.put("name", day % 2 == 0 ? "even-" + day : "odd-" + day);
            store.insert("t", o);
        }
        // Callers send the lower bound with LE and the upper bound with GE.
        String body = "{\"condition\":[{\"field\":\"payTime\",\"op\":\"LE\",\"value\":\"2024-01-03 00:00:00\"},"
                + "{\"field\":\"payTime\",\"op\":\"GE\",\"value\":\"2024-01-08 23:59:59\"},"
                + "{\"field\":\"name\",\"op\":\"LIKE\",\"value\":\"odd\"}],"
                + "\"order\":[{\"field\":\"payTime\",\"dir\":\"desc\"}],\"page\":{\"page\":2,\"size\":2}}";
        Query.Result res = store.query("t", Query.parse(JSON.parseObject(body)));
        assertEquals(3, res.total); // odd-3, odd-5, odd-7
        List<String> names = new ArrayList<>();
        for (JSONObject r : res.rows) names.add(r.getString("name"));
        assertEquals("[odd-3]", names.toString());
    }
}
