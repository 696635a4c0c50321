package server;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods endpoints' own rules: a shop changes only its own goods and categories, with valid values. */
public class GoodsApiTest {
    private static StubServer server;
    private static String token;

    @BeforeClass
    public static void up() throws Exception {
        server = StubServer.start(0);
        token = server.login("200001");
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static JSONObject post(String path, String body) throws Exception {
        return ApiCall.json(ApiCall.post(server, ApiCall.signed("o2o/" + path, token), body).getInputStream());
    }

    @Test
    public void onlyOwnGoodsWithValidValues() throws Exception {
        assertFalse(post("mallGoods/updateRepertory?number=5&type=1", "[\"920101\"]").getBooleanValue("flag"));
        assertEquals(80, server.store().get("mallGoods", "920101").getIntValue("supplyNumber"));
        assertFalse(post("mallGoods/updateRepertory?number=abc&type=1", "[\"920001\"]").getBooleanValue("flag"));
        assertFalse(post("mallGoods/updateRepertory?number=5&type=2", "[\"920001\"]").getBooleanValue("flag"));
        assertTrue(post("mallGoods/updateRepertory?number=1.5&type=3", "[\"920001\"]").getBooleanValue("flag"));
        assertEquals(1.5, server.store().get("mallGoods", "920001").getDoubleValue("packCharge"), 0);
        assertFalse(post("mallGoods/update", "{\"id\":\"920101\",\"price\":1}").getBooleanValue("flag"));
        String other = "{\"goodsName\":\"奶盖\",\"merchantCode\":\"M300001\",\"goodsTypeId\":\"910101\",\"editStatus\":\"1\"}";
        assertFalse(post("mallGoodsApply/save", other).getBooleanValue("flag"));
        assertNull(server.store().findOne("mallGoods", "goodsName", "奶盖"));
    }

    @Test
    public void categoryWithGoodsStays() throws Exception {
        assertFalse(post("merchantGoodCategory/delete/910001", "null").getBooleanValue("flag"));
        assertNotNull(server.store().get("merchantGoodCategory", "910001"));
        assertFalse(post("merchantGoodCategory/delete/910101", "null").getBooleanValue("flag"));
        assertTrue(post("merchantGoodCategory/delete/910003", "null").getBooleanValue("flag"));
        assertNull(server.store().get("merchantGoodCategory", "910003"));
    }
}
