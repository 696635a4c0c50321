package com.veldalix.superschool.hwmerchant.ui;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmHome;

import org.robolectric.shadows.ShadowDialog;

/** Steps on the main screen shared by its job tests: the loaded home tab, its fragments, the tip dialog. */
public abstract class MainScreenSteps extends AppTestBase {

    protected static boolean shown(Fragment f) {
        return !f.isHidden() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE;
    }

    /** Logs in and waits until the home tab shows the shop, its announcements and all else it asked for. */
    protected NewMainActivity loginAndLoadHome() {
        NewMainActivity main = loginFromStart();
        View home = fragment(main, FmHome.class).getView();
        waitUntil(() -> "国通便利店".equals(text(home, R.id.tv_item_fm_pd_name))
                && count(home, R.id.rv_notification) > 0 && !text(home, R.id.tv_fm_sh_name3).isEmpty());
        return main;
    }

    /** The tip dialog showing now (loading dialogs are skipped), or null. */
    protected static TipDialog tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TipDialog && d.isShowing() ? (TipDialog) d : null;
    }

    protected static String tipText() {
        TipDialog d = tip();
        return d == null ? null : text(d, R.id.tv_content);
    }

    protected static void waitTip(String text) {
        waitUntil(() -> tipText() != null && tipText().contains(text));
    }

    protected static void tipOk() {
        click(tip().findViewById(R.id.tv_ok));
    }
}
