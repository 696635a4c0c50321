package lib.goaltall.core.db.bean.request;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class GtReqInfoTest {

    @Test
    public void serialisesConditionOrderAndPage() {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("schoolCode", "EQ", "s1"));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(1, 100));

        JSONObject o = JSON.parseObject(JSON.toJSONString(req));
        JSONObject c = o.getJSONArray("condition").getJSONObject(0);
        assertEquals("schoolCode", c.getString("field"));
        assertEquals("EQ", c.getString("op"));
        assertEquals("s1", c.getString("value"));
        JSONObject ord = o.getJSONArray("order").getJSONObject(0);
        assertEquals("createTime", ord.getString("field"));
        assertEquals("DESC", ord.getString("dir"));
        assertEquals(1, o.getJSONObject("page").getIntValue("page"));
        assertEquals(100, o.getJSONObject("page").getIntValue("size"));
    }

    @Test
    public void emptyRequestHasEmptyLists() {
        JSONObject o = JSON.parseObject(JSON.toJSONString(new GtReqInfo()));
        assertEquals(0, o.getJSONArray("condition").size());
        assertEquals(0, o.getJSONArray("order").size());
    }
}
