/*
 * Shows SysUser rows in a multiple-choice ListView inside a Dialog sized to 85% of the screen
 * width and 60% of its height. builder inflates the layout and must be called before setTitle,
 * setMeg, the button setters and show, because they all use the views and dialog it creates. The
 * ListView's checks and each SysUser's listSign are kept in step both ways: setMeg copies listSign
 * into the checks, and each row tap copies the check back into listSign.
 */
package lib.goaltall.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Multi-select list dialog over SysUser entries (shown by realName, else userName). Tapping a row
 * toggles its listSign. The positive button is the cancel action and closes the dialog; the
 * negative button is the confirm action and leaves closing to its listener.
 */
public class AreaCancelOrderDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView btnPositive;
    private TextView btnNegative;
    private ListView listView;
    /**
     * Holds the caller's own list rather than a copy, so listSign changes made by taps show up in
     * the objects the caller passed in. setMeg replaces it and never leaves it null.
     */
    private List<SysUser> list = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView offers one. The cast below relies on the
            // platform multiple-choice row being a CheckedTextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            }
            SysUser u = list.get(position);
            ((CheckedTextView) convertView).setText(TextUtils.isEmpty(u.getRealName()) ? u.getUserName() : u.getRealName());
            return convertView;
        }
    };

    public AreaCancelOrderDialog(Context context) {
        this.context = context;
    }

    public AreaCancelOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_dialog_check_list, null);
        title = view.findViewById(R.id.check_dialog_title);
        listView = view.findViewById(R.id.check_dialog_list);
        btnPositive = view.findViewById(R.id.check_dialog_cancel);
        btnNegative = view.findViewById(R.id.check_dialog_ok);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // In CHOICE_MODE_MULTIPLE the ListView has already toggled the row's check before
                // this listener runs, so the new state is read back from the ListView.
                list.get(position).setListSign(listView.isItemChecked(position));
            }
        });
        // Default listener, so the cancel button still closes the dialog when setPositiveButton is
        // never called.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, on a 1080×1920 display the window becomes 918 by 1152 pixels; the int
            // cast truncates any fraction.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
            window.setAttributes(lp);
        }
        return this;
    }

    public AreaCancelOrderDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public AreaCancelOrderDialog setMeg(List<SysUser> users) {
        list = users == null ? new ArrayList<SysUser>() : users;
        adapter.notifyDataSetChanged();
        // Checks are set after the adapter is notified, mirroring each listSign, so preselected
        // users appear ticked. A null argument yields an empty list with nothing checked.
        for (int i = 0; i < list.size(); i++) {
            listView.setItemChecked(i, list.get(i).isListSign());
        }
        return this;
    }

    public AreaCancelOrderDialog setPositiveButton(final View.OnClickListener listener) {
        // Replaces the close-only default. The dialog still closes after the caller's listener
        // runs, and a null listener just closes it.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dissmiss();
            }
        });
        return this;
    }

    public AreaCancelOrderDialog setNegativeButton(View.OnClickListener listener) {
        // No dismiss is added here, unlike the positive button, so this listener alone decides
        // whether the dialog closes.
        btnNegative.setOnClickListener(listener);
        return this;
    }

    public List<SysUser> getSysUser() {
        return list;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }
}
