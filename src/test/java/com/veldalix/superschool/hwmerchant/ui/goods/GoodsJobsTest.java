/*
 * Runs the goods-management jobs end to end in Robolectric, starting from GoodsManagerActivity and
 * checking both the lists on screen and the rows the server's store holds afterwards. Tests chain
 * activities with next, fill forms with type and choose, and wrap list checks in waitUntil instead
 * of asserting at once. Uploads are tracked by counting ossObject entries in the store. A count of
 * 1 after a single upload in each test shows the store starts empty of them every time. props and
 * tabs turn a saved good's property groups and the four state tabs into strings, so one
 * assertEquals can check several values.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.goods.fragment.FmBatchUpdateGood;
import com.veldalix.superschool.hwmerchant.widget.EditTextNoLabeView;
import com.veldalix.superschool.hwmerchant.widget.EditTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-8 of the goods area, each from the program's start against the replacement server. */
public class GoodsJobsTest extends GoodsTestBase {

    /** Categories with the three local ones, goods by category in goodsSeq order, the state tabs and their counts. */
    @Test
    public void browseGoodsByCategoryAndState() {
        GoodsManagerActivity gm = openGoods();
        RecyclerView classes = gm.findViewById(R.id.rv_goods_class);
        // Three categories come from the server, followed by the three local ones. Later taps rely
        // on these positions: 1 is 饮料, 3 is 到店商品 and 4 is 必点商品.
        assertEquals(Arrays.asList("零食", "饮料", "文具", "到店商品", "必点商品", "进货商品"), names(data(classes), "categoryName"));
        // Before any tap, the goods shown are those of the first category, 零食.
        assertEquals(Arrays.asList("薯片", "辣条"), names(data(gm.findViewById(R.id.rv_goods)), "goodsName"));

        tapRow(classes, 1);
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("可乐", "雪碧", "矿泉水")));
        // Counts are per category: 1 on sale, 1 sold out and 1 off the shelf add up to the 3 under
        // 全部.
        assertEquals("全部(3) 在售(1) 售罄(1) 下架(1)", tabs(gm));

        gm.findViewById(R.id.rb_sell_out).performClick();
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("雪碧")));
        // Switching the state tab narrows the list to 雪碧 but leaves every count unchanged.
        assertEquals("全部(3) 在售(1) 售罄(1) 下架(1)", tabs(gm));

        tapRow(classes, 3);
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("洗车券")));
        tapRow(classes, 4);
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("一次性餐具")));
    }

    /** A new delivery good with every part of the form, uploads through OSS, saved for review; it joins its category's list. */
    @Test
    public void addGoodWithSpecsAndUploads() throws Exception {
        GoodsManagerActivity gm = openGoods();
        AddGoodActivity a = openAdd(gm);
        type(a, R.id.et_good_name, "酸奶");
        type(a, R.id.et_good_old_price, "8");
        type(a, R.id.et_good_new_price, "6");
        type(a, R.id.et_good_page_price, "1");
        type(a, R.id.et_good_weight, "0.3");
        type(a, R.id.et_inventory, "20");
        type(a, R.id.et_company, "杯");
        type(a, R.id.et_good_des, "浓稠");
        type(a, R.id.et_good_one_remark, "冷藏");
        // The index given to choose selects an option; the joined texts below record what each
        // index gave, e.g. index 1 for the must-order field yields 否.
        choose(a, R.id.tv_must_goods, "请选择是否必点", 1);
        choose(a, R.id.tv_goods_property, "请选择商品属性", 0);
        choose(a, R.id.tv_goods_class, "请选择店铺分类", 1);
        choose(a, R.id.tv_goods_class_one, "请选择一级分类", 1);
        choose(a, R.id.tv_goods_class_two, "请选择二级分类", 0);
        choose(a, R.id.tv_goods_state, "请选择商品状态", 0);
        assertEquals("否 外卖配送商品 零食 饮品 碳酸饮料 在售", text(a, R.id.tv_must_goods) + " " + text(a, R.id.tv_goods_property) + " "
                + text(a, R.id.tv_goods_class) + " " + text(a, R.id.tv_goods_class_one) + " " + text(a, R.id.tv_goods_class_two) + " " + text(a, R.id.tv_goods_state));

        // several rows a list: each row, shown again after the next is added, keeps what was typed into it
        View spec = a.findViewById(R.id.adv_spec);
        String[][] sizes = {{"小份", "7.8"}, {"大份", "12.5"}, {"家庭装", "19"}};
        for (int i = 0; i < sizes.length; i++) {
            spec.findViewById(R.id.iv_lasv_spec_add).performClick();
            // Row i is looked up right after its own add click, so index i always points at the
            // row just created.
            EditTextNoLabeView size = item(spec.findViewById(R.id.rv_lasv_spec), i).findViewById(R.id.lab_aasv_edt);
            size.leftEditView().setText(sizes[i][0]);
            size.rightEditView().setText(sizes[i][1]);
        }
        // The custom group is named through a dialog. The group it creates is the first child of
        // ll_spec_custom, and the loop below fills its toppings list.
        spec.findViewById(R.id.iv_lasv_add_custom).performClick();
        ((TextView) dialog().findViewById(R.id.et_dacs)).setText("加料");
        dialog().findViewById(R.id.tv_dacs_conform).performClick();
        View group = ((ViewGroup) spec.findViewById(R.id.ll_spec_custom)).getChildAt(0);
        String[] flavours = {"原味", "微甜", "无糖"}, toppings = {"椰果", "珍珠", "布丁"};
        // Flavours and toppings are added in step, three of each: the flavours go into rv_lasv_kw
        // and the toppings into the custom group.
        for (int i = 0; i < flavours.length; i++) {
            spec.findViewById(R.id.iv_lasv_kw_add).performClick();
            ((EditTextView) item(spec.findViewById(R.id.rv_lasv_kw), i).findViewById(R.id.lab_af_edt)).getRightEdtTextView().setText(flavours[i]);
            group.findViewById(R.id.iv_lcs_add).performClick();
            ((EditTextView) item(group.findViewById(R.id.rv_lcs_custom), i).findViewById(R.id.lab_af_edt)).getRightEdtTextView().setText(toppings[i]);
        }
        ((TextView) group.findViewById(R.id.et_good_max_number)).setText("2");

        // The first save is made before any picture is uploaded, and it must be refused with the
        // thumbnail toast.
        titleAction(a);
        assertEquals("请上传缩略图", lastToast());
        a.findViewById(R.id.iv_logo).performClick();
        answerPicker(a, photo("logo"));
        // ossObject counts are cumulative: 1 after the logo, 3 after the two store photos and 4
        // after the video. Each wait also requires the uploading dialog to be gone.
        waitUntil(() -> server.store().all("ossObject").size() == 1 && !showing("上传中..."));
        pickPhotos(a, a.findViewById(R.id.ipv_store), photo("front"), photo("side"));
        waitUntil(() -> server.store().all("ossObject").size() == 3 && !showing("上传中..."));
        a.findViewById(R.id.ipv_short_video).performClick();
        answerPicker(a, photo("clip"));
        waitUntil(() -> server.store().all("ossObject").size() == 4 && !showing("上传中..."));

        titleAction(a);
        waitUntil(a::isFinishing);
        assertEquals("已提交申请，请等待系统审核。", lastToast());
        JSONObject g = good("酸奶");
        // Reading across: the category id, the two catalog names, supplyState 0 for 在售, willGoods
        // 0 for 否, price 6 from the new-price field, 20 from the inventory field, and editStatus
        // 1.
        assertEquals("910001 饮品 碳酸饮料 0 0 6 20 1", g.getString("goodsTypeId") + " " + g.getString("catalog1Name") + " " + g.getString("catalog2Name") + " "
                + g.getString("supplyState") + " " + g.getString("willGoods") + " " + g.getIntValue("price") + " " + g.getString("supplyNumber") + " " + g.getString("editStatus"));
        assertEquals("[小份, 大份, 家庭装] [7.8, 12.5, 19]", names(g.getJSONArray("goodsSpecifications"), "name") + " " + names(g.getJSONArray("goodsSpecifications"), "price"));
        assertEquals("商品口味:原味,微甜,无糖 加料:椰果,珍珠,布丁:2", props(g));
        for (String url : (g.getString("fileUrl") + "," + g.getString("mainPictures") + "," + g.getString("goodsVideo")).split(",")) {
            assertNotNull(url, server.store().get("ossObject", url.substring(url.indexOf('/', 8) + 1)));
        }
        // There are two main pictures, one for each photo picked through ipv_store.
        assertEquals(2, g.getString("mainPictures").split(",").length);

        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 0);
        // The new good joins 零食 after the two goods that category already had.
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("薯片", "辣条", "酸奶")));
    }

    /** Editing a good changes it in place (specs and flavours kept) and the tab counts follow. */
    @Test
    public void editGood() throws Exception {
        GoodsManagerActivity gm = openGoods();
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 1);
        // 饮料 holds three goods, and row 0 is 可乐, stored as 920003.
        waitUntil(() -> data(gm.findViewById(R.id.rv_goods)).size() == 3);
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods), 0);
        AddGoodActivity a = next(gm);
        assertEquals("可乐", text(a, R.id.et_good_name));
        waitUntil(() -> "饮料".equals(text(a, R.id.tv_goods_class)));
        type(a, R.id.et_good_new_price, "4");
        // State index 1 is saved as supplyState 1, and the tab counts at the end show the good as
        // sold out.
        choose(a, R.id.tv_goods_state, "请选择商品状态", 1);
        a.findViewById(R.id.iv_logo).performClick();
        answerPicker(a, photo("cola"));
        // A logo upload comes before saving here as well, as in every other save that succeeds.
        waitUntil(() -> server.store().all("ossObject").size() == 1 && !showing("上传中..."));
        titleAction(a);
        waitUntil(a::isFinishing);
        JSONObject g = server.store().get("mallGoods", "920003");
        assertEquals("可乐 4 1 910002", g.getString("goodsName") + " " + g.getIntValue("price") + " " + g.getString("supplyState") + " " + g.getString("goodsTypeId"));
        assertEquals(2, g.getJSONArray("goodsSpecifications").size());
        assertEquals("商品口味:冰,常温", props(g));
        // There are eight goods both before and after, so the edit changed 920003 rather than
        // adding a new good.
        assertEquals(8, server.store().all("mallGoods").size());

        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 1);
        // 可乐 moves from 在售 to 售罄, so those counts go from 1 to 0 and from 1 to 2, while 全部 stays
        // at 3.
        waitUntil(() -> tabs(gm).equals("全部(3) 在售(0) 售罄(2) 下架(1)"));
    }

    /** An in-store good: write-off deadline from the date wheel, use days from the weekday list, appointment; listed under 到店商品. */
    @Test
    public void addInStoreGood() throws Exception {
        GoodsManagerActivity gm = openGoods();
        AddGoodActivity a = openAdd(gm);
        type(a, R.id.et_good_name, "洗衣券");
        type(a, R.id.et_good_old_price, "10");
        type(a, R.id.et_good_new_price, "8");
        type(a, R.id.et_good_page_price, "0");
        type(a, R.id.et_good_weight, "0");
        type(a, R.id.et_inventory, "50");
        type(a, R.id.et_company, "次");
        choose(a, R.id.tv_must_goods, "请选择是否必点", 1);
        // Property index 1 is the in-store kind, and choosing it makes the write-off row visible.
        choose(a, R.id.tv_goods_property, "请选择商品属性", 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_goods_write_stime).getVisibility());
        choose(a, R.id.tv_goods_state, "请选择商品状态", 0);

        a.findViewById(R.id.tv_goods_write_stime).performClick();
        Dialog picker = dialog();
        // Dragging the year wheel up selects a later year, so the picked deadline falls after the
        // current time.
        dragUp(picker.findViewById(R.id.np_year));
        picker.findViewById(R.id.tv_select).performClick();
        idle();
        String deadline = text(a, R.id.tv_goods_write_stime);
        // The deadline is compared with the current time as a string. This works because
        // yyyy-MM-dd HH:mm is fixed width with zero padding, so text order matches time order.
        assertTrue(deadline, deadline.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())) > 0);

        type(a, R.id.et_purchase_limit, "2");
        a.findViewById(R.id.tv_use_date).performClick();
        ListView days = dialog().findViewById(R.id.check_dialog_list);
        // Positions 0 and 2 of the weekday list give 周一 and 周三, which are joined with a comma.
        days.performItemClick(null, 0, 0);
        days.performItemClick(null, 2, 2);
        dialog().findViewById(R.id.check_dialog_ok).performClick();
        idle();
        assertEquals("周一,周三", text(a, R.id.tv_use_date));
        choose(a, R.id.et_whether_appointment, "请选择是否需要预约", 0);
        type(a, R.id.et_good_rules_of_use, "到店出示核销码");
        a.findViewById(R.id.iv_logo).performClick();
        answerPicker(a, photo("wash"));
        waitUntil(() -> server.store().all("ossObject").size() == 1 && !showing("上传中..."));

        titleAction(a);
        waitUntil(a::isFinishing);
        JSONObject g = good("洗衣券");
        // The double space stands for an empty goodsTypeId, because the in-store good has no shop
        // category. limitNum is 2, subscribe 1 matches appointment index 0, and writeOffTime is
        // the picked minute with ":00" appended.
        assertEquals("到店消费商品  2 1 周一,周三 到店出示核销码 " + deadline + ":00", g.getString("goodsType") + " " + g.getString("goodsTypeId") + " "
                + g.getString("limitNum") + " " + g.getString("subscribe") + " " + g.getString("useDate") + " " + g.getString("useRule") + " " + g.getString("writeOffTime"));
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 3);
        // 到店商品 (position 3) lists the new voucher after 洗车券.
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("洗车券", "洗衣券")));
    }

    /** An in-store good saved with its write-off deadline untouched keeps the deadline, seconds and all. */
    @Test
    public void editInStoreGoodKeepsWriteOffTime() throws Exception {
        GoodsManagerActivity gm = openGoods();
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 3);
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("洗车券")));
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods), 0);
        AddGoodActivity a = next(gm);
        // The form shows the stored deadline with its seconds, before the picker has been touched.
        assertEquals("2030-12-31 23:59:00", text(a, R.id.tv_goods_write_stime));
        a.findViewById(R.id.iv_logo).performClick();
        answerPicker(a, photo("car"));
        waitUntil(() -> server.store().all("ossObject").size() == 1 && !showing("上传中..."));
        titleAction(a);
        waitUntil(a::isFinishing);
        // Saving without opening the picker keeps the full stored value, seconds included.
        assertEquals("2030-12-31 23:59:00", server.store().get("mallGoods", "920006").getString("writeOffTime"));
    }

    /** Add, rename (to a name with "&"), delete and reorder the shop's categories. */
    @Test
    public void manageCategories() {
        ClassManagerActivity cm = titleMenu(openGoods(), "分类管理");
        RecyclerView rv = cm.findViewById(R.id.rv_class);
        // The manager lists only the three server categories, not the local ones.
        waitUntil(() -> data(rv).size() == 3);
        titleAction(cm);
        enterInDialog("日用品");
        waitUntil(() -> names(data(rv), "categoryName").equals(Arrays.asList("零食", "饮料", "文具", "日用品")));
        tapRow(rv, 3);
        assertEquals("日用品", text(dialog(), R.id.et_name));
        // The & is kept exactly as typed, both in the saved name and in the list.
        enterInDialog("日用&百货");
        waitUntil(() -> "修改成功".equals(lastToast()));
        assertEquals(Arrays.asList("零食", "饮料", "文具", "日用&百货"), names(data(rv), "categoryName"));
        // Deleting item 2 (文具) only changes the list after the confirm dialog's tv_ok is pressed.
        click(item(rv, 2).findViewById(R.id.ic_item_goods_class_sc));
        dialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> names(data(rv), "categoryName").equals(Arrays.asList("零食", "饮料", "日用&百货")));

        ((BaseItemDraggableAdapter<?, ?>) rv.getAdapter()).onItemDragMoving(vh(rv, 1), vh(rv, 0));
        cm.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> "保存成功".equals(lastToast()));
        // This merchant's server rows are read in seqnumber order, so the stored order must match
        // the dragged order.
        assertEquals(Arrays.asList("饮料", "零食", "日用&百货"), names(rows("merchantGoodCategory", "merchantCode", "M300001", "seqnumber"), "categoryName"));
    }

    /** The goods of one category: reorder and save, then take one out of the category (the good stays). */
    @Test
    public void goodsOfOneCategory() {
        ClassManagerActivity cm = titleMenu(openGoods(), "分类管理");
        RecyclerView classes = cm.findViewById(R.id.rv_class);
        waitUntil(() -> data(classes).size() == 3);
        // The edit icon of category 1 opens the goods of 饮料.
        click(item(classes, 1).findViewById(R.id.ic_item_goods_class_bj));
        InputGoodsTypeActivity ig = next(cm);
        RecyclerView rv = ig.findViewById(R.id.rv_shop);
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("可乐", "雪碧", "矿泉水")));
        // The two moves trace as follows: [可乐, 雪碧, 矿泉水], then moving 0 to 1 gives [雪碧, 可乐, 矿泉水],
        // then moving 1 to 2 gives [雪碧, 矿泉水, 可乐]. This is the order later read back by goodsSeq.
        ig.new MyItemTouchHelper().onMove(rv, vh(rv, 0), vh(rv, 1));
        ig.new MyItemTouchHelper().onMove(rv, vh(rv, 1), vh(rv, 2));
        titleAction(ig);
        waitUntil(() -> "保存成功".equals(lastToast()));
        assertEquals(Arrays.asList("雪碧", "矿泉水", "可乐"), names(rows("mallGoods", "goodsTypeId", "910002", "goodsSeq"), "goodsName"));

        // Removing 雪碧 from the category blanks its goodsTypeId, yet good() still finds it, so the
        // good itself is kept.
        click(item(rv, 0).findViewById(R.id.img_fm_pd_delete));
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("矿泉水", "可乐")));
        assertEquals("", good("雪碧").getString("goodsTypeId"));
    }

    /** 分类排序 → a category → drag its goods and save; the goods list follows the new order. */
    @Test
    public void sortGoods() {
        GoodsManagerActivity gm = openGoods();
        gm.findViewById(R.id.ll_sort).performClick();
        idle();
        GoodClassListActivity cl = next(gm);
        RecyclerView classes = cl.findViewById(R.id.rv_base_list);
        waitUntil(() -> data(classes).size() == 3);
        tapRow(classes, 0);
        GoodSortActivity gs = next(cl);
        RecyclerView rv = gs.findViewById(R.id.rv_base_list);
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("薯片", "辣条")));
        ((BaseItemDraggableAdapter<?, ?>) rv.getAdapter()).onItemDragMoving(vh(rv, 1), vh(rv, 0));
        // Only saving stores the swapped order; when the goods list is reopened on 零食 it shows 辣条
        // before 薯片.
        titleAction(gs);
        waitUntil(() -> "保存成功".equals(lastToast()));
        tapRow((RecyclerView) gm.findViewById(R.id.rv_goods_class), 0);
        waitUntil(() -> names(data(gm.findViewById(R.id.rv_goods)), "goodsName").equals(Arrays.asList("辣条", "薯片")));
    }

    /** Mark goods and take them off the shelf, change the stock of all, filter by category. */
    @Test
    public void batchChanges() {
        BatchUpdateGoodActivity b = titleMenu(openGoods(), "批量修改");
        // Fragment 0 is the on-sale tab, which lists the on-sale goods of every category.
        FmBatchUpdateGood onSale = (FmBatchUpdateGood) b.fragments.get(0);
        RecyclerView rv = onSale.getView().findViewById(R.id.rv_shop);
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("薯片", "可乐", "洗车券", "一次性餐具", "雪碧")));
        // Tapping rows 0 and 1 marks 薯片 and 可乐. tv_save_up then takes both off sale, leaving three
        // rows and giving each of them supplyState 2.
        tapRow(rv, 0);
        tapRow(rv, 1);
        onSale.getView().findViewById(R.id.tv_save_up).performClick();
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("洗车券", "一次性餐具", "雪碧")));
        assertEquals("2 2", good("薯片").getString("supplyState") + " " + good("可乐").getString("supplyState"));

        onSale.getView().findViewById(R.id.ll_fm_batch_update).performClick();
        onSale.getView().findViewById(R.id.tv_number).performClick();
        pickWheel(0);
        // The toast count is recorded first, so the wait needs a new 修改成功 toast rather than one
        // left over from earlier.
        int toasts = ShadowToast.shownToastCount();
        enterInDialog("99");
        waitUntil(() -> ShadowToast.shownToastCount() > toasts && "修改成功".equals(lastToast()));
        // The stock change reaches the three goods still listed on sale. 矿泉水 was not in this list
        // and keeps its 30.
        for (String n : new String[]{"洗车券", "一次性餐具", "雪碧"}) assertEquals(n, 99, good(n).getIntValue("supplyNumber"));
        assertEquals(30, good("矿泉水").getIntValue("supplyNumber"));

        onSale.getView().findViewById(R.id.tv_area).performClick();
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView cats = pop.findViewById(R.id.rv_month);
        // The popup offers the three server categories plus 全部. Position 1 is 饮料, whose only good
        // still on sale is 雪碧.
        assertEquals(Arrays.asList("零食", "饮料", "文具", "全部"), names(data(cats), "categoryName"));
        tapRow(cats, 1);
        waitUntil(() -> names(data(rv), "goodsName").equals(Arrays.asList("雪碧")));
    }

    /** 商品规格 → the size list → 添加 opens the size settings. */
    @Test
    public void sizes() {
        AddGoodActivity a = openAdd(openGoods());
        a.findViewById(R.id.tv_goods_size).performClick();
        idle();
        SizeManagerActivity s = next(a);
        // Eleven sizes are listed, and the title action then opens AddSizeActivity.
        assertEquals(11, data(s.findViewById(R.id.rv_size)).size());
        titleAction(s);
        assertEquals(AddSizeActivity.class, next(s).getClass());
    }

    /** 商品属性管理 → the attribute list → 添加 opens AddAttributeActivity. */
    @Test
    public void attributes() {
        AddGoodActivity a = openAdd(openGoods());
        a.findViewById(R.id.tv_goods_attribute).performClick();
        idle();
        AttributeManagerActivity at = next(a);
        assertEquals(9, data(at.findViewById(R.id.rv_attribute)).size());
        titleAction(at);
        AddAttributeActivity add = next(at);
        // The add screen is recognised by its 添加属性 text anywhere under the window's decor view.
        assertNotNull(findText(add.getWindow().getDecorView(), "添加属性"));
    }

    /** goodsProperties as "group:name,name[:quantity]" joined by spaces (quantity shown when not 1). */
    static String props(JSONObject g) {
        StringBuilder sb = new StringBuilder();
        for (Object o : g.getJSONArray("goodsProperties")) {
            JSONObject p = (JSONObject) o;
            // A space goes only before the second and later groups, and each group's list names
            // are joined with commas.
            sb.append(sb.length() > 0 ? " " : "").append(p.getString("speProName")).append(":").append(String.join(",", names(p.getJSONArray("list"), "name")));
            // quantity is compared with the string "1". A missing quantity is not "1", so ":null"
            // would be appended for it.
            if (!"1".equals(p.getString("quantity"))) sb.append(":").append(p.getString("quantity"));
        }
        return sb.toString();
    }

    /**
     * Labels are read in a fixed order (rb_all, rb_onsale, rb_sell_out, rb_sold_out) and joined by
     * single spaces, e.g. 全部(3) 在售(1) 售罄(1) 下架(1).
     */
    static String tabs(GoodsManagerActivity gm) {
        return ((RadioButton) gm.findViewById(R.id.rb_all)).getText() + " " + ((RadioButton) gm.findViewById(R.id.rb_onsale)).getText() + " "
                + ((RadioButton) gm.findViewById(R.id.rb_sell_out)).getText() + " " + ((RadioButton) gm.findViewById(R.id.rb_sold_out)).getText();
    }
}
