/*
 * Drives the add-good, category and batch-update screens through the checks they make before
 * anything is saved. Each test reaches its screen from login through the GoodsTestBase helpers,
 * then checks the toast or dialog the screen shows and the server store afterwards. The add-good
 * test saves again after each field it fills, so each assertion sees the next prompt in the order
 * the form checks its fields. Every refused attempt leaves the store as it was: no new good, the
 * category kept, the seeded stock unchanged.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.goods.fragment.FmBatchUpdateGood;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules the goods jobs rest on: required fields, incomplete specs, hosted pictures, category and batch checks. */
public class GoodsRulesTest extends GoodsTestBase {

    /**
     * Saves through the title bar action and returns the toast shown last, so a caller comparing
     * it relies on the save raising a new toast.
     */
    private static String save(AddGoodActivity a) {
        titleAction(a);
        return lastToast();
    }

    /** Save stops at the first missing field with the form's own prompt; an unnamed spec row stops it too. */
    @Test
    public void addGoodPromptsForMissingFields() throws Exception {
        // An empty form stops at the name first; the prompts that follow come in the form's order:
        // original price, stock, must-order, then a branch that depends on the property chosen.
        AddGoodActivity a = openAdd(openGoods());
        assertEquals("请输入商品名称", save(a));
        type(a, R.id.et_good_name, "酸奶");
        assertEquals("请输入商品原价", save(a));
        // The prices and the weight are filled together, so no prompt is checked for them and the
        // next stop is stock.
        type(a, R.id.et_good_old_price, "8");
        type(a, R.id.et_good_new_price, "6");
        type(a, R.id.et_good_page_price, "1");
        type(a, R.id.et_good_weight, "0.3");
        assertEquals("请输入商品库存", save(a));
        type(a, R.id.et_inventory, "20");
        assertEquals("请选择是否为必点商品", save(a));
        choose(a, R.id.tv_must_goods, "请选择是否必点", 1);
        // With property index 0 the form asks for a shop category next, while index 1 asks for a
        // write-off deadline instead; switching back to 0 lets the category path go on.
        choose(a, R.id.tv_goods_property, "请选择商品属性", 0);
        assertEquals("请选择商户分类", save(a));
        choose(a, R.id.tv_goods_property, "请选择商品属性", 1);
        assertEquals("请选择核销截止日期", save(a));
        choose(a, R.id.tv_goods_property, "请选择商品属性", 0);
        choose(a, R.id.tv_goods_class, "请选择店铺分类", 1);
        assertEquals("请选择商品状态", save(a));
        choose(a, R.id.tv_goods_state, "请选择商品状态", 0);
        assertEquals("请输入商品单位", save(a));
        type(a, R.id.et_company, "杯");
        assertEquals("请上传缩略图", save(a));

        // Picking the thumbnail uploads it; waiting for exactly one stored OSS object and for the
        // upload dialog to close makes sure the thumbnail check is passed before the spec row is
        // added.
        a.findViewById(R.id.iv_logo).performClick();
        answerPicker(a, photo("logo"));
        waitUntil(() -> server.store().all("ossObject").size() == 1 && !showing("上传中..."));
        // Adds an empty spec row, which by itself keeps the otherwise complete form from saving.
        a.findViewById(R.id.adv_spec).findViewById(R.id.iv_lasv_spec_add).performClick();
        assertEquals("请补全或者删除相应的属性！", save(a));
        // The screen stays open and no good of that name exists on the server.
        assertFalse(a.isFinishing());
        assertEquals(null, good("酸奶"));
    }

    /** Pictures that are all hosted already need no upload, and no upload dialog stays open. */
    @Test
    public void hostedPicturesLeaveNoUploadDialog() {
        AddGoodActivity a = openAdd(openGoods());
        // Both picture addresses are already remote, so picking them must start no upload: the
        // upload dialog never shows and no OSS object is stored.
        pickPhotos(a, a.findViewById(R.id.ipv_store), "http://storage.example/2024-01-01/a.jpg", "http://media-bucket.example/b.jpg");
        assertFalse(showing("上传中..."));
        assertEquals(0, server.store().all("ossObject").size());
    }

    /** A category needs a name; one that still holds goods is not deleted. */
    @Test
    public void categoryRules() {
        ClassManagerActivity cm = titleMenu(openGoods(), "分类管理");
        RecyclerView rv = cm.findViewById(R.id.rv_class);
        // Three categories are seeded, so the list is loaded once it holds three rows.
        waitUntil(() -> data(rv).size() == 3);
        titleAction(cm);
        // An empty name is refused with a toast, and the add dialog stays open for a correction.
        enterInDialog("");
        assertEquals("请输入分类名称", lastToast());
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // Deleting the first category, which still holds goods, shows the linked-goods notice, and
        // pressing its OK must keep row 910001 on the server and all three rows in the list.
        click(item(rv, 0).findViewById(R.id.ic_item_goods_class_sc));
        assertEquals("此分类下包含关联商品，请将管理商品修改至其他分类后再删除。", text(dialog(), R.id.tv_content));
        dialog().findViewById(R.id.tv_ok).performClick();
        // Half a second gives any request started by OK time to finish before the store and the
        // list are checked.
        idleFor(500);
        assertNotNull(server.store().get("merchantGoodCategory", "910001"));
        assertEquals(3, data(rv).size());
    }

    /** Batch changes need marked goods and a number. */
    @Test
    public void batchNeedsGoodsAndNumber() {
        BatchUpdateGoodActivity b = titleMenu(openGoods(), "批量修改");
        // The first fragment holds the goods list, which is filled by the five seeded goods.
        View fm = ((FmBatchUpdateGood) b.fragments.get(0)).getView();
        waitUntil(() -> data((RecyclerView) fm.findViewById(R.id.rv_shop)).size() == 5);
        // Saving with nothing marked is refused with the select-goods prompt.
        fm.findViewById(R.id.tv_save_up).performClick();
        idle();
        assertEquals("请选择商品", lastToast());
        // Marks goods, then chooses stock from the first wheel entry and confirms an empty amount,
        // which is refused while the dialog stays open.
        fm.findViewById(R.id.ll_fm_batch_update).performClick();
        fm.findViewById(R.id.tv_number).performClick();
        pickWheel(0);
        enterInDialog("");
        assertEquals("请输入库存数量", lastToast());
        assertTrue(dialog().isShowing());
        // The refused change leaves the stock of 薯片 at its seeded 40.
        assertEquals(40, good("薯片").getIntValue("supplyNumber"));
    }
}
