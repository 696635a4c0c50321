/*
 * Fills the store registration form the way a new applicant would: it picks a school on the school
 * search screen, types the text fields, chooses areas and scope from lists and uploads the licence
 * and health certificate pictures. It then saves and reads the stored application back from the
 * server. fillForm leaves the two category pickers to each test, so the tests can check which
 * category ids reach the application. save confirms two dialogs and expects the form to finish
 * with RESULT_OK before it looks up the newest application for the phone.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.SchoolSelectDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import server.handlers.ApplyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterStoreJobsTest extends AppTestBase {

    /** The whole form but the categories: school, texts, areas, scope, licence and its date, health certificate, consent. */
    private RegisterStoreActivity fillForm(String phone) throws Exception {
        RegisterStoreActivity reg = toRegisterForm(phone);
        // The school is chosen on its own screen: the first search result is tapped and the result
        // is handed back to the form.
        choose(reg, R.id.tv_goods_school, 0);
        SchoolSelectDataActivity school = next(reg);
        RecyclerView schools = school.findViewById(R.id.rv_alq_choice_query);
        // The school list loads asynchronously, so the test waits for at least one row before
        // tapping.
        waitUntil(() -> schools.getAdapter().getItemCount() > 0);
        tapRow(schools, 0);
        returnResult(reg, school);
        type(reg, R.id.et_store_name, "新开小店");
        type(reg, R.id.et_tel_repleace, "13900000099");
        type(reg, R.id.et_ower, "孙老板");
        type(reg, R.id.et_identity_number, "110101199001011234");
        type(reg, R.id.et_acreage, "30");
        type(reg, R.id.et_credit_address, "一号食堂二层");
        type(reg, R.id.et_credit_code, "91110000MA01XXXX1X");
        type(reg, R.id.et_spread, "王经理");
        choose(reg, R.id.tv_school_area, 0);
        choose(reg, R.id.tv_area, 1);
        choose(reg, R.id.tv_business_scope, 1);
        // Opens the licence validity date dialog and accepts the date it shows; the saved deadline
        // is checked only for its length.
        click(reg, R.id.tv_validity_time);
        dialog().findViewById(R.id.tv_select).performClick();
        click(reg, R.id.iv_license);
        upload(reg);
        // The health certificate goes through the first cell of its picture grid, then through the
        // same picker answer and upload wait as the licence.
        tapRow((RecyclerView) ((ViewGroup) reg.findViewById(R.id.ipv_health_certificate)).getChildAt(0), 0);
        upload(reg);
        click(reg, R.id.iv_wrg_xz);
        return reg;
    }

    private void upload(Activity a) throws Exception {
        // Without the reset, a success toast from the earlier upload would end the wait at once.
        ShadowToast.reset();
        answerPicker(a, photo("pick"));
        waitUntil(() -> "上传成功".equals(lastToast()));
    }

    private JSONObject save(RegisterStoreActivity reg, String phone) {
        click(reg, R.id.tv_save);
        // Saving first asks for confirmation; after OK the wait lasts until the latest dialog
        // reports 提交成功, because the confirm dialog may still be the latest one for a while.
        assertEquals("请确认您的信息已填写无误", text(dialog(), R.id.tv_content));
        dialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> dialog().findViewById(R.id.tv_content) != null && text(dialog(), R.id.tv_content).startsWith("提交成功"));
        dialog().findViewById(R.id.tv_ok).performClick();
        // Closing the success dialog must finish the form with RESULT_OK so that the screen which
        // opened it can react.
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        return ApplyApi.latestApply(server.store(), phone);
    }

    private static int fetch(String url) throws Exception {
        // Counts the bytes served at the URL by reading to the end of the stream; a positive count
        // shows the uploaded picture can be fetched again.
        int n = 0;
        try (InputStream in = new URL(url).openStream()) {
            while (in.read() >= 0) n++;
        }
        return n;
    }

    /** The form filled from the start, images uploaded through OSS, the application saved. */
    @Test
    public void registerStore() throws Exception {
        RegisterStoreActivity reg = fillForm("13800000011");
        choose(reg, R.id.tv_goods_class_one, 1);
        choose(reg, R.id.tv_goods_class_two, 0);
        JSONObject a = save(reg, "13800000011");
        // A fresh application has status 0, and category indexes 1 then 0 are saved as ids 500002
        // and 500021.
        assertEquals("0", a.getString("applyStatus"));
        assertEquals("S1001", a.getString("schoolCode"));
        assertEquals("国通大学", a.getString("schoolName"));
        assertEquals("新开小店", a.getString("merchantName"));
        assertEquals("校内", a.getString("location"));
        assertEquals("二号食堂", a.getString("locationDetail"));
        assertEquals("超市便利", a.getString("businessScope"));
        assertEquals("500002", a.getString("catalog1Id"));
        assertEquals("500021", a.getString("catalog2Id"));
        // The deadline is stored as a ten-character date string.
        assertEquals(10, a.getString("effectiveDeadline").length());
        // Both pictures must point at the OSS endpoint of the local test server, and fetching each
        // must return data.
        String ossBase = "http://127.0.0.1:" + server.port() + "/";
        assertTrue(a.getString("businessLicense").startsWith(ossBase));
        assertTrue(a.getString("healthCertificate").startsWith(ossBase));
        assertTrue(fetch(a.getString("businessLicense")) > 0);
        assertTrue(fetch(a.getString("healthCertificate")) > 0);
    }

    /** Changing the first-level category drops the second level chosen under the old one. */
    @Test
    public void newFirstCategoryDropsOldSecond() throws Exception {
        RegisterStoreActivity reg = fillForm("13800000012");
        // A first category with a second-level choice is replaced by first category 2, so the
        // saved application carries 500003 and no second-level id.
        choose(reg, R.id.tv_goods_class_one, 0);
        choose(reg, R.id.tv_goods_class_two, 0);
        choose(reg, R.id.tv_goods_class_one, 2);
        JSONObject a = save(reg, "13800000012");
        assertEquals("500003", a.getString("catalog1Id"));
        assertNull(a.getString("catalog2Id"));
    }

    @Test
    public void emptyFormIsRefused() {
        // With nothing filled in, the first check is the school.
        RegisterStoreActivity reg = toRegisterForm("13800000013");
        click(reg, R.id.tv_save);
        assertEquals("请选择学校", lastToast());
    }
}
