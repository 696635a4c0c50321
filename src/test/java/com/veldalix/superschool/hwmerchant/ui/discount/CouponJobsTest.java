/*
 * Covers both kinds of merchant coupon, reached from the home grid entry, and also the older
 * DiscountManagerActivity screens. The new screens show the single seeded coupon in a fragment
 * list, delete it through a confirm dialog and create another in NewAddCouponActivity. That
 * screen's type label matches the pager page it was opened from. The legacy screens create a
 * full-reduction offer and a direct coupon and check the history tab. Every result is compared
 * with the stored merchantDiscountCoupon or merchantAchieveSubtractCoupon rows.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.discount.fragment.FmConponHistory;
import com.veldalix.superschool.hwmerchant.ui.discount.fragment.FmConponWait;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Jobs 6-7: coupons (优惠劵) and the legacy discount screens, each against a freshly seeded server. */
public class CouponJobsTest extends AppTestBase {

    @Test
    public void directCouponsListDeleteAndCreate() {
        NewCouPonActivity a = openFromHome("优惠劵");
        View root = fragment(a, FmConponWait.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(root, R.id.rvBase);
        // The wait fragment's adapter holds exactly the seeded direct coupon, with face value 5
        // and validity from 2024-01-01 to 2099-12-31.
        waitUntil(() -> list.getData().size() == 1);
        View r0 = item(root.findViewById(R.id.rvBase), 0);
        assertEquals("5", text(r0, R.id.tv_promotion_item_price));
        assertEquals("有效期2024-01-01-2099-12-31", text(r0, R.id.tv_promotion_item_time));
        // Delete opens a dialog; only after its tv_ok is the row 956001 removed and the list
        // emptied.
        r0.findViewById(R.id.tv_promotion_item_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> list.getData().isEmpty());
        assertNull(server.store().get("merchantDiscountCoupon", "956001"));

        clickText(a.getWindow().getDecorView(), "添加");
        NewAddCouponActivity add = next(a);
        assertEquals("直减券", text(add.getWindow().getDecorView(), R.id.tv_discount_mhtype));
        // Start and end are both TODAY, and the stored validTimeEnd gets 23:59:59 appended, so the
        // coupon lasts through the whole day.
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        type(add, R.id.et_discount_yjprice, "8");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        // The input 8 is stored as "8.00" and tied to merchant code M300001.
        JSONObject c = server.store().findOne("merchantDiscountCoupon", "discountFaceValue", "8.00");
        assertEquals("M300001", c.getString("discountApplyMerchantCode"));
        assertEquals(TODAY + " 23:59:59", c.getString("validTimeEnd"));
    }

    @Test
    public void fullReductionCouponsListDeleteAndCreate() {
        NewCouPonActivity a = openFromHome("优惠劵");
        ((ViewPager) a.findViewById(R.id.three_viewpager)).setCurrentItem(1);
        idle();
        View root = fragment(a, FullActivity.class).getView();
        BaseQuickAdapter<?, ?> list = adapter(root, R.id.rvBase);
        waitUntil(() -> list.getData().size() == 1);
        View r0 = item(root.findViewById(R.id.rvBase), 0);
        assertEquals("商铺商品满30减5", text(r0, R.id.tv_promotion_item_title));
        r0.findViewById(R.id.tv_promotion_item_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> list.getData().isEmpty());
        assertNull(server.store().get("merchantAchieveSubtractCoupon", "957001"));

        clickText(a.getWindow().getDecorView(), "添加");
        NewAddCouponActivity add = next(a);
        assertEquals("满减券", text(add.getWindow().getDecorView(), R.id.tv_discount_mhtype));
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        // A threshold of 5 with a reduction of 10 is refused with a toast and the screen stays
        // open; raising the threshold to 50 lets the save through.
        type(add, R.id.et_discount_gwmmoney, "5");
        type(add, R.id.et_discount_jqmoney, "10");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> "满减金额输入有误,请重新输入！".equals(lastToast()));
        assertFalse(add.isFinishing());
        type(add, R.id.et_discount_gwmmoney, "50");
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        // The stored amounts differ in format: achieveAmount is matched as "50" while
        // subtractAmount reads "10.00".
        JSONObject c = server.store().findOne("merchantAchieveSubtractCoupon", "achieveAmount", "50");
        assertEquals("10.00", c.getString("subtractAmount"));
    }

    @Test
    public void legacyDiscountScreens() {
        loginFromStart();
        DiscountManagerActivity dm = Robolectric.buildActivity(DiscountManagerActivity.class).setup().get();
        // The legacy manager opens AddFullActivity; a threshold of 40 with 6 off is saved as
        // subtractAmount "6.00".
        click(dm, R.id.ll_full);
        AddFullActivity full = next(dm);
        type(full, R.id.et_full_name, "开学满减");
        type(full, R.id.et_full_price, "40");
        type(full, R.id.et_discount_price, "6");
        type(full, R.id.tv_discount_starttime, TODAY);
        type(full, R.id.tv_discount_endtime, TODAY);
        full.findViewById(R.id.tv_save).performClick();
        waitUntil(full::isFinishing);
        assertEquals("6.00", server.store().findOne("merchantAchieveSubtractCoupon", "discountName", "开学满减").getString("subtractAmount"));

        click(dm, R.id.ll_coupon);
        CouponActivity coupons = next(dm);
        ((ViewPager) coupons.findViewById(R.id.vp_base)).setCurrentItem(1);
        idle();
        waitUntil(() -> {
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                if (f instanceof FmConponHistory && adapter(f.getView(), R.id.rvBase).getData().size() == 1) {
                    View r0 = item(f.getView().findViewById(R.id.rvBase), 0);
                    return "新店直减".equals(text(r0, R.id.tv_coupon_title)) && "有效时间：2023-01-01/2023-06-30".equals(text(r0, R.id.tv_time));
                }
            }
            // Returning false keeps the poll going while the fragment or its data has not arrived
            // yet.
            return false;
        });

        clickText(coupons.getWindow().getDecorView(), "添加");
        AddCouponActivity add = next(coupons);
        type(add, R.id.et_discount_name, "会员直减");
        // Face value 4 is stored as "4.00" under the name 会员直减.
        type(add, R.id.et_discount_price, "4");
        type(add, R.id.tv_discount_starttime, TODAY);
        type(add, R.id.tv_discount_endtime, TODAY);
        add.findViewById(R.id.tv_save).performClick();
        waitUntil(add::isFinishing);
        assertEquals("4.00", server.store().findOne("merchantDiscountCoupon", "discountName", "会员直减").getString("discountFaceValue"));
    }
}
