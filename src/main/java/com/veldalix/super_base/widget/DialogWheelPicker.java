/*
 * A full-width dialog anchored to the bottom of the screen that shows a list on a LoopView wheel
 * and returns the chosen item. The constructor runs init, so the views exist before setTitleText
 * or setData is called. The wheel's listener keeps curIndex up to date. OK sends
 * listData[curIndex] to the LibBaseCallback set through setT, with the code "1", and then closes
 * the dialog. Cancel only closes it.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.super_base.R;
import com.veldalix.super_base.adapter.DialogListAdapter;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.super_base.widget.loopview.OnItemSelectedListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.custom.WheelView;
import com.support.core.ui.dialog.CustomDialog;

import java.util.List;

public class DialogWheelPicker<T> extends CustomDialog implements WheelView.OnWheelViewListener<T> {

    View view;
    TextView title;
    TextView cen;
    TextView ok;
    LoopView wheel;
    /**
     * The callback that receives the selected item; without it OK only dismisses.
     */
    LibBaseCallback call;

    public DialogWheelPicker(Context context) {
        super(context, R.style.quick_option_dialog);
        this.init(context, "", true);
    }



    private String TAG = DialogWheelPicker.class.getSimpleName();
    /**
     * The index last reported by the wheel; setData resets it to 0.
     */
    int curIndex;
    List<T> listData;
    public DialogListAdapter vp;

    public void setT(LibBaseCallback call){
        this.call = call;
    }

    /**
     * 初始化落下对话框
     *
     * @param context
     * @param titleStr
     */
    public void init(Context context, String titleStr, boolean isCanBack) {
        Context mContext = context;
        view = View.inflate(mContext, R.layout.dialog_custom_wheel, null);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));

        setContentView(view);
        setCanceledOnTouchOutside(isCanBack);
        setCancelable(isCanBack);
        title = view.findViewById(R.id.d_title);
        cen = view.findViewById(R.id.d_cen);
        ok = view.findViewById(R.id.d_ok);
        wheel = view.findViewById(R.id.l_wheel);
        this.setTitleText(titleStr);
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bounds check guards against an index left over from a longer list. If there
                // is no callback or no data, nothing is delivered.
                if (call != null && listData != null && curIndex < listData.size()){
                    T t = listData.get(curIndex);
                    call.callback("1", t);
                }
                dismiss();
            }
        });

        wheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                curIndex = index;
            }
        });
        // 设置宽度拉伸
        Window window = this.getWindow();
        WindowManager windowManager = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        // Removing the window background leaves only the inflated view's white background. The
        // width below is set to the full display width.
        window.setBackgroundDrawable(null);
        Display display = windowManager.getDefaultDisplay();
        // 设置宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        window.setAttributes(lp);
    }

    /**
     * 设置对话框标题
     *
     * @param titleStr
     */
    public void setTitleText(String titleStr) {
        if (!TextUtils.isEmpty(titleStr)) title.setText(titleStr);
    }

    /**
     * Replaces the list and moves the wheel back to the first item. attName is passed to the wheel
     * together with the items.
     */
    public void setData(List<T> list,String attName){
        this.listData = list;
        wheel.setAttName(attName);
        wheel.setItems(list);
        curIndex = 0;
        wheel.setCurrentPosition(curIndex);
    }

    public void setShowName(String attName){
        vp.setAttName(attName);
    }

    /**
     * Selection from the WheelView interface is only logged; the value that is actually used comes
     * from the LoopView listener.
     */
    @Override
    public void onSelected(int selectedIndex, T item) {
        Log.d(TAG, "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
    }


    public List<T> getListData() {
        return listData;
    }
}
