/*
 * Drives the merchant app's store screens end to end against the in-process server: the shop
 * profile editor, the store manager page with its delivery settings, and the registration details
 * page. Each test logs in and works the views through the shared click, wheel, time and picker
 * helpers. It then saves with the title bar action and reads the server's stored merchant or fee
 * record. Two of the tests reopen the screen to check that the saved values show again. Uploads
 * are checked by counting the server's ossObject or file rows, so each wait depends on rows added
 * by earlier steps of the same test.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.contract.ContractActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop profile; the store manager page, registration details and delivery settings. */
public class StoreJobsTest extends StoreTestSupport {

    /**
     * Writes a fixed sixteen-byte sequence to a new temporary .mp4 file and returns its absolute
     * path, so the picker answer for the short-video field has a real file to upload.
     */
    static String video() throws Exception {
        File f = File.createTempFile("shop", ".mp4");
        Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4});
        return f.getAbsolutePath();
    }

    @Test
    public void editTheShopProfile_savedValuesComeBackOnTheNextOpen() throws Exception {
        // The merchant record is edited in the server store before login, so the screen loads
        // these values. The delivery type drives the delivery label checked below. The licence is
        // blanked so the later uploaded() check can only pass through the new upload, since
        // uploaded() returns false on an empty string.
        JSONObject shop = server.store().get("merchant", "300001");
        shop.put("distributionType", "商家");
        shop.put("businessLicense", "");
        NewMainActivity main = loginFromStart();
        StoreInfoActivity a = openFromHome(main, "商户管理");
        assertEquals("国通便利店", text(a, R.id.et_store_name));
        assertEquals("商家配送", text(a, R.id.et_store_psfs));

        // Wheel index 1 shows the percentage fee row; going back to index 0 shows the fixed-amount
        // label and row, which the fixed fee typed next belongs to.
        click(a, R.id.et_store_sppsgz);
        pickWheel(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_store_psfbfb).getVisibility());
        click(a, R.id.et_store_sppsgz);
        pickWheel(0);
        assertEquals("固定金额", text(a, R.id.et_store_sppsgz));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_store_dspgdpsf).getVisibility());
        type(a, R.id.et_store_psfgd, "3");
        // pickTime also turns the year wheel to a past year before the hour and minute, then
        // confirms with tv_select.
        click(a, R.id.tv_start_time2);
        pickTime(10, 30);
        click(a, R.id.tv_end_time2);
        pickTime(14, 0);
        assertEquals("10:30", text(a, R.id.tv_start_time2));

        // waitUploads compares the total count of ossObject rows with n, so the targets 1 to 4 are
        // cumulative: each pick must add exactly one object, and the table must hold none when the
        // test starts.
        click(a, R.id.iv_store_icon);
        answerPicker(a, photo("icon"));
        waitUploads(1);
        click(a, R.id.iv_license);
        answerPicker(a, photo("licence"));
        waitUploads(2);
        click(a, R.id.ipv_short_video);
        answerPicker(a, video());
        waitUploads(3);
        pickPhotos(a, a.findViewById(R.id.ipv_store), photo("front"));
        waitUploads(4);

        // getNextStartedActivity takes the intent off the queue; the agreement viewer is expected
        // to receive a list of eight image URLs.
        click(a, R.id.tv_wrg_xz);
        Intent agreement = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(8, ((List<?>) agreement.getSerializableExtra("image_urls")).size());
        // This link opens a dialog instead of an activity, and the dialog must be closed with
        // tv_ok before the notice is typed.
        click(a, R.id.tv_bk_remark);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialogClick(R.id.tv_ok);

        type(a, R.id.et_good_des, "新学期满30减5");
        // The title action saves, and the record is read only after isFinishing turns true, so the
        // checks below see what the save wrote.
        titleAction(a);
        waitUntil(a::isFinishing);
        JSONObject saved = server.store().get("merchant", "300001");
        assertEquals("新学期满30减5", saved.getString("notice"));
        assertEquals("10:30", saved.getString("businessBeginTime2"));
        assertEquals("14:00", saved.getString("businessEndTime2"));
        assertEquals("3", saved.getString("fixationFee"));
        // uploaded() strips the scheme and host from each comma-separated URL and requires every
        // remaining key to be an ossObject row, so these pass only for files this test put in the
        // bucket.
        assertTrue(uploaded(saved.getString("iconPictures")));
        assertTrue(uploaded(saved.getString("businessLicense")));
        assertTrue(uploaded(saved.getString("merchantVideo")));
        assertTrue(uploaded(saved.getString("mainPictures")));

        // Reopening from the same main screen loads the record from the server again, so these
        // checks see the saved values rather than the first screen's views.
        StoreInfoActivity again = openFromHome(main, "商户管理");
        assertEquals("新学期满30减5", text(again, R.id.et_good_des));
        assertEquals("10:30", text(again, R.id.tv_start_time2));
        assertEquals("14:00", text(again, R.id.tv_end_time2));
    }

    @Test
    public void storeManagerLinks_deliverySettingsAreSavedAndShownAgain() throws Exception {
        loginFromStart();
        // The manager page is built directly after login, without going through the home screen.
        StoreManagerActivity m = Robolectric.buildActivity(StoreManagerActivity.class).setup().get();
        assertEquals("国通便利店", text(m, R.id.tv_store_name));
        assertEquals("电话：13800000001", text(m, R.id.tv_store_tel));
        // Each click is checked with getNextStartedActivity, which removes the intent it returns,
        // so every check sees only the activity started by the click just before it.
        click(m, R.id.tv_contract);
        assertEquals(ContractActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        click(m, R.id.tv_employee);
        assertEquals(AccountActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        click(m, R.id.tv_store);
        assertEquals(StoreInfoActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        click(m, R.id.tv_delivety);
        DeliverySettingActivity d = next(m);
        // Saving before a delivery method is chosen only raises a toast and leaves the screen
        // open.
        titleAction(d);
        assertEquals("请选择配送方式", lastToast());
        click(d, R.id.tv_self);
        pickWheel(0);
        assertEquals("是", text(d, R.id.tv_self));
        choose(d, R.id.tv_delivery_price, 2);
        assertEquals("3", text(d, R.id.tv_delivery_price));
        click(d, R.id.tv_delivery_type);
        pickWheel(1);
        // The typed basic fee is kept as a fraction on the server: 12.5 is stored as 0.1250 and
        // shown again as 12.50 when the screen reloads.
        type(d, R.id.et_delivery_price_basic, "12.5");
        type(d, R.id.et_delivery_start, "20");
        click(d, R.id.tv_start_time);
        pickTime(9, 0);
        click(d, R.id.tv_end_time);
        pickTime(21, 30);
        titleAction(d);
        waitUntil(d::isFinishing);
        JSONObject fees = server.store().findOne("distributionFees", "merchantId", "300001");
        assertEquals("商户专送", fees.getString("feeType"));
        assertEquals("0.1250", fees.getString("basicFee"));
        assertEquals("是", fees.getString("feeAbholung"));
        assertEquals("3", fees.getString("deliveryFee"));
        // pickTime(9, 0) comes back zero-padded as 09:00 in the first entry of the stored time
        // list.
        assertEquals("09:00", fees.getJSONArray("distributionTimeList").getJSONObject(0).getString("businessBeginTime"));

        DeliverySettingActivity again = Robolectric.buildActivity(DeliverySettingActivity.class).setup().get();
        // The start amount filling in marks the end of the reload, so the other fields are checked
        // only after that.
        waitUntil(() -> "20".equals(text(again, R.id.et_delivery_start)));
        assertEquals("12.50", text(again, R.id.et_delivery_price_basic));
        assertEquals("商户专送", text(again, R.id.tv_delivery_type));
        assertEquals("是", text(again, R.id.tv_self));
        assertEquals("3", text(again, R.id.tv_delivery_price));
        assertEquals("21:30", text(again, R.id.tv_end_time));
    }

    @Test
    public void registrationDetailsUploadTheLicenceToTheFileServer() throws Exception {
        loginFromStart();
        RegistrationInfoActivity r = Robolectric.buildActivity(RegistrationInfoActivity.class).setup().get();
        assertEquals("国通便利店", text(r, R.id.et_store_name));
        // The licence here goes to the file table rather than the OSS bucket, so the wait compares
        // against the row count taken before the pick.
        int files = server.store().all("file").size();
        click(r, R.id.iv_license);
        answerPicker(r, photo("licence"));
        waitUntil(() -> server.store().all("file").size() == files + 1);
        // The server row exists before the app has handled the upload's answer; the pause and
        // idle() give that handling time to run before the next wheel is opened.
        Thread.sleep(300);
        idle();
        choose(r, R.id.tv_area, 1);
        assertEquals("二号食堂", text(r, R.id.tv_area));
        choose(r, R.id.tv_business_scope, 2);
        assertEquals("水果生鲜", text(r, R.id.tv_business_scope));
        titleAction(r);
        waitUntil(r::isFinishing);
        // The screen reports RESULT_OK when it finishes after saving, and businessLicense then
        // holds the id of the new file row.
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        JSONObject saved = server.store().get("merchant", "300001");
        assertEquals("水果生鲜", saved.getString("businessScope"));
        assertNotNull(server.store().get("file", saved.getString("businessLicense")));
    }
}
