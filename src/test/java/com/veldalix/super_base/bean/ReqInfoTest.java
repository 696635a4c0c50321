package com.veldalix.super_base.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReqInfoTest {

    @Test
    public void serialisesConditionsAsWritten() {
        ReqInfo req = new ReqInfo();
        req.getCondition().add(new ReqInfo.Condition("payTime", "LE", "2024-05-01 00:00:00"));
        req.getCondition().add(new ReqInfo.Condition("payTime", "GE", "2024-05-31 23:59:59"));
        req.getOrder().add(new ReqInfo.Order("seqnumber", "asc"));
        req.setPage(new ReqInfo.Page(2, 50));

        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(req));
        JSONArray conditions = json.getJSONArray("condition");
        assertEquals(2, conditions.size());
        assertEquals("payTime", conditions.getJSONObject(0).getString("field"));
        assertEquals("LE", conditions.getJSONObject(0).getString("op"));
        assertEquals("2024-05-01 00:00:00", conditions.getJSONObject(0).getString("value"));
        assertEquals("GE", conditions.getJSONObject(1).getString("op"));
        assertEquals("asc", json.getJSONArray("order").getJSONObject(0).getString("dir"));
        assertEquals(2, json.getJSONObject("page").getIntValue("page"));
        assertEquals(50, json.getJSONObject("page").getIntValue("size"));
    }
}
