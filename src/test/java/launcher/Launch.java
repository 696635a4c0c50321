/*
 * Boots the app from its splash screen under Robolectric and walks it through the steps given in
 * the steps system property, dumping each screen it reaches. After every step, follow() runs the
 * main looper and picks up the next started activity. show() then prints the screen's visible
 * texts and hints, any showing dialog, and a PNG of the window. The PNGs are numbered by the shot
 * field in the order they are written.
 */
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: starts MyApp and SplashActivity under Robolectric against the server already running at
 * net.json's address, and prints each screen (activity, visible texts, PNG in target/launch).
 * -Dsteps=agree,login=merchant01/123456 taps through the privacy terms and logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Launch {
    /**
     * Counter prefixed to PNG names; it is incremented before use, so the first file starts with
     * 1.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        Activity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(a);
        // With no property the split yields one empty step, which matches neither case and is
        // skipped.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.equals("agree")) {
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            } else if (step.startsWith("login=")) {
                // Text after the login= prefix splits at the first slash only, so the password may
                // itself contain slashes.
                String[] up = step.substring(6).split("/", 2);
                ((TextView) a.findViewById(R.id.et_account)).setText(up[0]);
                ((TextView) a.findViewById(R.id.et_pwd)).setText(up[1]);
                a.findViewById(R.id.tv_login).performClick();
            } else {
                // Unknown steps are skipped without printing or waiting for a new screen.
                continue;
            }
            System.out.println("> " + step);
            // a is replaced by the screen the step led to, so later steps act on it.
            a = follow(a);
            show(a);
        }
    }

    /** Runs the app's clock and network until it opens the next screen (or 10 s pass). */
    private static Activity follow(Activity from) throws Exception {
        // Each round advances the looper clock by 100 ms and sleeps 50 ms of real time, so 200
        // rounds give about 10 s of real waiting and 20 s of app clock.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                // The class named in the intent is loaded and built with that intent, so its
                // extras reach the new screen; two more seconds of clock let its start-up work
                // run.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity a = Robolectric.buildActivity(cls, next).setup().get();
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
                return a;
            }
            Thread.sleep(50);
        }
        // When nothing starts, the old screen is returned and shown again.
        return from;
    }

    private void show(Activity a) throws Exception {
        // Pending main-thread work is run first, so the texts and layout reflect the latest state.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + a.getClass().getName());
        View root = a.getWindow().getDecorView();
        texts(root, "  ");
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is dumped and drawn.
        View dialogRoot = d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("  -- dialog");
            texts(dialogRoot, "    ");
        }
        System.out.println("  png: " + png(root, dialogRoot, a.getClass().getSimpleName()));
    }

    private static void texts(View v, String indent) {
        // Returning before the recursion skips whole hidden subtrees, not just the hidden view.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text wins; an empty view with a hint prints the hint in brackets, and one with
            // neither prints nothing.
            String s = t.getText().length() > 0 ? t.getText().toString() : t.getHint() != null ? "[" + t.getHint() + "]" : "";
            if (!s.isEmpty()) System.out.println(indent + s.replace("\n", " "));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private String png(View root, View dialogRoot, String name) {
        try {
            int w = root.getWidth(), h = root.getHeight();
            // A window of zero size cannot back a bitmap, so no file is written.
            if (w <= 0 || h <= 0) return "none (window not laid out)";
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            root.draw(c);
            // A showing dialog is drawn over a translucent black wash, centred in the window.
            if (dialogRoot != null && dialogRoot.getWidth() > 0) {
                c.drawColor(Color.argb(100, 0, 0, 0));
                c.save();
                c.translate((w - dialogRoot.getWidth()) / 2f, (h - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(c);
                c.restore();
            }
            File f = new File("target/launch/" + (++shot) + "-" + name + ".png");
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getPath();
        } catch (Throwable e) {
            return "none (" + e + ")";
        }
    }
}
