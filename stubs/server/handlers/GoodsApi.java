// Replacement for the maker's HTTP servers: the shop's goods, their categories and the goods catalogue (mall).
package server.handlers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.Reply;
import server.Req;
import server.StubServer;

import java.math.BigDecimal;
import java.util.Arrays;

import static server.StubServer.Access.AUTH;

/** Tables: merchantGoodCategory {merchantCode, categoryName, seqnumber}, mallGoods, mallGoodsApply, goodsItemCategory {name, parentId}. */
public class GoodsApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
        s.post("o2o", "merchantGoodCategory/list", AUTH, this::categories);
        s.post("o2o", "merchantGoodCategory/save", AUTH, this::addCategory);
        s.post("o2o", "merchantGoodCategory/updateCategory/{id}", AUTH, this::renameCategory);
        s.post("o2o", "merchantGoodCategory/delete/{id}", AUTH, this::deleteCategory);
        s.post("o2o", "merchantGoodCategory/classfieldLot", AUTH, r -> reorder(r, "merchantGoodCategory", "seqnumber"));
        s.post("o2o", "goodsItemCategory/list", AUTH, r -> LoginApi.list(r, "goodsItemCategory"));
        s.post("o2o", "mallGoods/list", AUTH, r -> LoginApi.list(r, "mallGoods"));
        s.post("o2o", "mallGoodsApply/save", AUTH, this::saveGood);
        s.post("o2o", "mallGoods/update", AUTH, this::updateGood);
        s.post("o2o", "mallGoods/saveAll", AUTH, r -> reorder(r, "mallGoods", "goodsSeq"));
        s.post("o2o", "mallGoods/updateRepertory", AUTH, this::updateRepertory);
    }

    private static JSONObject shop(Req r) {
        return MerchantApi.merchant(r, r.user.getString("merchantId"));
    }

    /** The row, when it belongs to the signed-in user's shop. */
    private static JSONObject own(Req r, String table, String id) {
        JSONObject row = r.store.get(table, id);
        if (row == null || !shop(r).getString("merchantCode").equals(row.getString("merchantCode")))
            throw Reply.error("mallGoods".equals(table) ? "商品不存在" : "分类不存在");
        return row;
    }

    private static int goodsIn(Req r, String categoryId) {
        return r.store.find("mallGoods", "goodsTypeId", categoryId).size();
    }

    private static int next(Req r, String table, String field) {
        int max = 0;
        for (JSONObject o : r.store.find(table, "merchantCode", shop(r).getString("merchantCode"))) {
            max = Math.max(max, o.getIntValue(field));
        }
        return max + 1;
    }

    private Reply categories(Req r) {
        for (JSONObject c : r.store.all("merchantGoodCategory")) c.put("goodNumber", goodsIn(r, c.getString("id")));
        return LoginApi.list(r, "merchantGoodCategory");
    }

    private Reply addCategory(Req r) {
        JSONObject body = r.json();
        String name = body.getString("categoryName");
        if (name == null || name.trim().isEmpty()) return Reply.fail("请输入分类名称");
        JSONObject c = new JSONObject(true);
        c.put("categoryName", name.trim());
        c.put("merchantCode", shop(r).getString("merchantCode"));
        c.put("merchantName", shop(r).getString("merchantName"));
        c.put("seqnumber", next(r, "merchantGoodCategory", "seqnumber"));
        return Reply.ok(r.store.insert("merchantGoodCategory", c).getString("id"));
    }

    private Reply renameCategory(Req r) {
        String name = r.query("categoryName");
        if (name == null || name.trim().isEmpty()) return Reply.fail("请输入分类名称");
        own(r, "merchantGoodCategory", r.var("id")).put("categoryName", name.trim());
        return Reply.ok(r.var("id"));
    }

    private Reply deleteCategory(Req r) {
        own(r, "merchantGoodCategory", r.var("id"));
        if (goodsIn(r, r.var("id")) > 0) return Reply.fail("此分类下包含关联商品，不能删除");
        r.store.delete("merchantGoodCategory", r.var("id"));
        return Reply.ok(r.var("id"));
    }

    /** The body lists the shop's rows in their new order; each gets its place as sort number. */
    private Reply reorder(Req r, String table, String field) {
        JSONArray rows = JSON.parseArray(r.text());
        for (int i = 0; i < rows.size(); i++) own(r, table, rows.getJSONObject(i).getString("id"));
        for (int i = 0; i < rows.size(); i++) r.store.get(table, rows.getJSONObject(i).getString("id")).put(field, String.valueOf(i + 1));
        return Reply.ok(rows.size());
    }

    /** The application is kept; a new good joins the shop's list at the end, an edit changes the good in place. */
    private Reply saveGood(Req r) {
        JSONObject g = r.json();
        JSONObject m = shop(r);
        if (g.getString("goodsName") == null || g.getString("goodsName").trim().isEmpty()) return Reply.fail("请输入商品名称");
        if (!m.getString("merchantCode").equals(g.getString("merchantCode"))) return Reply.fail("商户数据异常");
        String catId = g.getString("goodsTypeId");
        if (catId != null && !catId.isEmpty()) own(r, "merchantGoodCategory", catId);
        JSONObject apply = new JSONObject(true);
        apply.putAll(g);
        apply.remove("id");
        String id;
        if ("2".equals(g.getString("editStatus"))) {
            id = own(r, "mallGoods", g.getString("goodsId")).getString("id");
            r.store.update("mallGoods", id, g);
        } else {
            g.remove("id");
            g.put("goodsSeq", String.valueOf(next(r, "mallGoods", "goodsSeq")));
            id = r.store.insert("mallGoods", g).getString("id");
        }
        apply.put("goodsId", id);
        r.store.insert("mallGoodsApply", apply);
        return Reply.ok(id);
    }

    private Reply updateGood(Req r) {
        JSONObject g = r.json();
        own(r, "mallGoods", g.getString("id"));
        return Reply.ok(r.store.update("mallGoods", g.getString("id"), g).getString("id"));
    }

    /** type 1: stock, 2: state (0 在售 / 1 售罄 / 2 下架), 3: packing fee; number is the new value for every listed good. */
    private Reply updateRepertory(Req r) {
        String type = r.query("type"), number = r.query("number");
        JSONArray ids = JSON.parseArray(r.text());
        if (ids == null || ids.isEmpty()) return Reply.fail("请选择商品");
        String field;
        Object value;
        if ("1".equals(type) && number != null && number.matches("\\d+")) {
            field = "supplyNumber";
            value = Integer.parseInt(number);
        } else if ("2".equals(type) && Arrays.asList("0", "1", "2").contains(number)) {
            field = "supplyState";
            value = number;
        } else if ("3".equals(type) && number != null && number.matches("\\d+(\\.\\d{1,2})?")) {
            field = "packCharge";
            value = new BigDecimal(number);
        } else {
            return Reply.fail("修改内容不正确");
        }
        for (Object id : ids) own(r, "mallGoods", String.valueOf(id));
        for (Object id : ids) r.store.get("mallGoods", String.valueOf(id)).put(field, value);
        return Reply.ok(ids.size());
    }
}
