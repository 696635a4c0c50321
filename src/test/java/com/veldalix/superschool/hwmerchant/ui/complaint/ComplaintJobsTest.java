/*
 * Follows one complaint from the waiting tab of ComplaintActivity through ComplaintPostActivity
 * and back. The post screen shows the description and the photos and will not save until the
 * merchant has confirmed. Saving updates the merchantsComplaint row. The host reloads once it
 * receives the post screen's result, and the complaint then shows under the handled tab.
 */
package com.veldalix.superschool.hwmerchant.ui.complaint;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreTestSupport;

import org.junit.Test;

import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering customer complaints from the home grid. */
public class ComplaintJobsTest extends StoreTestSupport {

    @Test
    public void replyToAComplaint_picturesOpenInThePager_andItMovesToHandled() {
        NewMainActivity main = loginFromStart();
        ComplaintActivity host = openFromHome(main, "投诉处理");
        RecyclerView waiting = list(host, WaitFragment.class);
        waitUntil(() -> rowCount(waiting) > 0);
        row(waiting, R.id.tv_order_number, "DD202401050005").performClick();
        idle();
        // The intent is peeked rather than taken, so next(host) can still pick up the started
        // activity while the test keeps the intent to return a result for it later.
        Intent opened = shadowOf(host).peekNextStartedActivityForResult().intent;
        ComplaintPostActivity post = next(host);
        assertEquals("等了一个小时", text(post, R.id.tv_des));

        RecyclerView photos = post.findViewById(R.id.rv_photo);
        assertEquals(2, rowCount(photos));
        // Tapping the first photo opens ImagePagerActivity with the URLs of both photos, not just
        // the tapped one.
        item(photos, 0).performClick();
        Intent pager = shadowOf(post).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, ((List<?>) pager.getSerializableExtra("image_urls")).size());

        // Saving before tv_retype's wheel has been answered only shows a toast and keeps the
        // screen open.
        click(post, R.id.tv_save);
        assertEquals("请确认信息", lastToast());
        click(post, R.id.tv_retype);
        pickWheel(0);
        type(post, R.id.et_repeat, "已与骑手核实，向您致歉");
        click(post, R.id.tv_save);
        waitUntil(post::isFinishing);

        // The saved row for complaint 820001 has status "2", merchantConfirm true and the typed
        // reply.
        JSONObject saved = row("merchantsComplaint", "820001");
        assertEquals("2", saved.getString("status"));
        assertTrue(saved.getBooleanValue("merchantConfirm"));
        assertEquals("已与骑手核实，向您致歉", saved.getString("reply"));

        // Returning RESULT_OK for the stored intent makes the waiting list reload until its row
        // count matches the server's rows still at status "1".
        shadowOf(host).receiveResult(opened, Activity.RESULT_OK, null);
        waitUntil(() -> rowCount(waiting) == server.store().find("merchantsComplaint", "status", "1").size());
        ((ViewPager) host.findViewById(R.id.vp_base)).setCurrentItem(1);
        RecyclerView handled = list(host, HistoryFragment.class);
        // At least two rows are awaited before the moved complaint is looked up by its order
        // number.
        waitUntil(() -> rowCount(handled) >= 2);
        row(handled, R.id.tv_order_number, "DD202401050005");
    }
}
