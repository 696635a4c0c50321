/*
 * Builds focusable PopupWindow instances around a content view, in one of two layouts chosen by
 * the match flag: parent-sized with a translucent backdrop, or content-sized with an opaque white
 * background. The int overload inflates a layout resource and passes it to the three-argument
 * builder. The four-argument builder makes tap-to-dismiss on the content view optional, while the
 * three-argument one always installs it. None of the builders shows the window, so callers must
 * display the returned PopupWindow themselves.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class PopUtils {
    /**
     * Every window from this builder closes when its content view is clicked; use the
     * four-argument overload to keep the window open when the content is tapped.
     */
    public static PopupWindow getPopupWindow(final Context context,
                                             View contentView, boolean match) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        // With match set to true the window fills its parent and is backed by a half-transparent
        // dark colour, so the screen behind stays visible; with false it wraps the content and is
        // backed by opaque white. Both branches make the window focusable.
        if (match) {
            popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#80000000"));
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(false);
        } else {
            popupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffffff"));
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(false);
        }
        // Any click listener already set on contentView is replaced by this one.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    public static PopupWindow getPopupWindow(final Context context,
                                             int resourceId, boolean match) {
        // The layout is inflated with a null parent, so the inflater does not apply layout params
        // from the resource's root element; the result then goes to the three-argument builder and
        // gets tap-to-dismiss.
        return getPopupWindow(context,
                LayoutInflater.from(context).inflate(resourceId, null), match);
    }

    /**
     * 弹窗创建
     *
     * @param outtouch    true：点击内容区域时关闭
     */
    public static PopupWindow getPopupWindow(final Context context,
                                             View contentView, boolean match, boolean outtouch) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        if (match) {
            popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#80000000"));
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(false);
        } else {
            popupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#ffffffff"));
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(false);
        }
        // When outtouch is false no listener is installed, so the caller has to dismiss the window
        // in its own code.
        if (outtouch) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        return popupWindow;
    }
}
