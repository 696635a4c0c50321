/*
 * Agrees to or refuses refund applications from the waiting tab of the refund hosts, taking the
 * stub server's refundApply rows as the truth. A tap on a waiting row starts RefundPostActivity
 * for a result. The test builds that page from the queued intent, picks a decision on a wheel,
 * saves, and passes RESULT_OK back so the host reloads. The stored complaintNode follows the
 * decision: "2" while waiting, "3" after a refusal, "4" after agreement. The last test shows that
 * a decision made elsewhere in the meantime is not overwritten.
 */
package com.veldalix.superschool.hwmerchant.ui.refund;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.my.RefundOrderActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Refund approval from the home grid. */
public class RefundJobsTest extends StoreTestSupport {

    @Test
    public void refuseWithReplyAndPicture_thenItIsInTheHandledTab() throws Exception {
        NewMainActivity main = loginFromStart();
        RefundOrderActivity host = openFromHome(main, "退款审批");
        RecyclerView waiting = list(host, WaitFragment.class);
        waitUntil(() -> rowCount(waiting) > 0);

        row(waiting, R.id.tv_order_number, "DD202401050006").performClick();
        idle();
        // The intent is peeked rather than taken, so it stays queued for next(host) and can later
        // be paired with the result in receiveResult.
        Intent opened = shadowOf(host).peekNextStartedActivityForResult().intent;
        RefundPostActivity post = next(host);
        assertEquals("商品漏送", text(post, R.id.tv_create_reasons_for_return));
        assertTrue(text(post, R.id.tv_order_price).startsWith("¥"));

        click(post, R.id.tv_retype);
        // Wheel index 1 is 拒绝; index 0, used in the other tests, leads to 同意.
        pickWheel(1);
        assertEquals("拒绝", text(post, R.id.tv_retype));
        click(post, R.id.tv_save);
        // A refusal needs a reply. Saving without one only shows a toast, and the stored row keeps
        // complaintNode "2".
        assertEquals("请输入回复信息", lastToast());
        assertEquals("2", row("refundApply", "810001").getString("complaintNode"));

        // A picture is attached and its upload awaited before saving. The saved row's
        // merchantAccessory must point at the uploaded file, and the row also carries schoolCode
        // S1001.
        pickPhotos(post, post.findViewById(R.id.ipv_store), photo("reply"));
        waitUploads(1);
        type(post, R.id.et_repeat, "商品已按时送达，有签收记录");
        click(post, R.id.tv_save);
        waitUntil(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        JSONObject saved = row("refundApply", "810001");
        assertEquals("3", saved.getString("complaintNode"));
        assertEquals("商品已按时送达，有签收记录", saved.getString("merchantReason"));
        assertTrue(uploaded(saved.getString("merchantAccessory")));
        assertEquals("S1001", saved.getString("schoolCode"));

        shadowOf(host).receiveResult(opened, Activity.RESULT_OK, null);
        // After the result arrives, the waiting list is reloaded until its row count equals the
        // number of stored applications still at complaintNode "2".
        waitUntil(() -> server.store().find("refundApply", "complaintNode", "2").size() == rowCount(waiting));
        ((ViewPager) host.findViewById(R.id.three_viewpager)).setCurrentItem(1);
        RecyclerView handled = list(host, HistoryFragment.class);
        // The handled tab lists the refused application and DD202401050005.
        waitUntil(() -> rowCount(handled) >= 2);
        row(handled, R.id.tv_order_number, "DD202401050006");
        row(handled, R.id.tv_order_number, "DD202401050005");
    }

    @Test
    public void agreeingMarksTheOrderRefunded_andTheOlderHostListsPendingRefunds() {
        // A new waiting application for DD202401050003 is inserted before login, so the older
        // RefundActivity host lists it too.
        JSONObject apply = JSONObject.parseObject("{merchantId:'300001',merchantName:'国通便利店',orderCode:'DD202401050003',"
                + "refundType:'仅退款',applyReason:'送错了',createUser:'学生小孙',complaintNode:'2'}");
        String id = server.store().insert("refundApply", apply).getString("id");
        loginFromStart();
        RefundActivity host = Robolectric.buildActivity(RefundActivity.class).setup().get();
        RecyclerView waiting = list(host, WaitFragment.class);
        waitUntil(() -> rowCount(waiting) > 0);
        row(waiting, R.id.tv_order_number, "DD202401050003").performClick();
        idle();
        RefundPostActivity post = next(host);
        click(post, R.id.tv_retype);
        pickWheel(0);
        click(post, R.id.tv_save);
        waitUntil(post::isFinishing);
        assertEquals("4", row("refundApply", id).getString("complaintNode"));
        // Agreeing sets complaintNode to "4" and sets refundStatus "2" on the order itself.
        assertEquals("2", server.store().findOne("orderManager", "orderCode", "DD202401050003").getString("refundStatus"));

        // Reopening the page from the saved row shows 同意 and hides the save button, so a decided
        // application can only be viewed.
        RefundPostActivity again = Robolectric.buildActivity(RefundPostActivity.class,
                new Intent().putExtra("info", com.alibaba.fastjson.JSON.parseObject(row("refundApply", id).toJSONString(),
                        com.veldalix.superschool.hwmerchant.bean.RefundBean.class))).setup().get();
        assertEquals("同意", text(again, R.id.tv_retype));
        assertFalse(again.findViewById(R.id.tv_save).isShown());
    }

    @Test
    public void aRefundDecidedMeanwhileIsNotDecidedAgain() {
        loginFromStart();
        // The bean is built while the row is still waiting, and only then is the stored row moved
        // to "3". The page therefore opens with a stale state, and the save has to be turned down
        // by the server.
        Intent info = new Intent().putExtra("info", com.alibaba.fastjson.JSON.parseObject(row("refundApply", "810001").toJSONString(),
                com.veldalix.superschool.hwmerchant.bean.RefundBean.class));
        row("refundApply", "810001").put("complaintNode", "3");
        RefundPostActivity post = Robolectric.buildActivity(RefundPostActivity.class, info).setup().get();
        click(post, R.id.tv_retype);
        pickWheel(0);
        click(post, R.id.tv_save);
        waitUntil(() -> "该退款申请已处理".equals(lastToast()));
        // The turned-down save shows 该退款申请已处理, keeps the page open and leaves complaintNode at
        // "3".
        assertFalse(post.isFinishing());
        assertEquals("3", row("refundApply", "810001").getString("complaintNode"));
    }
}
