/*
 * Checks the privacy consent flow of the splash screen and the routing that follows it. Consent is
 * read from the GUIDE_DATA shared-preference flag. Agreeing at either prompt sets the flag and
 * moves on to login after a delay, while refusing twice finishes the splash without setting it, so
 * the next launch asks again. Later launches route by whether a user is stored.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.support.core.db.SharePreferenceTools;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lib.goaltall.core.common_moudle.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashJobsTest extends AppTestBase {

    /**
     * The flag that agreeing writes; the tests read it to tell consent from refusal.
     */
    private static boolean guideSeen() {
        return SharePreferenceTools.getBooleanValue("GUIDE_DATA", RuntimeEnvironment.getApplication());
    }

    /** The privacy terms on the first launch; the policy link opens its page; agreeing leads to login. */
    @Test
    public void firstLaunchAgreeLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog d = dialog();
        assertEquals("用户隐私协议", text(d, R.id.tv_title));
        Spanned terms = (Spanned) ((TextView) d.findViewById(R.id.tv_content)).getText();
        // The first clickable span in the terms must cover exactly the policy title, and tapping
        // it opens the local policy page in WebActivity with the business action.
        ClickableSpan link = terms.getSpans(0, terms.length(), ClickableSpan.class)[0];
        assertEquals("《隐私政策》", terms.subSequence(terms.getSpanStart(link), terms.getSpanEnd(link)).toString());
        link.onClick(d.findViewById(R.id.tv_content));
        WebActivity page = next(splash);
        assertEquals("ACTION_BUSINESS", page.getIntent().getStringExtra("action"));
        assertEquals("file:///android_asset/private.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the policy page does not count as consent.
        assertFalse(guideSeen());

        d.findViewById(R.id.tv_confirm).performClick();
        // 1600 ms lets the delayed move to login happen before the next activity is checked.
        idleFor(1600);
        assertTrue(guideSeen());
        assertEquals(LoginActivity.class, next(splash).getClass());
        assertTrue(splash.isFinishing());
    }

    /** Refusing twice closes the app without consent, so the next launch asks again. */
    @Test
    public void refusingTwiceFinishesAndAsksAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first refusal does not close the app: it raises a second 提示 prompt.
        dialog().findViewById(R.id.tv_cancle).performClick();
        Dialog second = dialog();
        assertEquals("提示", text(second, R.id.tv_title));
        second.findViewById(R.id.tv_cancle).performClick();
        idleFor(1600);
        assertTrue(splash.isFinishing());
        assertFalse(guideSeen());

        // A new splash must show the terms dialog again, since consent was never stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("用户隐私协议", text(dialog(), R.id.tv_title));
    }

    /** Agreeing at the second prompt still leads to login. */
    @Test
    public void agreeAtSecondPromptLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog().findViewById(R.id.tv_cancle).performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        idleFor(1600);
        assertTrue(guideSeen());
        assertEquals(LoginActivity.class, next(splash).getClass());
    }

    /** Later launches go to login without a stored user and to the main screen with one. */
    @Test
    public void laterLaunchRoutesOnStoredUser() {
        // Before any login no user is stored and the launch lands on login; after logging in, the
        // next launch opens the main screen.
        assertEquals(LoginActivity.class, launch().getClass());
        loginFromStart();
        assertEquals(NewMainActivity.class, launch().getClass());
    }
}
