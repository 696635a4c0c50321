package server;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.HttpURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The oa / finance rules the library's jobs rest on: who may approve, what a green-channel application may ask, and expired sessions. */
public class OaApiTest {
    private StubServer server;

    @Before
    public void up() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void down() {
        server.stop();
    }

    private int status;

    private JSONObject post(String path, String uid, String body) throws Exception {
        HttpURLConnection c = ApiCall.post(server, ApiCall.signed(path, uid == null ? "stale" : server.login(uid)), body);
        status = c.getResponseCode();
        return ApiCall.json(status < 400 ? c.getInputStream() : c.getErrorStream());
    }

    private static String approve(String procId, String status, String remark) {
        return "{\"bean\":{\"proceessId\":\"" + procId + "\"},\"status\":\"" + status + "\",\"remark\":\"" + remark + "\"}";
    }

    @Test
    public void onlyTheStepsApproverDecidesAndARejectionNeedsAReason() throws Exception {
        assertEquals("您不是当前步骤的审批人", post("finance/deferChargeInfo/complete", "200103", approve("720001", "pass", "")).getString("message"));
        assertEquals("请填写不通过的理由", post("finance/deferChargeInfo/complete", "200102", approve("720001", "nopass", "")).getString("message"));
        assertTrue(post("finance/deferChargeInfo/complete", "200102", approve("720001", "pass", "ok")).getBooleanValue("flag"));
        assertEquals("financeCheck", server.store().get("procInst", "720001").getString("currentNode"));
        assertTrue(post("finance/deferChargeInfo/complete", "200103", approve("720001", "pass", "ok")).getBooleanValue("flag"));
        assertEquals("审批完成", server.store().get("deferChargeInfo", "710001").getString("applyStatus"));
        assertEquals("流程已结束", post("finance/deferChargeInfo/complete", "200103", approve("720001", "pass", "")).getString("message"));
        assertEquals("申请已审批完成，不能取消", post("finance/deferChargeInfo/delete/710001", "200101", "null").getString("message"));
    }

    @Test
    public void greenChannelAskOnlyWhatIsOwedOncePerYear() throws Exception {
        assertEquals("本学年已有绿色通道申请", post("finance/deferChargeInfo/appStart", "200101", "{\"bean\":{\"paySchoolYear\":\"2024-2025\"}}").getString("message"));
        assertEquals("只能取消本人的申请", post("finance/deferChargeInfo/delete/710001", "200102", "null").getString("message"));
        assertTrue(post("finance/deferChargeInfo/delete/710001", "200101", "null").getBooleanValue("flag"));
        String bean = "{\"bean\":{\"paySchoolYear\":\"2024-2025\",\"type\":\"缓交\",\"refundTime\":\"2025-06-30\",\"causeDescription\":\"困难\","
                + "\"deferChargeInfoChildList\":[{\"payableId\":\"730001\",\"money\":\"%s\"}]}}";
        assertFalse(post("finance/deferChargeInfo/appStart", "200101", String.format(bean, "4000.01")).getBooleanValue("flag"));
        assertEquals("仅学生本人可办理", post("finance/deferChargeInfo/appStart", "200102", String.format(bean, "100")).getString("message"));
        JSONObject ok = post("finance/deferChargeInfo/appStart", "200101", String.format(bean, "4000"));
        assertEquals("4000.00", ok.getJSONObject("data").getString("sumAmount"));
        assertEquals("counselor", server.store().get("procInst", ok.getJSONObject("data").getString("proceessId")).getString("currentNode"));
    }

    @Test
    public void busyCarsAreNotOfferedNorAssignedAndStaleSessionsGet401() throws Exception {
        JSONObject free = post("oa/car/free?from=2025-03-10%2008:00:00&to=2025-03-10%2018:00:00", "200104", "null");
        assertEquals(2, free.getJSONArray("datas").size());
        String busy = "{\"bean\":{\"proceessId\":\"720004\",\"list\":[{\"carId\":\"770002\",\"driverId\":\"780001\"}]},\"status\":\"pass\"}";
        assertEquals("车辆京B67890在用车时间内已被占用", post("oa/usecar/complete", "200104", busy).getString("message"));
        post("oa/process/detail/720004", null, "null");
        assertEquals(401, status);
    }
}
