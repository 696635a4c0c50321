/*
 * Tests the legacy dashboard, which is opened by intent after login, along with the screens it
 * leads to and the app update flow. The dashboard tests check menu counts, today's sales, IM
 * login, write-off by scan, the all-apps grid, settings and logout. The update tests publish a
 * version record in the server store, then follow the offer dialog through download to the
 * installer intent, or to a failure toast when the apk is missing. Most steps wait on server state
 * or shown UI instead of sleeping.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.widget.ProDialog;
import com.veldalix.super_base.widget.UpdateDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.ui.order.OrderManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.Arrays;

import cn.jpush.im.android.api.JMessageClient;
import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy dashboard (MainActivity) and what it leads to, the app update. */
public class LegacyJobsTest extends MainScreenSteps {

    /** The legacy dashboard with the signed-in session, started by intent: nothing in the app starts it. */
    public static MainActivity openLegacy() {
        // Waits until login has stored the merchant, so the dashboard starts with a session.
        waitUntil(() -> MerchantMoudle.getMerchant() != null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /**
     * Inserts a paid order of shop 300001 timed now. System.nanoTime gives each insert its own
     * order code.
     */
    private static void paidToday(String amount, String refundStatus) {
        JSONObject o = new JSONObject();
        o.put("merchantId", "300001");
        o.put("orderCode", "DD" + System.nanoTime());
        o.put("payStatus", "是");
        o.put("payTime", Store.now());
        o.put("amountPayableForOrder", amount);
        o.put("refundStatus", refundStatus);
        server.store().insert("orderManager", o);
    }

    @Test
    public void dashboardMenuAndBackTwiceToLeave() {
        loginFromStart();
        MainActivity legacy = openLegacy();
        // Seven menu entries are expected in the dashboard grid.
        assertEquals(7, count(legacy.getWindow().getDecorView(), R.id.rv_menu));

        // The first back press only warns with a toast; the second one finishes the activity.
        legacy.onBackPressed();
        assertEquals("再按一次退出应用", lastToast());
        assertFalse(legacy.isFinishing());
        legacy.onBackPressed();
        assertTrue(legacy.isFinishing());
    }

    @Test
    public void dashboardShowsTodayShopStaffAndWritesOff() throws Exception {
        // The order with refundStatus "2" is expected to be left out, so the dashboard shows 2
        // orders and 12.00 + 11.50 = 23.5.
        paidToday("12.00", null);
        paidToday("11.50", null);
        paidToday("30.00", "2");
        loginFromStart();
        MainActivity legacy = openLegacy();
        View root = legacy.getWindow().getDecorView();
        waitUntil(() -> "2".equals(text(root, R.id.tv_today_total_count)) && "国通便利店".equals(text(root, R.id.tv_store_name)));
        assertEquals("23.5", text(root, R.id.tv_today_total_price));
        // JMessageClient's private static sUserName is read by reflection to confirm the IM login
        // used the expected account name.
        Field f = JMessageClient.class.getDeclaredField("sUserName");
        f.setAccessible(true);
        waitUntil(() -> "110101199001011234".equals(f.get(null)));

        // The scan result carries the write-off code and the order code, separated by a comma.
        Intent scan = new Intent().putExtra("SCAN_RESULT", "WO123456,DD202401050003");
        // Calling onActivityResult with the IntentIntegrator request code stands in for the
        // scanner screen returning its result.
        legacy.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        waitUntil(() -> "核销成功".equals(lastToast()));
        // A successful write-off sets the record's writeOffStatus to "1" on the server.
        assertEquals("1", server.store().findOne("writeOffGoods", "writeOffCode", "WO123456").getString("writeOffStatus"));

        legacy.findViewById(R.id.btn_order).performClick();
        assertEquals(OrderManagerActivity.class, startedClass(legacy));
    }

    @Test
    public void allAppsMessagesAndSettings() {
        loginFromStart();
        MainActivity legacy = openLegacy();
        clickText(legacy.getWindow().getDecorView(), "全部应用");
        MoreActivity more = next(legacy);
        View grid = more.getWindow().getDecorView();
        // Eleven entries are expected in the all-apps grid, and seven in the message list below.
        assertEquals(11, count(grid, R.id.rv_base_list));

        clickText(grid, "消息通知");
        MsgActivity msg = next(more);
        assertEquals(7, count(msg.getWindow().getDecorView(), R.id.rv_base_list));

        clickText(grid, "设置");
        SettingActivity setting = next(more);
        // The switch is toggled twice, and each read uses the opposite default, so neither
        // assertion can pass on the default alone.
        setting.findViewById(R.id.ll_auto_pick).performClick();
        assertEquals(false, SharedPreferencesUtils.get("AUTO_PICK_ORDER", true));
        setting.findViewById(R.id.ll_auto_pick).performClick();
        assertEquals(true, SharedPreferencesUtils.get("AUTO_PICK_ORDER", false));

        setting.findViewById(R.id.tv_print).performClick();
        assertEquals(com.veldalix.superschool.hwmerchant.ui.print.PrintActivity.class, startedClass(setting));

        // Logout needs the confirmation tip. After it, both the user and the merchant sessions are
        // expected to be null.
        setting.findViewById(R.id.tv_loginout).performClick();
        waitTip("确认退出登录");
        tipOk();
        assertNull(CommonMoudle.getUser());
        assertNull(MerchantMoudle.getMerchant());
    }

    private static Dialog shownUpdate() {
        // Waits until the most recent dialog is a showing UpdateDialog, since the version check
        // finishes after login asynchronously.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The update: a newer version is published; the main screen offers it (may be declined), then made
     * compulsory it is offered on the screen in use (the legacy dashboard), downloaded and handed to the installer.
     */
    @Test
    public void updateDownloadsAndInstallsTheNewVersion() throws Exception {
        // The apk is arbitrary bytes; only its exact copy on disk is checked later.
        byte[] apk = "PK-new-version-apk".getBytes("UTF-8");
        JSONObject file = new JSONObject();
        file.put("fileName", "merchant-2.apk");
        file.put("contentType", "application/vnd.android.package-archive");
        // Insertion gives the file record an id, which names both the blob and the version's
        // fileId.
        server.store().insert("file", file);
        server.store().putBlob("file/" + file.getString("id"), apk);
        JSONObject v = new JSONObject();
        v.put("appKey", "merchant");
        v.put("version", 2);
        v.put("fileId", file.getString("id"));
        // With isStop 0 the offer can be declined, as the cancel click below shows.
        v.put("isStop", 0);
        v.put("versionRemark", new JSONArray(Arrays.asList("修复打印问题", "新增核销")));
        server.store().insert("appVersion", v);
        // Without this permission the app could not hand the apk to the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        loginFromStart();
        Dialog offer = shownUpdate();
        // Each remark is expected on its own line, each one followed by a newline.
        assertEquals("修复打印问题\n新增核销\n", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        offer.findViewById(R.id.tv_cancle).performClick();
        assertFalse(offer.isShowing());

        // From here on the update is expected to be compulsory: the dialog shown on the dashboard
        // hides its cancel button.
        v.put("isStop", 1);
        MainActivity legacy = openLegacy();
        Dialog forced = shownUpdate();
        // The dialog's context may be wrapped, so ContextWrappers are unwrapped until the owning
        // Activity is reached.
        Context owner = forced.getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame("the update is offered on the screen in use", legacy, owner);
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancle).getVisibility());
        forced.findViewById(R.id.tv_confirm).performClick();

        // The download runs in the background, so the test waits until an activity start has been
        // recorded.
        waitUntil(() -> shadowOf(legacy).peekNextStartedActivity() != null);
        Intent install = shadowOf(legacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is shared through the app's FileProvider as a content URI, not as a file path.
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.veldalix.superschool.hwmerchant.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/super.apk"));
        // The download is saved as down/super.apk under the app's external files directory, byte
        // for byte as stored on the server.
        assertArrayEquals(apk, Files.readAllBytes(new File(legacy.getExternalFilesDir(null), "down/super.apk").toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The published version's apk is missing on the file server: nothing goes to the installer, the progress closes and the user is told. */
    @Test
    public void updateWithMissingApkFailsWithoutInstalling() {
        JSONObject v = new JSONObject();
        v.put("appKey", "merchant");
        v.put("version", 2);
        // The fileId names no stored file, so the download has nothing to fetch.
        v.put("fileId", "no-such-file");
        v.put("isStop", 0);
        v.put("versionRemark", new JSONArray(Arrays.asList("修复打印问题")));
        server.store().insert("appVersion", v);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        NewMainActivity main = loginFromStart();
        shownUpdate().findViewById(R.id.tv_confirm).performClick();
        // The progress dialog is expected to be showing immediately after confirming.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProDialog);
        // Once the progress dialog closes, no activity may have been started, and the last toast
        // must report the failed download.
        waitUntil(() -> !progress.isShowing());
        assertNull("no install started", shadowOf(main).peekNextStartedActivity());
        assertEquals("下载失败", lastToast());
    }
}
