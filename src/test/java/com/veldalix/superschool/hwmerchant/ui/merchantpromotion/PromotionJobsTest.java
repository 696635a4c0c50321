/*
 * Drives the promotion screens against a freshly seeded server: the home with its three tabs, the
 * group-buy and blind-box lists with delete and create, and the wallet tab. It also covers
 * hot-goods and hot-shop bids paid from the merchant wallet, the per-order commission push and the
 * goods search. PromotionMainActivity keeps the bids and goods it fetched in static fields, so
 * they are cleared before each test, and tests that need them open the home first and wait. Goods
 * pickers are answered with seeded mallGoods rows converted to GoodsListBean, under the request
 * code each add screen expects. Balances are read from the wallet of merchant 300001 in the store.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.Compre_product_Fragment;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.FmPdShop;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.FmPurseShop;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.TabRxMerchantFragment;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.TabYhjMerchantFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5 of the promotion screens (促销管理), each against a freshly seeded server. */
public class PromotionJobsTest extends AppTestBase {

    /** What the promotion home fetched is kept in statics: a fresh process starts without it. */
    @Before
    public void noPrefetchedBids() throws Exception {
        // The private static list is cleared by reflection and the goods list through its setter,
        // since both outlive any single activity in the test process.
        Field f = PromotionMainActivity.class.getDeclaredField("list");
        f.setAccessible(true);
        f.set(null, null);
        PromotionMainActivity.setGoodsList(null);
    }

    private static JSONObject wallet() {
        // The wallet row of seeded merchant 300001, looked up in the store at each call.
        return server.store().findOne("merchantsWallet", "merchantId", "300001");
    }

    /** Goods of the seeded shop as the picker hands them back. */
    private static ArrayList<GoodsListBean> goods(String... ids) {
        ArrayList<GoodsListBean> l = new ArrayList<>();
        // Each row is turned into JSON text and parsed back into the bean type the picker returns.
        for (String id : ids) l.add(JSON.parseObject(server.store().get("mallGoods", id).toJSONString(), GoodsListBean.class));
        return l;
    }

    /**
     * Reads a private field by reflection; the tests poll it to learn when a screen has loaded its
     * balance.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Taps the goods button and answers with the picker's result, as ComprehensiveProductListActivity returns it. */
    private static void pick(android.app.Activity a, int button, int code, List<GoodsListBean> goods) {
        // The tap must have requested the product picker; the test then replies with the given
        // code and the goods as a list under the data extra, and idles so the screen can handle
        // the result.
        a.findViewById(button).performClick();
        idle();
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals(ComprehensiveProductListActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(a).receiveResult(request, code, new Intent().putExtra("data", new ArrayList<>(goods)));
        idle();
    }

    @Test
    public void homePrefetchesEndedBidsBestPriceFirst() throws Exception {
        // The home has three tabs; its fetch of ended bids must give two goods, 珍珠奶茶 before 可乐,
        // with 国通奶茶 first among the merchants.
        PromotionMainActivity a = openFromHome("促销管理");
        assertEquals(3, a.three_tablayout.getTabCount());
        waitUntil(() -> PromotionMainActivity.getList() != null && PromotionMainActivity.getGoodsList() != null);
        List<JSONObject> goods = PromotionMainActivity.getGoodsList();
        assertEquals(2, goods.size());
        assertEquals("珍珠奶茶", goods.get(0).getString("goodsName"));
        assertEquals("可乐", goods.get(1).getString("goodsName"));
        assertEquals("国通奶茶", PromotionMainActivity.getList().get(0).getString("merchantName"));
    }

    @Test
    public void groupBuyListRemoveAndCreateWithPickedReorderedGoods() throws Exception {
        PromotionMainActivity a = openFromHome("促销管理");
        View root = fragment(a, FmPdShop.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(root, R.id.rv_shop);
        // One seeded group buy, 薯片, shown with group price ￥5.50 and original ￥6.5; deleting it
        // after the confirm removes row 954001 from the store.
        waitUntil(() -> list.getData().size() == 1);
        View r0 = item(root.findViewById(R.id.rv_shop), 0);
        assertEquals("薯片", text(r0, R.id.tv_item_fm_pd_name));
        assertEquals("￥5.50", text(r0, R.id.tv_fm_pd_qdmoney));
        assertEquals("￥6.5", text(r0, R.id.tv_fm_pd_ymoney));
        r0.findViewById(R.id.img_fm_pd_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> list.getData().isEmpty());
        assertNull(server.store().get("spellingGoods", "954001"));

        root.findViewById(R.id.btn_big_data).performClick();
        idle();
        AddPdActivity add = next(a);
        add.findViewById(R.id.img_discount_pd_price).performClick();
        idle();
        // The request is kept so the result intent of the picker can be delivered back to the add
        // screen by hand.
        Intent request = shadowOf(add).peekNextStartedActivity();
        ComprehensiveProductListActivity picker = next(add);
        waitUntil(() -> picker.getSupportFragmentManager().getFragments().size() >= 1);
        View snacks = fragment(picker, Compre_product_Fragment.class).getView();
        // The snack fragment lists two goods, and tapping both marks them.
        waitUntil(() -> adapter(snacks, R.id.rvBase).getData().size() == 2);
        item(snacks.findViewById(R.id.rvBase), 0).performClick();
        item(snacks.findViewById(R.id.rvBase), 1).performClick();
        picker.findViewById(R.id.tv_save).performClick();
        idle();
        // Saving the picker sets result code 101, the code under which the group-buy screen takes
        // the goods.
        assertEquals(101, shadowOf(picker).getResultCode());
        shadowOf(add).receiveResult(request, 101, shadowOf(picker).getResultIntent());
        idle();

        RecyclerView rv = add.findViewById(R.id.rv_pd_shop);
        item(rv, 1);
        // Moves the first picked good below the second, as a drag would, so the goods are saved in
        // the order 辣条 then 薯片.
        add.new MyItemTouchHelper().onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1));
        // Start and end are the same day; the saved end time is that day at 23:59:59.
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_pd_person_number, "3");
        type(add, R.id.et_pd_ptmoney, "4.5");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        List<JSONObject> saved = server.store().query("spellingGoods", new server.Query().where("merchantId", "EQ", "300001")).rows;
        assertEquals(2, saved.size());
        assertEquals("辣条", saved.get(0).getString("goodsName"));
        assertEquals("薯片", saved.get(1).getString("goodsName"));
        // The group price typed as 4.5 is stored with two decimals, as 4.50.
        assertEquals("4.50", saved.get(0).getString("spellingPrice"));
        assertEquals(TODAY + " 23:59:59", saved.get(1).getString("endTime"));
    }

    @Test
    public void blindBoxListRemoveAndCreate() {
        PromotionMainActivity a = openFromHome("促销管理");
        // Page 1 is the blind-box tab, with two seeded boxes whose discounts are 5 and 3.
        a.three_viewpager.setCurrentItem(1);
        idle();
        View root = fragment(a, TabYhjMerchantFragment.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(root, R.id.rvBase);
        waitUntil(() -> list.getData().size() == 2);
        View r0 = item(root.findViewById(R.id.rvBase), 0);
        assertEquals("商铺商品满30减5", text(r0, R.id.tv_promotion_item_title));
        assertEquals("5", text(r0, R.id.tv_promotion_item_price));
        assertEquals("3", text(item(root.findViewById(R.id.rvBase), 1), R.id.tv_promotion_item_price));
        // Deleting the first box after the confirm removes row 955002 and leaves one row in the
        // list.
        r0.findViewById(R.id.tv_promotion_item_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> list.getData().size() == 1);
        assertNull(server.store().get("merchantsBlindBox", "955002"));

        root.findViewById(R.id.btnBigData).performClick();
        idle();
        AddMhActivity add = next(a);
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_yjprice, "6");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        assertEquals("保存成功", lastToast());
        // Handing the result back makes the list reload to two rows.
        returnResult(a, add);
        waitUntil(() -> list.getData().size() == 2);
        JSONObject box = server.store().findOne("merchantsBlindBox", "lapsePrice", "6.00");
        // The new box is found by its stored price 6.00 and must carry box type 1 and the seeded
        // merchant.
        assertEquals("1", box.getString("boxType"));
        assertEquals("300001", box.getString("merchantId"));
    }

    @Test
    public void walletShowsBalanceAndRecordsByServiceType() {
        // Sets the balance and adds one outgoing 12.00 record for 热销商户 before the screen loads, so
        // that both show up in the wallet tab.
        wallet().put("balance", "458.00");
        JSONObject rec = new JSONObject();
        rec.put("merchantId", "300001");
        rec.put("type", "3");
        rec.put("serviceType", "热销商户");
        rec.put("flowDirection", "OUT");
        rec.put("changeBalance", "12.00");
        rec.put("finalBalance", "458.00");
        rec.put("createTime", Store.now());
        server.store().insert("merchantsWalletRecord", rec);

        PromotionMainActivity a = openFromHome("促销管理");
        a.three_viewpager.setCurrentItem(2);
        idle();
        View root = fragment(a, FmPurseShop.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(root, R.id.rv_shop);
        // The wallet tab shows the balance with a ￥ sign and one record, and its two totals read
        // 12.00 and 0.00.
        waitUntil(() -> "￥458.00".equals(text(root, R.id.tv_sp_introduction)) && list.getData().size() == 1);
        assertEquals("国通便利店", text(root, R.id.tv_sp_title));
        assertEquals("12.00", text(root, R.id.tv_fm_purse_item_sum));
        assertEquals("0.00", text(root, R.id.tv_fm_purse_item_sum1));
        View r0 = item(root.findViewById(R.id.rv_shop), 0);
        // An OUT record shows its change with a minus sign, followed by the balance left after it.
        assertEquals("-12.00", text(r0, R.id.tv_fm_purse_item_money));
        assertEquals("余额458.00元", text(r0, R.id.tv_fm_purse_item_over));

        // One filter button hides the record and the other shows it again.
        root.findViewById(R.id.tv_save3).performClick();
        waitUntil(() -> list.getData().isEmpty());
        root.findViewById(R.id.tv_save2).performClick();
        waitUntil(() -> list.getData().size() == 1);
    }

    @Test
    public void hotGoodsBidNeedsBalanceThenDebitsWallet() throws Exception {
        PromotionMainActivity home = openFromHome("促销管理");
        waitUntil(() -> PromotionMainActivity.getGoodsList() != null);
        // Opened only after the home's prefetch has filled the statics; it is ready once its
        // balance has loaded and the unit price shows its default of 1.0.
        AddBkActivity add = Robolectric.buildActivity(AddBkActivity.class, new Intent(home, AddBkActivity.class)).setup().get();
        waitUntil(() -> field(add, "balance") != null && "1.0".equals(text(add.getWindow().getDecorView(), R.id.et_discount_yjprice)));

        // The remark button lists the ended bids in a dialog, with 国通奶茶 first.
        add.findViewById(R.id.tv_bk_remark).performClick();
        idle();
        RecyclerView bids = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pd_shop);
        assertEquals("国通奶茶", ((JSONObject) ((BaseQuickAdapter<?, ?>) bids.getAdapter()).getData().get(0)).getString("merchantName"));
        ShadowDialog.getLatestDialog().dismiss();

        pick(add, R.id.img_discount_pd_price, 102, goods("920001", "920003"));
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_pd_person_number, "1");
        // A bid of 300 for each of two goods asks 600, which is more than the 470.00 balance, so
        // paying is refused and nothing is stored for 920001.
        type(add, R.id.et_discount_yjprice, "300");
        add.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("¥600.0", text(dialog(), R.id.tv_dialog_pay_money));
        assertEquals("470.00", text(dialog(), R.id.tv_dialog_pay_over));
        dialogClick(R.id.tv_dialog_pay_save);
        assertEquals("您的账户余额不足，请先去促销钱包充值", text(dialog(), R.id.tv_content));
        assertTrue(server.store().find("hotStyleGoods", "goodsId", "920001").isEmpty());

        // At 2 per good the charge is 4.00: the balance falls from 470.00 to 466.00, and one 爆款产品
        // record of 4.00 is written.
        type(add, R.id.et_discount_yjprice, "2");
        add.findViewById(R.id.tv_save).performClick();
        idle();
        dialogClick(R.id.tv_dialog_pay_save);
        waitUntil(add::isFinishing);
        assertEquals("466.00", wallet().getString("balance"));
        assertEquals("2.00", server.store().find("hotStyleGoods", "goodsId", "920001").get(0).getString("commissionPrice"));
        JSONObject rec = server.store().findOne("merchantsWalletRecord", "finalBalance", "466.00");
        assertEquals("爆款产品", rec.getString("serviceType"));
        assertEquals("4.00", rec.getString("changeBalance"));
    }

    @Test
    public void serverRefusesBidWhenWalletRanLowMeanwhile() throws Exception {
        loginFromStart();
        // The screen loads its balance first, and only then is the store's balance cut to 1.00; a
        // 5.00 bid goes to the server, which refuses it.
        AddBkActivity add = Robolectric.buildActivity(AddBkActivity.class).setup().get();
        waitUntil(() -> field(add, "balance") != null);
        wallet().put("balance", "1.00");
        pick(add, R.id.img_discount_pd_price, 102, goods("920003"));
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_pd_person_number, "1");
        type(add, R.id.et_discount_yjprice, "5");
        add.findViewById(R.id.tv_save).performClick();
        idle();
        dialogClick(R.id.tv_dialog_pay_save);
        waitUntil(() -> "余额不足，请先去促销钱包充值".equals(lastToast()));
        // After the refusal the screen stays open, the balance stays at 1.00 and the count of hot
        // goods stays at two.
        assertFalse(add.isFinishing());
        assertEquals("1.00", wallet().getString("balance"));
        assertEquals(2, server.store().all("hotStyleGoods").size());
    }

    @Test
    public void promotionPushSavesGoodsWithPerOrderCommission() {
        loginFromStart();
        AddCxActivity add = Robolectric.buildActivity(AddCxActivity.class).setup().get();
        // Ready once the per-order commission field shows its default of 1.
        waitUntil(() -> "1".equals(text(add.getWindow().getDecorView(), R.id.et_discount_yjprice)));
        pick(add, R.id.img_discount_pd_price, 103, goods("920001", "920003"));
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        // A commission of 0.8 per order is saved as 0.80 on each of the two goods, and the wallet
        // is not charged.
        type(add, R.id.et_discount_yjprice, "0.8");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        assertEquals(2, server.store().all("salesPromotionGoods").size());
        assertEquals("0.80", server.store().find("salesPromotionGoods", "goodsId", "920003").get(0).getString("commissionUnitPrice"));
        assertEquals("470.00", wallet().getString("balance"));

        for (JSONObject g : server.store().all("mallGoods")) g.put("fileUrl", "goods.png"); // a row's delete needs its goods picture
        // The list fragment is hosted alone with the 促销推广 argument, under which it lists the two
        // promotion goods just saved.
        FmPdShop shop = new FmPdShop();
        Bundle args = new Bundle();
        args.putString("COMMODITY_DATA", "促销推广");
        shop.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        BaseQuickAdapter<?, ?> list = adapter(shop.getView(), R.id.rv_shop);
        waitUntil(() -> list.getData().size() == 2);
        // Deleting one row after the confirm leaves one stored promotion good.
        item(shop.getView().findViewById(R.id.rv_shop), 0).findViewById(R.id.img_fm_pd_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> list.getData().size() == 1);
        assertEquals(1, server.store().all("salesPromotionGoods").size());
    }

    @Test
    public void hotShopBidWithThreeGoodsIsListedAndPaid() throws Exception {
        openFromHome("促销管理");
        // Waits for the home's prefetched bid list before hosting the hot-shop tab on its own.
        waitUntil(() -> PromotionMainActivity.getList() != null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabRxMerchantFragment tab = new TabRxMerchantFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        BaseQuickAdapter<?, ?> list = adapter(tab.getView(), R.id.rvBase);
        // Settling lets the first load finish; the seeded merchant has no hot-shop bid, so the
        // list is empty.
        settle();
        assertEquals(0, list.getData().size());
        tab.getView().findViewById(R.id.btnBigData).performClick();
        AddRxActivity add = next(host);
        // The hot-shop screen defaults its unit price to 2.0.
        waitUntil(() -> field(add, "balance") != null && "2.0".equals(text(add.getWindow().getDecorView(), R.id.et_discount_yjprice)));
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_pd_person_number, "1");
        pick(add, R.id.img_discount_price, 104, goods("920001", "920003", "920004"));
        // Three goods at 2.0 each give 6.0, and paying takes 6.00 from 470.00, leaving 464.00.
        assertEquals("6.0", text(add.getWindow().getDecorView(), R.id.et_discount_price));
        add.findViewById(R.id.tv_save).performClick();
        idle();
        dialogClick(R.id.tv_dialog_pay_save);
        waitUntil(add::isFinishing);
        assertEquals("464.00", wallet().getString("balance"));
        // Returning the result reloads the tab, which then lists the new bid with ￥6.00 and 3
        // goods.
        returnResult(host, add);
        waitUntil(() -> list.getData().size() == 1);
        View r0 = item(tab.getView().findViewById(R.id.rvBase), 0);
        assertEquals("￥6.00", text(r0, R.id.tv_fm_pd_ymoney));
        assertEquals("3个", text(r0, R.id.tv_fm_pd_tbzz));
    }

    @Test
    public void productSearchListsMatchingGoodsOfTheShop() {
        loginFromStart();
        ComprehensiveProductListActivity.glLsst = new java.util.ArrayList<>(); // the picker's selection it is opened from
        SearchProductsActivity s = Robolectric.buildActivity(SearchProductsActivity.class).setup().get();
        TextView et = s.findViewById(R.id.et_search);
        // Searching 可 with the keyboard's search action must return only 可乐 among the shop's
        // goods.
        et.setText("可");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> list = adapter(s.getWindow().getDecorView(), R.id.rv_pd_shop);
        waitUntil(() -> list.getData().size() == 1);
        assertEquals("可乐", ((GoodsListBean) list.getData().get(0)).getGoodsName());
    }
}
