/*
 * Shows a confirm/cancel dialog with a title and a message, narrower than the screen. The
 * constructor inflates the layout, keeps the title and message views for later setters, wires both
 * buttons to onClick and sets the window width once. Callers fill the text with setTitle and
 * setContent and may register a ConformClickEvent. They then call showDialog, which does nothing
 * if the Activity is null or finishing. Each button dismisses the dialog first and then notifies
 * the listener, if one is set.
 */
package lib.goaltall.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import lib.goaltall.core.R;
import com.veldalix.super_base.utils.LKScreenUtil;

public class ConformDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept as an Activity, not a Context, so showDialog can check isFinishing.
     */
    private Activity mContext;
    private TextView tv_dc_title;
    private TextView tv_dc_content;
    private ConformClickEvent conformClickEvent;

    public ConformDialog(@NonNull Activity context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_conform, null);
        tv_dc_title = (TextView) view.findViewById(R.id.tv_dc_title);
        tv_dc_content = (TextView) view.findViewById(R.id.tv_dc_content);
        TextView tv_dc_cnalce = (TextView) view.findViewById(R.id.tv_dc_cnalce);
        TextView tv_dc_conform = (TextView) view.findViewById(R.id.tv_dc_conform);
        tv_dc_cnalce.setOnClickListener(this);
        tv_dc_conform.setOnClickListener(this);
        setContentView(view);
        requestMatch();
    }

    private void requestMatch() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is the screen width minus dp2px(60); it is computed once at construction, not on
        // each show.
        wl.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60.0F);
        window.setAttributes(wl);
    }


    public void setTitle(String title) {
        // A null or empty title leaves the view as it was, so a title that was set earlier stays
        // visible.
        if (!TextUtils.isEmpty(title) && tv_dc_title != null) {
            tv_dc_title.setVisibility(View.VISIBLE);
            tv_dc_title.setText(title);
        }
    }

    public void setContent(String content) {
        // A null or empty message keeps whatever text the view already has.
        if (!TextUtils.isEmpty(content) && tv_dc_content != null) {
            tv_dc_content.setText(content);
        }
    }

    public void showDialog() {
        // Skips the show silently; no listener method is called in this case.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dc_cnalce) {
            // Dismissing before the callback means a listener that shows another dialog does so
            // after this one has closed.
            dismiss();
            if (conformClickEvent != null) conformClickEvent.cancle();
        } else if (id == R.id.tv_dc_conform) {
            dismiss();
            if (conformClickEvent != null) conformClickEvent.conform();
        }
    }

    public void setConformClickEvent(ConformClickEvent conformClickEvent) {
        this.conformClickEvent = conformClickEvent;
    }

    /**
     * With no listener registered, both buttons still dismiss.
     */
    public interface ConformClickEvent {
        //取消
        void cancle();

        //确定
        void conform();
    }
}
