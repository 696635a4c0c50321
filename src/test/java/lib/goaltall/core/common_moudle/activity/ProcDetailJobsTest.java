/*
 * Opens process detail screens for a club activity and a purchase as an approver signed in as
 * teacher01. It checks the flow chart, the detail fields and each business's extra screen.
 * detail() builds the intent and waits for the flow chart to load; field() reads a value from the
 * detail fragment by its label. The sign-up screen is opened with open() and closed with back(),
 * so its result reaches the detail screen, which then reloads the sign-up count.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import lib.goaltall.core.LibJobsSupport;
import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.activity.hr.CaigouHisListActivity;
import lib.goaltall.core.common_moudle.activity.oa.SheTuanHuodongUsers;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A process's detail with its flow chart, the business extras (sign-ups, past purchases) and the rejection reason. */
public class ProcDetailJobsTest extends LibJobsSupport {

    private ProcDetailTabs detail(String business, String recordId, String procId, String typeName) {
        BaseDetailModel m = new BaseDetailModel();
        m.setBusiness(business);
        m.setModel("oa");
        m.setUrl(recordId);
        // The model is opened for approval; the tests expect the submit button shown on the open
        // process and hidden on the rejected one.
        m.setIsApproval(1);
        m.setBean((JSONObject) server.store().get(business, recordId).clone());
        Intent it = intent(ProcDetailTabs.class).putExtra("pageTitle", typeName + "详情").putExtra("procId", procId)
                .putExtra("procTypeName", typeName).putExtra("detailModel", m);
        ProcDetailTabs a = start(ProcDetailTabs.class, it);
        // The flow chart fragment loads the process detail by procId, and callers use the screen
        // only after that load.
        waitUntil(() -> a.procFlowChat.getProcDetail() != null);
        return a;
    }

    /**
     * Each row of lay_fields is a LinearLayout with the label in its first child and the value in
     * its second. No matching label gives null, which the equals checks inside waitUntil treat as
     * not yet met.
     */
    private static String field(ProcDetailTabs a, String label) {
        LinearLayout rows = a.detailInfo.getView().findViewById(R.id.lay_fields);
        for (int i = 0; i < rows.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) rows.getChildAt(i);
            if (label.equals(((TextView) row.getChildAt(0)).getText().toString())) return ((TextView) row.getChildAt(1)).getText().toString();
        }
        return null;
    }

    @Test
    public void clubActivityDetailFlowAndSignUpsThenRejectedPurchase() {
        signIn("teacher01");
        ProcDetailTabs a = detail("shetuanhuodong", "740001", "720002", "社团活动申请");
        assertEquals("社团活动申请详情", ((TextView) a.findViewById(R.id.top_title)).getText().toString());
        LinearLayout nodes = a.procFlowChat.getView().findViewById(R.id.lay_nodes);
        // The chart is expected to show two nodes, the first marked as reached.
        assertEquals(2, nodes.getChildCount());
        assertTrue(a.procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes().get(0).isNodeStstus());
        assertEquals(View.VISIBLE, a.detailInfo.getBtnSub().getVisibility());
        assertEquals("李老师", ((LableEditText) a.detailInfo.getView().findViewById(R.id.s_approval_user)).getText());
        assertEquals("春季编程马拉松", field(a, "name"));

        assertEquals("报名情况", ((TextView) a.findViewById(R.id.top_right_text)).getText().toString());
        click(a, R.id.top_right);
        Intent[] req = new Intent[1];
        SheTuanHuodongUsers users = open(a, SheTuanHuodongUsers.class, req);
        // The sign-up screen gets the record id as hid.
        assertEquals("740001", req[0].getStringExtra("hid"));
        ListView lv = users.findViewById(R.id.common_list);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // Clicking the first sign-up and confirming changes its server status. back() then hands
        // the list's result to the detail screen, which reloads the fields until the count reads
        // 2.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        idle();
        clickIn(dialog(), R.id.btn_ok);
        waitUntil(() -> "已通过".equals(server.store().get("sheTuanHuodongUser", "741001").getString("status")));
        back(a, req[0], users);
        waitUntil(() -> "2".equals(field(a, "signUpCount")));

        ProcDetailTabs p = detail("caigou", "750100", "720003", "采购申请");
        // The rejected purchase shows its rejection reason in a dialog on its own, and its submit
        // button stays hidden.
        waitUntil(() -> dialog().isShowing() && ((TextView) dialog().findViewById(R.id.d_msg)).getText().toString().contains("预算超支"));
        assertTrue(((TextView) dialog().findViewById(R.id.d_msg)).getText().toString().startsWith("拒绝理由"));
        clickIn(dialog(), R.id.btn_ok);
        assertEquals(View.GONE, p.detailInfo.getBtnSub().getVisibility());
        click(p, R.id.top_right);
        // req is reused, and open() overwrites it with the history screen's request.
        CaigouHisListActivity his = open(p, CaigouHisListActivity.class, req);
        ListView hl = his.findViewById(R.id.common_list);
        // Ten past purchases are listed, each row backed by a JSONObject.
        waitUntil(() -> hl.getAdapter() != null && hl.getAdapter().getCount() == 10);
        assertTrue(((JSONObject) hl.getAdapter().getItem(0)).getString("goodsName").contains("空调滤网"));
    }
}
