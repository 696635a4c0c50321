/*
 * Shows an advert image in a full-width dialog that the back key and outside touches cannot close.
 * The constructor inflates the layout and wires the close area and the image to onClick. As a
 * result, setImg can be called before the dialog is shown. Callers pass an OnBack through
 * showDialog. A tap on the close area calls onCancle, a tap on the image calls onConfirm, and
 * either tap then dismisses the dialog.
 */
package lib.goaltall.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import lib.goaltall.core.R;

public class AdvertDialog extends Dialog implements View.OnClickListener {

    private LinearLayout llClose;
    private ImageView ivAdvert;

    /**
     * Set by either showDialog overload; when null, a click only dismisses.
     */
    protected OnBack onBack;
    /**
     * Set only by the two-argument showDialog.
     */
    protected Context activity;

    public AdvertDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }


    /**
     * Protected so subclasses can swap the layout or views; with a null parent, the layout root's
     * own size params are dropped, and requestMatch's window width governs.
     */
    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_advert, null);
        initView(view);
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    public void showDialog(Activity activity, OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();
    }

    /**
     * Glide loads asynchronously, so the image may appear after the dialog is already visible.
     */
    public void setImg(String url) {
        Glide.with(getContext()).load(url).into(ivAdvert);
    }


    @Override
    public void show() {
        super.show();
        // Reapplies the full-width setting on every show, once the window is showing.
        requestMatch();
    }

    private void requestMatch() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }


    protected void initView(View view) {
        llClose = (LinearLayout) view.findViewById(R.id.ll_close);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
        llClose.setOnClickListener(this);
        ivAdvert.setOnClickListener(this);
        setContentView(view);
        // Both flags together leave a click handled by onClick as the only way the user can close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Both callbacks default to no-ops, so a caller overrides only the one it needs.
     */
    public abstract static class OnBack {
        public void onCancle() {
        }

        public void onConfirm() {
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_close) {
            if (onBack != null) onBack.onCancle();
        } else if (v.getId() == R.id.iv_advert) {
            if (onBack != null) onBack.onConfirm();
        }
        // Runs for any click, after the matching callback has returned.
        dismiss();
    }
}
