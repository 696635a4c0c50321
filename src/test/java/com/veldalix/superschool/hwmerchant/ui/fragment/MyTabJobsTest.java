/*
 * Drives the merchant app's "my" tab (tab_view_my) in Robolectric from a fresh login. The first
 * test checks the shop card, follows each settings row to the screen it starts, opens the privacy
 * page, and toggles the order-notification switch against real NotificationManager state. The
 * second walks the sign-out confirmation through cancel and then confirm. Both tests select the
 * tab before reading the FmMy fragment's view, and they check shadows (drawable resource ids,
 * started intents) rather than drawn output.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.MainScreenSteps;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.my.AssistantStoreManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.my.AutomaticOrderReceivingActivity;
import com.veldalix.superschool.hwmerchant.ui.my.CustomerCareManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.my.EvaluationComplaintsActivity;
import com.veldalix.superschool.hwmerchant.ui.my.LogingAdminAndPhoneActivity;
import com.veldalix.superschool.hwmerchant.ui.my.PrinterActivity;
import com.veldalix.superschool.hwmerchant.ui.my.SaveComplaintActivity;
import com.veldalix.superschool.hwmerchant.ui.my.UpdatePasswordActivity;
import com.veldalix.superschool.hwmerchant.ui.store.AccountActivity;

import org.junit.Test;

import java.lang.reflect.Field;

import cn.jpush.im.android.api.JMessageClient;

import lib.goaltall.core.common_moudle.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits the login and UI-driving helpers used below, such as loginFromStart, click, fragment,
 * waitUntil, startedClass and the tip dialog accessors.
 */
public class MyTabJobsTest extends MainScreenSteps {

    /** Job 9: the shop's card, every row's screen, the order-notification switch, the privacy policy. */
    @Test
    public void myTabShowsShopAndOpensRows() {
        NewMainActivity main = loginFromStart();
        click(main, R.id.tab_view_my);
        View my = fragment(main, FmMy.class).getView();
        // The shop name goes through waitUntil rather than a direct assert, so the check can pass
        // once the card fills in; the phone and status image are then read only once.
        waitUntil(() -> "国通便利店".equals(text(my, R.id.tv_item_fm_pd_name)));
        assertEquals("13800000001", text(my, R.id.tv_my_fm_mech_phone));
        // The status image is identified by the mipmap its drawable was created from, read through
        // the Robolectric shadow, since a Drawable has no resource id of its own.
        assertEquals(R.mipmap.fm_home_bg_yyz, shadowOf(((ImageView) my.findViewById(R.id.img_home_yystutas)).getDrawable()).getCreatedFromResId());

        // rows and screens are parallel arrays paired by index, so clicking rows[i] must start
        // screens[i]. The loop bound comes from rows, so both arrays must keep the same length
        // (nine each) and the same order when a row is added or moved.
        int[] rows = {R.id.tv_wallet, R.id.tv_invoice, R.id.tv_modify_qcode, R.id.tv_instructor, R.id.tv_gather,
                R.id.tv_bind_mobile, R.id.tv_modify_loginpass, R.id.tv_feedback, R.id.tv_version};
        Class<?>[] screens = {AssistantStoreManagerActivity.class, AutomaticOrderReceivingActivity.class, PrinterActivity.class,
                EvaluationComplaintsActivity.class, SaveComplaintActivity.class, LogingAdminAndPhoneActivity.class,
                AccountActivity.class, UpdatePasswordActivity.class, CustomerCareManagerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            assertEquals(screens[i], startedClass(main));
        }
        // The privacy row is checked apart from the loop because it opens WebActivity with an
        // "action" extra, which a class-only comparison would not cover.
        my.findViewById(R.id.tv_privacy_policy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("ACTION_BUSINESS", privacy.getStringExtra("action"));

        // Each channel gets one notification so the switch has something to clear: id 7 on channel
        // "1" and id 8 on channel "2".
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("1", "订单", NotificationManager.IMPORTANCE_HIGH));
        nm.createNotificationChannel(new NotificationChannel("2", "其他", NotificationManager.IMPORTANCE_LOW));
        nm.notify(7, new Notification.Builder(main, "1").setContentTitle("新订单").build());
        nm.notify(8, new Notification.Builder(main, "2").setContentTitle("其他").build());
        View sw = my.findViewById(R.id.iv_state);
        // Turning the switch off must cancel only the notification on channel "1", leaving exactly
        // one active notification with id 8.
        sw.performClick();
        assertEquals(R.mipmap.ic_switch_off, shadowOf(sw.getBackground()).getCreatedFromResId());
        assertEquals(1, nm.getActiveNotifications().length);
        assertEquals(8, nm.getActiveNotifications()[0].getId());
        // A second click flips the background back to the on image; no notification check follows
        // it.
        sw.performClick();
        assertEquals(R.mipmap.ic_switch_on, shadowOf(sw.getBackground()).getCreatedFromResId());
    }

    /** Job 10: log out asks first; cancel keeps the session, confirm clears it and opens the login screen. */
    @Test
    public void logoutConfirmClearsSessionAndOpensLogin() throws Exception {
        NewMainActivity main = loginFromStart();
        click(main, R.id.tab_view_my);
        View my = fragment(main, FmMy.class).getView();
        my.findViewById(R.id.tv_sign_out).performClick();
        idle();
        assertEquals("确认退出登录？", tipText());
        tip().findViewById(R.id.tv_cancle).performClick();
        idle();
        assertNotNull(CommonMoudle.getUser());
        // peekNextStartedActivity leaves the shadow's queue untouched; null means the cancel
        // started nothing.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // sUserName is a private static field of the chat client, so it is read by reflection with
        // get(null); a non-null value shows the chat login survived the cancel.
        Field chatUser = JMessageClient.class.getDeclaredField("sUserName");
        chatUser.setAccessible(true);
        assertNotNull(chatUser.get(null));

        my.findViewById(R.id.tv_sign_out).performClick();
        idle();
        // After confirming, the user, the dialog and the token are all checked for removal.
        tipOk();
        assertNull(CommonMoudle.getUser());
        assertNull(tip());
        assertEquals(LoginActivity.class, startedClass(main));
        // The main screen must be finishing after it starts LoginActivity, so it is not left
        // beneath the login screen.
        assertTrue(main.isFinishing());
        // Passes when the token is either null or empty; both count as cleared.
        assertFalse(CommonMoudle.getToken() != null && !CommonMoudle.getToken().isEmpty());
    }
}
