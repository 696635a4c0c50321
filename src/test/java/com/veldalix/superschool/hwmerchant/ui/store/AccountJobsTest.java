/*
 * Manages staff accounts through AccountActivity, which is opened from the tv_modify_loginpass row
 * of the my page and kept as a controller. Each delete, add and edit is checked against the stub
 * server's merchantStaff rows. After a change, the list is refreshed by pausing and resuming the
 * controller before the changed row is looked for.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Staff login accounts (my → 账号设置): list, delete, add with a health certificate, edit. */
public class AccountJobsTest extends StoreTestSupport {

    @Test
    public void deleteAddAndEditStaffAccounts() throws Exception {
        NewMainActivity main = loginFromStart();
        ActivityController<AccountActivity> ctrl = myRowController(main, R.id.tv_modify_loginpass);
        AccountActivity list = ctrl.get();
        RecyclerView rv = list.findViewById(R.id.rv_base_list);
        waitUntil(() -> rowCount(rv) == 2);

        // Deleting needs confirmation in a dialog. After tv_ok the list drops to one row, and
        // staff 700002 is gone from the store.
        row(rv, R.id.tv_fm_purse_item_title, "李店员").findViewById(R.id.img_em_loging_item_delete).performClick();
        idle();
        dialogClick(R.id.tv_ok);
        waitUntil(() -> rowCount(rv) == 1);
        assertNull(server.store().get("merchantStaff", "700002"));

        titleAction(list);
        AddAccountActivity add = next(list);
        type(add, R.id.et_name, "王店员");
        ((RadioButton) add.findViewById(R.id.rb_woman)).setChecked(true);
        type(add, R.id.et_id_card, "110101199805051234");
        type(add, R.id.et_number, "003");
        type(add, R.id.et_tel, "13800000003");
        click(add, R.id.tv_in_time);
        // pickTime(0, 0) takes the first entries of the picker, and the stored entrytime is
        // expected to begin with 2020-.
        pickTime(0, 0);
        click(add, R.id.tv_end_time);
        pickTime(0, 0);
        titleAction(add);
        // Saving without a health certificate only shows a toast, so a picture has to be picked
        // and uploaded before the form can be saved.
        assertEquals("请上传员工健康证", lastToast());
        click(add, R.id.iv_logo);
        answerPicker(add, photo("health"));
        waitUntil(() -> "上传成功".equals(lastToast()));
        titleAction(add);
        waitUntil(add::isFinishing);
        JSONObject added = server.store().findOne("merchantStaff", "name", "王店员");
        assertEquals("300001", added.getString("merchantId"));
        assertEquals("女", added.getString("gender"));
        assertTrue(added.getString("entrytime").startsWith("2020-"));
        assertTrue(uploaded(added.getString("healthCertificate")));

        // Pausing and resuming makes the list load again, and waitForRow waits until the new
        // account appears.
        ctrl.pause().resume();
        waitForRow(rv, R.id.tv_fm_purse_item_title, "王店员").performClick();
        AddAccountActivity edit = next(list);
        assertEquals("110101199805051234", text(edit, R.id.et_id_card));
        // Editing opens the same form filled from the account; only the phone changes, and it is
        // stored as contactway.
        type(edit, R.id.et_tel, "13800000004");
        titleAction(edit);
        waitUntil(edit::isFinishing);
        assertEquals("13800000004", server.store().get("merchantStaff", added.getString("id")).getString("contactway"));
        ctrl.pause().resume();
        waitForRow(rv, R.id.tv_fm_purse_item_phone, "13800000004");
    }
}
