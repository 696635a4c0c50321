/*
 * Sets up a dialog that is full width at the bottom of the screen, with a title and two wheel
 * columns from the dialog_two_wheel layout. The cancel button and the OK button both only close
 * it, and setTitleText replaces the title only with non-empty text.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.support.core.ui.dialog.CustomDialog;

import java.util.List;

import lib.goaltall.core.R;

/**
 * Bottom dialog with two wheels (a choice and its sub-choice). The form rows open it only when it holds data.
 */
public class DialogTwoWheelPicker<T> extends CustomDialog {

    private TextView title;
    /**
     * Null until something assigns it.
     */
    private List<T> listData;

    public DialogTwoWheelPicker(Context context) {
        super(context, R.style.quick_option_dialog);
        View view = View.inflate(context, R.layout.dialog_two_wheel, null);
        setContentView(view);
        title = view.findViewById(R.id.d_title);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both buttons share one listener that only dismisses the dialog.
        view.findViewById(R.id.d_cen).setOnClickListener(close);
        view.findViewById(R.id.d_ok).setOnClickListener(close);
        // The window is set up after setContentView, so the width and gravity apply to the
        // dialog's own view: it is pinned to the bottom and spans the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleText(String titleStr) {
        // Null or empty text leaves the title from the layout as it was.
        if (!TextUtils.isEmpty(titleStr)) title.setText(titleStr);
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<T> getListData() {
        return listData;
    }
}
