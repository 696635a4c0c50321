/*
 * Walks the stored deferred-charge record 710001 through two accounts: teacher01 opens it in
 * GreenDetailTabs and rejects it through ApprovalOption with a remark; student01 reads that
 * remark, applies again through GreenApplyActivity with a changed amount, then cancels the new
 * application from its own detail view. Each next screen is started by the test from the Intent
 * the previous one recorded. Every outcome is checked against server.store().
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

import lib.goaltall.core.LibJobsSupport;
import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.widget.NumericEditView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A green-channel application: the counsellor goes to approval and rejects it, the student reads why, applies again, then cancels. */
public class GreenChannelJobsTest extends LibJobsSupport {

    /**
     * Opens the detail screen in approval mode. The item extra is optional: with null the screen
     * shows the signed-in user's own application, as the 3500.00 check below shows. Returns only
     * once the info fragment holds its deferCharge, so callers can read its fields.
     */
    private GreenDetailTabs detail(GreenApply item) throws Exception {
        Intent it = intent(GreenDetailTabs.class).putExtra("isApproval", "1");
        if (item != null) it.putExtra("item", item);
        GreenDetailTabs a = start(GreenDetailTabs.class, it);
        waitClock(() -> a.infoFrag.getDeferCharge() != null);
        return a;
    }

    /**
     * Re-parses the stored JSON row as a GreenApply, so the Intent carries that entity type rather
     * than a JSONObject.
     */
    private static GreenApply item(JSONObject row) {
        return JSON.parseObject(row.toJSONString(), GreenApply.class);
    }

    private static String text(GreenDetailTabs a, int id) {
        return ((LableEditText) a.infoFrag.getView().findViewById(id)).getText();
    }

    @Test
    public void rejectedThenAppliedAgainThenCancelled() throws Exception {
        signIn("teacher01");
        GreenDetailTabs t = detail(item(server.store().get("deferChargeInfo", "710001")));
        assertEquals("审批中", text(t, R.id.g_status));
        assertEquals("3000.00", text(t, R.id.g_moery_count));
        assertEquals("是", text(t, R.id.s_apply));
        // The record's one attachment reaches the image picker separately from the text fields, so
        // it has its own wait.
        waitUntil(() -> t.infoFrag.imgPick.getListdata().size() == 1);
        Button go = t.infoFrag.getView().findViewById(R.id.btn_cen);
        assertEquals("前往审批", go.getText().toString());
        // The button finishes this screen and records an ApprovalOption Intent. Robolectric does
        // not launch it, so the test starts ApprovalOption from that Intent, which carries the
        // completion URL.
        go.performClick();
        assertTrue(t.isFinishing());
        Intent req = shadowOf(t).getNextStartedActivity();
        assertEquals("deferChargeInfo/complete", req.getStringExtra("approval_url"));
        ApprovalOption ap = start(ApprovalOption.class, req);
        LableWheelPicker opinion = ap.findViewById(R.id.s_roval);
        // The three opinion choices load asynchronously. Index 1 is the one that leaves
        // applyStatus at 不通过 after submit, as asserted below.
        waitUntil(() -> opinion.dialog.getListData() != null && opinion.dialog.getListData().size() == 3);
        pickWheel(opinion, 1);
        ((TextView) ap.findViewById(R.id.s_remark)).setText("证明材料不全");
        click(ap, R.id.btn_sub);
        waitUntil(ap::isFinishing);
        assertEquals("不通过", server.store().get("deferChargeInfo", "710001").getString("applyStatus"));

        signIn("student01");
        GreenDetailTabs s = detail(item(server.store().get("deferChargeInfo", "710001")));
        // When the student opens the rejected record, a dialog pops up whose message holds the
        // teacher's remark.
        waitClock(() -> dialog().isShowing() && ((TextView) dialog().findViewById(R.id.d_msg)).getText().toString().contains("证明材料不全"));
        clickIn(dialog(), R.id.btn_ok);
        // For the rejected record the cancel button is hidden, and btn_reset starts a new
        // application for the same school year.
        assertEquals(View.GONE, s.infoFrag.getView().findViewById(R.id.btn_cen).getVisibility());
        s.infoFrag.getView().findViewById(R.id.btn_reset).performClick();
        Intent again = shadowOf(s).getNextStartedActivity();
        assertEquals("2024-2025", again.getStringExtra("schoolYear"));
        GreenApplyActivity apply = start(GreenApplyActivity.class, again);
        // The form rebuilds the two amount rows and the old attachment from the rejected record
        // before it can be edited.
        waitUntil(() -> apply.inputs.size() == 2 && apply.imgPick.getListdata().size() == 1);
        List<NumericEditView> rows = apply.inputs;
        assertEquals("3000.00", rows.get(0).getRightText());
        ((TextView) rows.get(1).findViewById(R.id.et_let_edit)).setText("2000");
        // 2000 exceeds the second row's 0 to 1200 range, so submit only shows a toast; the retry
        // with 500 passes and asks for confirmation.
        click(apply, R.id.btn_sub);
        assertTrue(lastToast().startsWith("住宿费的缓交金额应在0到1200"));
        ((TextView) rows.get(1).findViewById(R.id.et_let_edit)).setText("500");
        click(apply, R.id.btn_sub);
        clickIn(dialog(), R.id.tv_dc_conform);
        waitUntil(apply::isFinishing);
        // Resubmitting deletes 710001. The new 审批中 record sums the rows, 3000.00 + 500 = 3500.00,
        // reuses attachment 600001 and keeps both rows as children.
        assertNull(server.store().get("deferChargeInfo", "710001"));
        JSONObject mine = server.store().findOne("deferChargeInfo", "applyStatus", "审批中");
        assertEquals("3500.00", mine.getString("sumAmount"));
        assertEquals("600001", mine.getString("accessory"));
        assertEquals(2, mine.getJSONArray("deferChargeInfoChildList").size());

        GreenDetailTabs own = detail(null);
        assertEquals("3500.00", text(own, R.id.g_moery_count));
        Button cancel = own.infoFrag.getView().findViewById(R.id.btn_cen);
        assertEquals("取消申请", cancel.getText().toString());
        cancel.performClick();
        // Lets the posted confirmation dialog appear before its OK button is clicked.
        idle();
        clickIn(dialog(), R.id.btn_ok);
        waitUntil(own::isFinishing);
        // -1 is Activity.RESULT_OK, and the cancelled application is gone from the store.
        assertEquals(-1, shadowOf(own).getResultCode());
        assertNull(server.store().get("deferChargeInfo", mine.getString("id")));
    }
}
