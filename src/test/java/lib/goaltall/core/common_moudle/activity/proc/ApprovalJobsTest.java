/*
 * Signs in as teacher03 and drives ApprovalOption for two stored usecar records, under process
 * instances 720004 and 720005. The first run picks a car and driver in SelectCarActivity, returns
 * a picture as the picker would, and passes the step. The second chooses 转办 and a return step and
 * adds a person from SelectUserActivity. Child screens go out and come back through the support
 * helpers open and back, and each run ends by reading the procInst, file and carUse records from
 * server.store().
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import lib.goaltall.core.LibJobsSupport;
import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.oa.SelectUserActivity;
import lib.goaltall.core.common_moudle.activity.oa.car.SelectCarActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Approving a car request (car and driver, a picture, the opinion) and handing it on to people from the address book. */
public class ApprovalJobsTest extends LibJobsSupport {

    /**
     * Builds the Intent the approval screen expects for the usecar business under the oa model,
     * with a HashMap copy of the stored record as bean. Returns only once the remark options have
     * loaded, because both tests pick from them right away.
     */
    private ApprovalOption approval(String recordId, String procId) {
        Intent it = intent(ApprovalOption.class).putExtra("businews", "usecar").putExtra("approval_model", "oa")
                .putExtra("approval_url", "usecar/complete").putExtra("processId", procId)
                .putExtra("bean", new HashMap<>(server.store().get("usecar", recordId)));
        ApprovalOption a = start(ApprovalOption.class, it);
        waitUntil(() -> a.approvalOptionImpl.getRemarkList().size() > 0);
        return a;
    }

    /**
     * Newest entry of the instance's history; an empty history makes getJSONObject(-1) throw.
     */
    private static JSONObject lastStep(JSONObject inst) {
        JSONArray h = inst.getJSONArray("history");
        return h.getJSONObject(h.size() - 1);
    }

    @Test
    public void carAdminAssignsCarAndDriverAndPasses() throws Exception {
        signIn("teacher03");
        ApprovalOption a = approval("760001", "720004");
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_car_sellist).getVisibility());

        click(a, R.id.item_add_car);
        Intent[] req = new Intent[1];
        // open captures the started Intent in req[0]. Its orderTime joins the record's start and
        // end times with "=".
        SelectCarActivity cars = open(a, SelectCarActivity.class, req);
        assertEquals("2025-03-10 08:00:00=2025-03-10 18:00:00", req[0].getStringExtra("orderTime"));
        ListView lvCar = cars.findViewById(R.id.lv_car), lvDriver = cars.findViewById(R.id.lv_driver);
        waitUntil(() -> lvCar.getAdapter().getCount() == 2 && lvDriver.getAdapter().getCount() == 1);
        lvCar.setItemChecked(0, true);
        lvDriver.setItemChecked(0, true);
        // With the first car and the only driver checked, top_right confirms, and back hands the
        // result to the approval screen.
        click(cars, R.id.top_right);
        back(a, req[0], cars);
        assertEquals("京A12345", a.carVp.getLi().get(0).getCar().getPlateNumbers());

        File img = File.createTempFile("ticket", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        GridView grid = a.findViewById(R.id.gv_img);
        // Cell 0 of the image grid starts the picker. receiveResult then answers that Intent with
        // RESULT_OK and the temp file's path under selectItems.
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(img.getAbsolutePath()))));

        // Option 0 is 通过; the remark entered next becomes the step's message.
        pickWheel(a.rovaleActivity, 0);
        assertEquals("通过", a.rovaleActivity.getText());
        ((EditText) a.findViewById(R.id.s_remark)).setText("已派车");
        click(a, R.id.btn_sub);
        waitUntil(a::isFinishing);
        // The screen finishes with code 999. The process then sits at goToAddressBook, the step's
        // accessory names a stored file, and carUse for the process records driver 780001.
        assertEquals(999, shadowOf(a).getResultCode());
        JSONObject inst = server.store().get("procInst", "720004");
        assertEquals("goToAddressBook", inst.getString("currentNode"));
        assertEquals("已派车", lastStep(inst).getString("message"));
        assertTrue(server.store().get("file", lastStep(inst).getString("accessory")) != null);
        assertEquals("780001", server.store().findOne("carUse", "procId", "720004").getString("driverId"));

    }

    @Test
    public void carAdminHandsOnToPeopleFromTheAddressBook() throws Exception {
        signIn("teacher03");
        ApprovalOption a = approval("760002", "720005");
        // Option 2 is 转办 and return step 1 is 报送领导审阅. After that the hand-on user list holds one
        // user and the telative row becomes visible.
        pickWheel(a.rovaleActivity, 2);
        assertEquals("转办", a.rovaleActivity.getText());
        pickWheel(a.returnStep, 1);
        assertEquals("报送领导审阅", a.returnStep.getText());
        waitUntil(() -> a.approvalOptionImpl.getTurnUserList().size() == 1 && a.findViewById(R.id.telative).getVisibility() == View.VISIBLE);

        click(a, R.id.tv_approval_editText);
        Intent[] req = new Intent[1];
        SelectUserActivity book = open(a, SelectUserActivity.class, req);
        RecyclerView rv = book.findViewById(R.id.rv_users);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Robolectric does not lay the list out by itself, so it is measured and laid out at
        // 1080x1920 to create view holders; otherwise findViewHolderForAdapterPosition returns
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_choose).performClick();
        click(book, R.id.top_right);
        back(a, req[0], book);
        // The field now lists two names joined by a comma.
        assertEquals("周老师,李老师", ((TextView) a.findViewById(R.id.tv_approval_editText)).getText().toString());

        click(a, R.id.btn_sub);
        waitUntil(a::isFinishing);
        JSONObject inst = server.store().get("procInst", "720005");
        assertEquals("goToAddressBook", inst.getString("currentNode"));
        // Submitting stores the two matching user ids as approvers in that order, and records 转办
        // as the last step's explain.
        assertEquals("200105,200102", inst.getString("approvers"));
        assertEquals("转办", lastStep(inst).getString("explain"));
    }
}
