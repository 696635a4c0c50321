/*
 * Drives the logged-in main screen through its tab bar, the home scanner's write-off flow and the
 * expired-session path. It checks visible fragments, tip dialogs, toasts and rows in
 * server.store(). Each test starts from loginFromStart or loginAndLoadHome and then acts through
 * the helpers of MainScreenSteps and AppTestBase. The scan helper sits between a tap on the scan
 * icon and the result the scanner would hand back. Server rows are read only after the tip that
 * follows a confirmed request has appeared, so each check sees the state that request left.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmCart;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmHome;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmMy;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmOrder;
import com.veldalix.superschool.hwmerchant.ui.goods.GoodsManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenJobsTest extends MainScreenSteps {

    /** Job 1: the four tabs; home alone shows at start; back on another tab returns home. */
    @Test
    public void tabsSwitchAndBackReturnsHome() {
        // All three fragments already exist after login, so visibility rather than presence tells
        // the tabs apart; shown needs the fragment not hidden and its view VISIBLE.
        NewMainActivity main = loginFromStart();
        FmHome home = fragment(main, FmHome.class);
        FmOrder order = fragment(main, FmOrder.class);
        FmMy my = fragment(main, FmMy.class);
        assertTrue(shown(home));
        assertFalse(shown(order));
        assertFalse(shown(my));

        // Each tab click must hide the previous fragment as well as show the new one, hence the
        // paired true and false checks after every switch.
        click(main, R.id.tab_view_order);
        assertTrue(shown(order));
        assertFalse(shown(home));
        click(main, R.id.tab_view_my);
        assertTrue(shown(my));
        assertFalse(shown(order));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_view_my)).isChecked());

        // The first back press from a non-home tab switches to home and re-checks the home radio
        // button instead of leaving; only a back press while home is shown finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(shown(home));
        assertFalse(shown(my));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_view_home)).isChecked());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Job 12: the cart tab shows its page. */
    @Test
    public void cartTabShowsItsPage() {
        NewMainActivity main = loginFromStart();
        click(main, R.id.tab_view_cart);
        FmCart cart = fragment(main, FmCart.class);
        assertTrue(shown(cart));
        assertFalse(shown(fragment(main, FmHome.class)));
        assertNotNull(findText(cart.getView(), "购物车"));
    }

    /** Job 6: scan a write-off code, see its goods, confirm, and the server marks it written off. */
    @Test
    public void scanListsGoodsAndConfirmWritesOff() {
        NewMainActivity main = loginAndLoadHome();
        // The scanned text is the write-off code and the order number joined by a comma; the first
        // tip lists the goods and their amount before anything is written.
        scan(main, "WO123456,DD202401050003");
        waitTip("核销商品：招牌双人套餐");
        assertTrue(tipText().contains("商品金额：39.90元"));
        // Confirming sends the write-off; the writeOffGoods row for WO123456 then carries
        // writeOffStatus "1" and a useDate.
        tipOk();
        waitTip("核销成功");
        JSONObject row = server.store().findOne("writeOffGoods", "writeOffCode", "WO123456");
        assertEquals("1", row.getString("writeOffStatus"));
        assertNotNull(row.getString("useDate"));

        // Scanning the same pair again still finds the goods, but confirming is refused by the
        // server because the code is already written off.
        scan(main, "WO123456,DD202401050003");
        waitTip("核销商品：招牌双人套餐");
        tipOk();
        waitTip("该核销码已核销，请勿重复核销");
    }

    /** Job 6 rules: a code matching nothing, another shop's code, a code without its order part. */
    @Test
    public void scanOfUnknownOrForeignCodeShowsServerMessage() {
        NewMainActivity main = loginAndLoadHome();
        // An unknown code is rejected at lookup, so the server's message shows instead of a goods
        // list.
        scan(main, "NOPE01,DD000");
        waitTip("核销码无效，未查询到核销商品");
        tipOk();
        // A code owned by another merchant reaches the confirm step but the server refuses it, and
        // its row keeps writeOffStatus "0".
        scan(main, "WO999999,DD202401050009");
        waitTip("核销失败！该核销码不属于您的商户。");
        tipOk();
        assertEquals("0", server.store().findOne("writeOffGoods", "writeOffCode", "WO999999").getString("writeOffStatus"));

        // Without the comma and the order part, the screen rejects the text itself with a toast
        // and no dialog is opened.
        scan(main, "WO123456");
        assertEquals("核销码错误!", lastToast());
    }

    /** Job 11: an expired session gets a 401; the re-login dialog clears the session and brings back the running main screen, which opens login. */
    @Test
    public void expiredSessionOffersRelogin() throws Exception {
        NewMainActivity main = loginAndLoadHome();
        // Invalidating the token on the server makes the next request, sent from the goods screen,
        // answer 401.
        server.logout(CommonMoudle.getToken());
        clickText(fragment(main, FmHome.class).getView(), "商品管理");
        GoodsManagerActivity goods = next(main);
        waitTip("请您重新登录");
        assertEquals("重新登录", text(tip().getWindow().getDecorView(), R.id.tv_ok));
        // The user is still held while the dialog is open; only pressing its button clears the
        // user and the token.
        assertNotNull(CommonMoudle.getUser());
        tipOk();

        assertNull(CommonMoudle.getUser());
        assertTrue(CommonMoudle.getToken() == null || CommonMoudle.getToken().isEmpty());
        // The restart intent is started from the goods screen, not from the main one, and it
        // carries arg loginOut with FLAG_ACTIVITY_CLEAR_TOP.
        Intent restart = shadowOf(goods).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("loginOut", restart.getStringExtra("arg"));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // singleTask: the system hands the intent to the running instance
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(restart.getComponent(), 0).launchMode);
        // Robolectric records the started intent without delivering it, so the test passes it to
        // the running main screen itself; that instance then finishes and opens login, and logging
        // in leads back to a NewMainActivity.
        main.onNewIntent(restart);
        assertTrue(main.isFinishing());
        assertEquals(NewMainActivity.class, logIn(next(main)).getClass());
    }

    /** Taps the scan icon (camera allowed) and answers as the app's own scanner would. */
    private void scan(NewMainActivity main, String contents) {
        // Granting CAMERA first lets the tap reach the scanner instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment(main, FmHome.class).getView().findViewById(R.id.home_qr_code_img).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("scanner not started", started);
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // SCAN_RESULT is the extra under which the journeyapps scanner returns its decoded text;
        // receiveResult feeds it back through the main screen's result callback.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        idle();
    }
}
