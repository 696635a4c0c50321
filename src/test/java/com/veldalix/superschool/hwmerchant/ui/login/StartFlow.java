package com.veldalix.superschool.hwmerchant.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldalix.super_base.widget.dialog.WheelDialog;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.super_base.widget.loopview.OnItemSelectedListener;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** User steps of the start screens shared by their tests. */
public abstract class StartFlow extends AppTestBase {

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** 商户入驻: the phone check dialog, with a code asked for the phone; waits for the answer. */
    protected Dialog phoneCheck(LoginActivity login, String phone) {
        click(login, R.id.tv_register_store);
        Dialog d = latestDialog();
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
        assertEquals(phone, ((TextView) reg.findViewById(R.id.et_tel)).getText().toString());
        return reg;
    }

    /** Taps the field until its list has loaded and the wheel opens, turns the wheel to the row and confirms. */
    protected void pick(Activity a, int viewId, int row) throws Exception {
        waitUntil(() -> {
            click(a, viewId);
            return latestDialog() instanceof WheelDialog && latestDialog().isShowing();
        });
        Dialog d = latestDialog();
        LoopView wheel = d.findViewById(R.id.lv_wheel);
        Field f = LoopView.class.getDeclaredField("onItemSelectedListener");
        f.setAccessible(true);
        wheel.setCurrentPosition(row);
        ((OnItemSelectedListener) f.get(wheel)).onItemSelected(row);
        d.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Answers the image picker the activity opened last with one picture. */
    protected void pickImage(Activity a) throws Exception {
        File img = File.createTempFile("pick", ".png");
        Files.copy(new File("src/main/res/mipmap-xxhdpi/ic_login_logo.png").toPath(), img.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(img.getPath())));
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, data);
        idle();
    }

    /** Hands the result the child finished with back to the parent, as the system would. */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
