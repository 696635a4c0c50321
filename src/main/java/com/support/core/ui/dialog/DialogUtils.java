/*
 * Keeps at most one loading dialog in static fields, together with the context it was shown in.
 * Showing a new dialog first cancels the current one. Cancelling dismisses the dialog only while
 * it is showing and its activity isn't destroyed, and it clears both fields either way.
 */
package com.support.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One app-wide loading dialog: showing a new one replaces the current one.
 */
public class DialogUtils {

    private static Dialog loadingDialog;
    private static Context owner;

    public static void showLoadingDialog(Context context, String msg) {
        // Runs first, so the old dialog is closed even when the new one is then skipped.
        cencelLoadingDialog();
        // A finishing activity gets no new dialog, and the fields stay null after the cancel
        // above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // 16dp in pixels; every padding and the corner radius are derived from it.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout lay = new LinearLayout(context);
        lay.setOrientation(LinearLayout.VERTICAL);
        lay.setGravity(Gravity.CENTER);
        lay.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        lay.setBackground(bg);
        lay.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(0, pad / 2, 0, 0);
        tv.setText(msg);
        lay.addView(tv);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lay);
        // Neither the back key nor an outside touch closes it, so only cencelLoadingDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A null window background and no dimming leave only the rounded panel visible over
            // the screen.
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.getWindow().setDimAmount(0f);
        }
        loadingDialog = dialog;
        owner = context;
        dialog.show();
    }

    public static void cencelLoadingDialog() {
        if (loadingDialog != null) {
            // The dialog is not dismissed once its activity is destroyed, but the references are
            // cleared anyway.
            if (loadingDialog.isShowing() && !(owner instanceof Activity && ((Activity) owner).isDestroyed())) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
            owner = null;
        }
    }
}
