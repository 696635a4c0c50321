/*
 * Robolectric tests that log in from the start screen, open rows of the My tab, and check each
 * screen against fixture records in the server store. The assistant test is one long flow on one
 * activity controller: it deletes an assistant, publishes a recruiting notice with a photo,
 * approves one application, rejects another, and resumes the controller to reload the list. The
 * other tests cover the admin and phone display, dialing the customer manager, resetting the
 * password from the My tab, and a wrong-code reset from the login screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop assistants and their applications; admin and phone, customer manager; password reset. */
public class AccountSettingsJobsTest extends StoreTestSupport {

    @Test
    public void assistants_removeOne_postANotice_approveAndRejectApplications() throws Exception {
        NewMainActivity main = loginFromStart();
        // The controller is kept so that a later pause and resume can make the assistant list
        // reload.
        ActivityController<AssistantStoreManagerActivity> ctrl = myRowController(main, R.id.tv_wallet);
        AssistantStoreManagerActivity a = ctrl.get();
        RecyclerView rv = a.findViewById(R.id.rv_shop);
        // Deleting 学生小周 needs the confirm dialog; afterwards the list is empty and fixture record
        // 830001 is gone.
        waitForRow(rv, R.id.tv_fm_purse_item_title, "学生小周").findViewById(R.id.img_asm_item_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> rowCount(rv) == 0);
        assertNull(server.store().get("assistantStoreManager", "830001"));

        click(a, R.id.tv_assistant_store_status);
        // The status popup is reached through the private field "window", and its attend option
        // switches the status to 招募中.
        Field popup = AssistantStoreManagerActivity.class.getDeclaredField("window");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(a)).getContentView().findViewById(R.id.tv_dialog_attend).performClick();
        idle();
        assertEquals("招募中", text(a, R.id.tv_assistant_store_status));
        // The upload has to finish before saving, so that the saved imgUrl refers to an uploaded
        // file.
        pickPhotos(a, a.findViewById(R.id.apc_ala_image), photo("recruit"));
        waitUploads(1);
        type(a, R.id.et_des, "招募课余店长助理两名");
        click(a, R.id.tv_assistant_store_save);
        waitUntil(() -> "保存成功".equals(lastToast()));
        JSONObject notice = server.store().findOne("assistantStoreManagerIssue", "merchantId", "300001");
        assertEquals("招募课余店长助理两名", notice.getString("manifesto"));
        // The notice is stored with applyState 1, matching the recruiting status chosen above.
        assertEquals(1, notice.getIntValue("applyState"));
        assertTrue(uploaded(notice.getString("imgUrl")));

        click(a, R.id.tv_assistant_store_check);
        AssistantStoreChecdActivity check = next(a);
        RecyclerView apps = check.findViewById(R.id.rv_pd_shop);
        // Approving 学生小吴 finishes the check screen and sets record 840001 to applyState "1"; the
        // pause and resume then show him in the assistant list.
        waitForRow(apps, R.id.tv_item_fm_pd_name, "学生小吴").findViewById(R.id.tv_search_fm_pd_bj).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(check::isFinishing);
        assertEquals("1", server.store().get("assistantStoreManagerRecord", "840001").getString("applyState"));
        ctrl.pause().resume();
        waitForRow(rv, R.id.tv_fm_purse_item_title, "学生小吴");

        click(a, R.id.tv_assistant_store_check);
        AssistantStoreChecdActivity again = next(a);
        RecyclerView rest = again.findViewById(R.id.rv_pd_shop);
        // Rejecting 学生小郑 sets record 840002 to applyState "2", so 学生小吴 is the shop's only
        // assistant.
        waitForRow(rest, R.id.tv_item_fm_pd_name, "学生小郑").findViewById(R.id.tv_search_fm_pd_no).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(again::isFinishing);
        assertEquals("2", server.store().get("assistantStoreManagerRecord", "840002").getString("applyState"));
        assertEquals(1, server.store().find("assistantStoreManager", "merchantId", "300001").size());
    }

    @Test
    public void adminPhoneAndCustomerManager() {
        NewMainActivity main = loginFromStart();
        // The admin and phone rows both show the login phone number.
        LogingAdminAndPhoneActivity admin = openMyRow(main, R.id.tv_bind_mobile);
        assertEquals("国通便利店", text(admin, R.id.tv_loging_ap_name));
        assertEquals("13800000001", text(admin, R.id.tv_loging_ap_admin));
        assertEquals("13800000001", text(admin, R.id.tv_loging_ap_phone));

        CustomerCareManagerActivity care = openMyRow(main, R.id.tv_version);
        assertEquals("国通便利店", text(care, R.id.tv_loging_ap_name));
        // Confirming the dialog starts an ACTION_DIAL intent with a tel: URI for the customer
        // manager's number, which opens the dialer rather than placing a call.
        click(care, R.id.tv_loging_ap_admin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        Intent dial = shadowOf(care).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    @Test
    public void resetThePasswordFromTheMyTab_thenBackToLogin() {
        NewMainActivity main = loginFromStart();
        // Opened from the My tab, the phone field is filled with the login number and disabled.
        UpdatePasswordActivity a = openMyRow(main, R.id.tv_feedback);
        assertEquals("13800000001", text(a, R.id.tv_loging_ap_name));
        assertFalse(a.findViewById(R.id.tv_loging_ap_name).isEnabled());
        click(a, R.id.tv_up_getcode);
        waitUntil(() -> server.smsCode("13800000001") != null);
        type(a, R.id.et_discount_yjprice, server.smsCode("13800000001"));
        type(a, R.id.et_discount_newps, "654321");
        type(a, R.id.et_discount_confirm_newps, "654320");
        click(a, R.id.tv_save);
        // The toast is asserted right after the click, with no wait, because mismatched passwords
        // are rejected before any request is sent.
        assertEquals("两次密码输入不同,请重新输入!", lastToast());
        type(a, R.id.et_discount_confirm_newps, "654321");
        click(a, R.id.tv_save);
        // After the confirm dialog the new password is stored, LoginActivity is started, and both
        // this screen and the main screen finish.
        dialogClick(R.id.tv_ok);
        assertEquals("654321", server.store().get("user", "200001").getString("password"));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void forgotPasswordOnTheLoginScreenSendsTheCodeWithoutAShop() {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_forget_pwd);
        UpdatePasswordActivity a = next(login);
        // Opened from the login screen, the phone field is enabled and must be typed in.
        assertTrue(a.findViewById(R.id.tv_loging_ap_name).isEnabled());
        type(a, R.id.tv_loging_ap_name, "13800000001");
        click(a, R.id.tv_up_getcode);
        waitUntil(() -> server.smsCode("13800000001") != null);
        // The ternary picks a code that always differs from the one the server issued, so the
        // reset fails and the fixture password 123456 stays.
        type(a, R.id.et_discount_yjprice, "000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        type(a, R.id.et_discount_newps, "abcdef");
        type(a, R.id.et_discount_confirm_newps, "abcdef");
        click(a, R.id.tv_save);
        waitUntil(() -> "验证码错误或已失效".equals(lastToast()));
        assertEquals("123456", server.store().get("user", "200001").getString("password"));
    }
}
