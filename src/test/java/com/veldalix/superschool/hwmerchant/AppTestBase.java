package com.veldalix.superschool.hwmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.internal.InternalRequestOperation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.http.LibBaseHttp;
import com.veldalix.super_base.http.OkHttpUtils;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.login.RegisterStoreActivity;
import com.veldalix.superschool.hwmerchant.ui.login.SplashActivity;
import com.veldalix.superschool.hwmerchant.utils.TTSUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

import cn.jpush.im.android.api.JMessageClient;
import lib.goaltall.core.base.http.OkHttpClientUtil;
import lib.goaltall.core.widget.TitleView;
import okhttp3.OkHttpClient;
import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from SplashActivity against a freshly seeded replacement server on net.json's port, one per test,
 * and the user's steps shared by the job tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String TODAY = LocalDate.now().toString();
    protected static StubServer server;

    /** The app's process starts anew each test: no user, receivers or devices of the test before; the file types a device knows. */
    @Before
    public void startServer() throws Exception {
        for (String f : new String[]{"sharedPreferences", "editor"}) field(SharedPreferencesUtils.class, f).set(null, null);
        ((List<?>) field(JMessageClient.class, "receivers").get(null)).clear();
        field(JMessageClient.class, "sUserName").set(null, null);
        // the OSS SDK sends the type of the uploaded file
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        server = StubServer.start(netJsonPort());
    }

    /** Requests still in flight answer within this test, not on the main looper of the next one; what the main screen opened is released. */
    @After
    public void finishTest() throws Exception {
        try {
            settle();
        } finally {
            DeviceConnFactoryManager.closeAllPort();
            TTSUtils tts = (TTSUtils) field(TTSUtils.class, "ttsUtils").get(null);
            if (tts != null) tts.onDestroy();
            if (server != null) server.stop();
            for (OkHttpClient c : clients()) c.connectionPool().evictAll();
        }
    }

    private static int netJsonPort() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("net.json")) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            JSONObject cfg = JSONArray.parseArray(text).getJSONObject(0);
            return new URI(cfg.getString("o2o")).getPort();
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // ---- the way in ----

    /** Launch after the privacy terms were shown: SplashActivity routes on the stored user. */
    protected Activity launch() {
        SharePreferenceTools.editBooleanValue("GUIDE_DATA", RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1600);
        return next(splash);
    }

    /** From the start: the login screen, account and password of the seeded merchant, then the main screen once it has loaded. */
    protected NewMainActivity loginFromStart() {
        return logIn((LoginActivity) launch());
    }

    /** First launch: the privacy terms are accepted (push, IM and speech start), then the merchant logs in. */
    protected NewMainActivity firstLaunchLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialogClick(R.id.tv_confirm);
        idleFor(1600);
        return logIn(next(splash));
    }

    /** On the login screen, the seeded merchant's account and password; the main screen once it has loaded. */
    protected NewMainActivity logIn(LoginActivity login) {
        type(login, R.id.et_account, "merchant01");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        NewMainActivity main = next(login);
        assertEquals(NewMainActivity.class, main.getClass());
        settle();
        return main;
    }

    /** Logs in and taps the home menu entry. */
    protected <T extends Activity> T openFromHome(String entry) {
        return openFromHome(loginFromStart(), entry);
    }

    /** Taps the home menu entry (once the menu shows it) and returns the screen it opens. */
    protected <T extends Activity> T openFromHome(NewMainActivity main, String entry) {
        waitUntil(() -> menuItem(main, entry) != null);
        click(menuItem(main, entry));
        return next(main);
    }

    private static View menuItem(Activity a, String name) {
        View v = findText(a.getWindow().getDecorView(), name);
        while (v != null && v.getId() != R.id.ll_menu) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Switches to the "my" tab, taps the row and returns the screen it opens. */
    protected <T extends Activity> T openMyRow(NewMainActivity main, int rowId) {
        return this.<T>myRowController(main, rowId).get();
    }

    /** As openMyRow, keeping the controller so a test can later bring the screen back to the front. */
    protected <T extends Activity> ActivityController<T> myRowController(NewMainActivity main, int rowId) {
        click(main, R.id.tab_view_my);
        click(main, rowId);
        return nextController(main);
    }

    /** 商户入驻: the phone check dialog, with a code asked for the phone; waits for the answer. */
    protected Dialog phoneCheck(LoginActivity login, String phone) {
        click(login, R.id.tv_register_store);
        Dialog d = dialog();
        assertEquals("验证手机号", text(d, R.id.tv_title));
        ((TextView) d.findViewById(R.id.et_name)).setText(phone);
        d.findViewById(R.id.tv_getcode).performClick();
        waitUntil(() -> !d.findViewById(R.id.tv_getcode).isClickable() || lastToast() != null);
        return d;
    }

    /** From the start to the store form for a phone that has no approved or pending application. */
    protected RegisterStoreActivity toRegisterForm(String phone) {
        LoginActivity login = (LoginActivity) launch();
        Dialog d = phoneCheck(login, phone);
        ((TextView) d.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        d.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        RegisterStoreActivity reg = next(login);
        assertEquals(phone, text(reg, R.id.et_tel));
        return reg;
    }

    // ---- screens ----

    /** Starts the activity that {@code from} started last, as the system would. */
    protected <T extends Activity> T next(Activity from) {
        return AppTestBase.<T>nextController(from).get();
    }

    /** Like next(from), keeping the controller so a test can later bring the screen back to the front. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Class<?> startedClass(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result the child finished with back to the parent, as the system would. */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + a.getClass().getSimpleName());
    }

    // ---- taps and input ----

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Taps the shown text as a user would: the tap lands on the nearest view holding it that takes clicks. */
    protected static void clickText(View root, String text) {
        View v = findText(root, text, true);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The first view under root showing exactly this text. */
    protected static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    private static TextView findText(View root, String text, boolean shownOnly) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && (!shownOnly || root.isShown())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text, shownOnly);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the right-hand action of the screen's title bar. */
    protected static void titleAction(Activity a) {
        click(((TitleView) a.findViewById(R.id.title)).getRightView());
    }

    // ---- dialogs and pickers ----

    protected static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Taps a view of the dialog shown last, once it shows. */
    protected static void dialogClick(int id) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static LoopView wheelOf(Dialog d) {
        LoopView w = d.findViewById(R.id.lv_wheel);
        return w != null ? w : d.findViewById(R.id.l_wheel);
    }

    /** Turns the wheel of the picker shown last down its list by some rows (a slow drag), then confirms it. */
    protected static void pickWheel(int rows) {
        Dialog d = dialog();
        LoopView wheel = wheelOf(d);
        assertNotNull("no wheel", wheel);
        if (rows > 0) {
            float step = 44 * wheel.getResources().getDisplayMetrics().density;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, 50, 400 - step * rows, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 50, 400 - step * rows, 0));
            idle();
        }
        assertEquals(rows, wheel.getSelectedItem());
        click(d.findViewById(d.findViewById(R.id.tv_ok) != null ? R.id.tv_ok : R.id.d_ok));
    }

    /** Taps the field until its wheel picker opens (its list may still be loading), then picks the row. */
    protected void choose(Activity a, int fieldId, int index) {
        choose(a, fieldId, null, index);
    }

    /** As choose(a, fieldId, index), for the picker with this title. */
    protected void choose(Activity a, int fieldId, String title, int index) {
        waitUntil(() -> {
            click(a, fieldId);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && wheelOf(d) != null && (title == null || findText(d.getWindow().getDecorView(), title) != null);
        });
        pickWheel(index);
    }

    /** A small real PNG on disk, as a picked photo; one picture per name. */
    protected static String photo(String name) throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, (x * 6) << 16 | (y * 8) << 8 | (name.hashCode() & 0xff));
        File f = File.createTempFile(name, ".png");
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }

    /** Answers the picker the screen started last with these files (or URLs). */
    protected static void answerPicker(Activity a, String... paths) {
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker started", req);
        shadowOf(a).getNextStartedActivity();
        Intent result = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** Opens the picker from the ImagePickerView's add cell and answers it with these files. */
    protected static void pickPhotos(Activity a, View imagePickerView, String... paths) {
        RecyclerView grid = (RecyclerView) ((ViewGroup) imagePickerView).getChildAt(0);
        tapRow(grid, grid.getAdapter().getItemCount() - 1);
        answerPicker(a, paths);
    }

    // ---- lists ----

    /** The row at this position, laid out (on a tall screen) if the list has not shown it, or its latest data, yet. */
    protected static View item(RecyclerView rv, int position) {
        idle();
        RecyclerView.ViewHolder vh = rv.isLayoutRequested() ? null : rv.findViewHolderForAdapterPosition(position);
        if (vh == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            vh = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " not shown", vh);
        return vh.itemView;
    }

    protected static void tapRow(RecyclerView rv, int position) {
        click(item(rv, position));
    }

    protected static BaseQuickAdapter<?, ?> adapter(View root, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** Rows of data shown (an empty view does not count). */
    protected static int rowCount(RecyclerView rv) {
        idle();
        if (rv.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Items the list's adapter has (headers and empty views too). */
    protected static int count(View root, int recyclerId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    protected static int count(Activity a, int recyclerId) {
        return count(a.getWindow().getDecorView(), recyclerId);
    }

    // ---- time, requests, what the user sees or hears ----

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper while the app's requests run on OkHttp's threads until the condition holds, then lets the app settle. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) {
                    settle();
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Idles until none of the app's HTTP clients (nor the OSS SDK) has a call running or queued and every answer has been handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // an answer is posted to the main looper before its call counts as finished
                boolean calm = busyCalls() == 0;
                idle();
                if (calm && busyCalls() == 0) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("requests still running");
    }

    private static int busyCalls() throws Exception {
        int busy = 0;
        for (OkHttpClient c : clients()) busy += c.dispatcher().runningCallsCount() + c.dispatcher().queuedCallsCount();
        // the OSS SDK runs each upload, and its callback, as a task of one static pool
        ThreadPoolExecutor oss = (ThreadPoolExecutor) field(InternalRequestOperation.class, "executorService").get(null);
        return busy + oss.getActiveCount() + oss.getQueue().size();
    }

    /** The app's shared HTTP clients: super_base's, support.core's and the library's (MyOkHttp runs on the last). */
    private static OkHttpClient[] clients() throws Exception {
        return new OkHttpClient[]{(OkHttpClient) field(OkHttpUtils.class, "client").get(OkHttpUtils.getInstance()),
                (OkHttpClient) field(LibBaseHttp.class, "client").get(null), OkHttpClientUtil.client};
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static TextToSpeech engineUp;

    /** What the speech engine said last (the iFlytek stand-in speaks through TextToSpeech); the engine comes up when first asked. */
    protected static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) return null;
        if (tts != engineUp) {
            engineUp = tts;
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            idle();
        }
        return shadowOf(tts).getLastSpokenText();
    }
}
