package com.support.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the library's themed dialogs.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
