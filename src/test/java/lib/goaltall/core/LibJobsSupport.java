/*
 * Base for tests of the library's screens. It signs a user in through the app's login manager and
 * publishes the server's user and student rows to GT_Config. It also offers helpers to start
 * activities by intent, pass results back, and work dialogs and wheel pickers. The static
 * GT_Config fields are cleared before each test, so a test that needs a user must call signIn
 * first. open() and back() work as a pair: open() records the request intent that back() needs to
 * deliver the child's result.
 */
package lib.goaltall.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The library's screens, started by intent as a host app would, against the replacement server. */
public abstract class LibJobsSupport extends AppTestBase {

    @Before
    public void noUser() {
        // GT_Config holds static state, so a previous test's user would otherwise carry over.
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
    }

    /** Signs in through the login API and keeps the session as the app does; the host's user (and student) records go to GT_Config. */
    protected JSONObject signIn(String account) {
        CommonMoudle.getSchoolName("国通");
        // One-element arrays let the callback hand its result out of the anonymous class; the wait
        // below ends on whichever callback fires first.
        final UserBean[] user = new UserBean[1];
        final String[] err = new String[1];
        LoginDataManager.getInstance().login(RuntimeEnvironment.getApplication(), account, "123456", "login", "1", new OnSubscriber<UserBean>() {
            @Override
            public void showDialog(String msg) {
            }

            @Override
            public void hideDialog(String msg) {
            }

            @Override
            public void onSuccess(UserBean obj, String uuid) {
                user[0] = obj;
            }

            @Override
            public void onError(String msg, String subscriber) {
                err[0] = msg;
            }
        });
        waitUntil(() -> user[0] != null || err[0] != null);
        // A login error fails the test with the server's own message.
        assertNull(err[0], err[0]);
        // The user and token are saved as the app does after its own login, so later requests
        // carry the session.
        CommonMoudle.saveUser(user[0]);
        CommonMoudle.saveToken(user[0].getToken());
        JSONObject row = server.store().get("user", user[0].getId());
        // The raw server row is turned back into JSON text and parsed to SysUser. The student row
        // is looked up by the user's id and may be absent, which leaves sysStudent null.
        GT_Config.sysUser = JSON.parseObject(row.toJSONString(), SysUser.class);
        JSONObject st = server.store().findOne("student", "uid", row.getString("id"));
        GT_Config.sysStudent = st == null ? null : JSON.parseObject(st.toJSONString(), SysStudent.class);
        return row;
    }

    /** Like waitUntil, but lets the clock run too (for delayed messages). */
    protected static void waitClock(Callable<Boolean> condition) throws Exception {
        // Unlike waitUntil, each 20 ms round also advances the looper clock by 100 ms, so posted
        // delayed work can come due; after 10 s of real time the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idleFor(100);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent intent(Class<?> cls) {
        // Built against the application context, so the activity needs no parent screen.
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Starts what {@code from} started last and returns it with the request intent (for handing the result back). */
    protected static <T extends Activity> T open(Activity from, Class<T> cls, Intent[] request) {
        // getNextStartedActivity removes the intent it returns, so a second open() from the same
        // screen needs a new click first.
        Intent req = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), req);
        request[0] = req;
        return start(cls, req);
    }

    /** Finishes {@code child} and hands its result to {@code parent}, as the system would. */
    protected static void back(Activity parent, Intent request, Activity child) {
        // The child is finished before its result is read, then the parent gets the result through
        // its normal result path, and idle() runs what the parent does with it.
        child.finish();
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /**
     * idle() after the click lets the dialog's action run before the caller checks anything.
     */
    protected static void clickIn(Dialog d, int id) {
        View v = d.findViewById(id);
        assertNotNull("no view in dialog", v);
        v.performClick();
        idle();
    }

    /** Opens the row's wheel, turns it to the given row by dragging, and confirms. */
    protected static void pickWheel(LableWheelPicker row, int index) throws Exception {
        row.performClick();
        idle();
        Dialog d = dialog();
        LoopView wheel = d.findViewById(R.id.l_wheel);
        // itemHeight is private in LoopView, so it is read by reflection. dy is itemHeight times
        // index; for example, 40 px rows and index 2 give an 80 px drag.
        Field f = LoopView.class.getDeclaredField("itemHeight");
        f.setAccessible(true);
        float dy = ((Number) f.get(wheel)).floatValue() * index;
        long t = 0;
        // The drag starts at y 200 and moves up by dy, with the move at 2 s and the release at 4 s
        // of event time.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, 200 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 10, 200 - dy, 0));
        // The wheel settles before d_ok confirms the chosen row.
        idle();
        clickIn(d, R.id.d_ok);
    }
}
