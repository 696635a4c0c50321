/*
 * Feeds a ListView the deferred fees of one green-channel application, one row per fee showing its
 * item and amount. The host passes a context once, hands over the fee list with setData, and can
 * switch the row divider off with setShowLine. Each setter calls notifyDataSetChanged, so the list
 * rebinds its visible rows.
 */
package lib.goaltall.core.common_moudle.adapter.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.welcome.DeferChargeInfoChildList;

/**
 * The deferred fees of a green-channel application: fee and amount, with an optional divider.
 */
public class WelGreenDetailAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Stays null until setData is called; the adapter then reports zero rows.
     */
    private List<DeferChargeInfoChildList> data;
    /**
     * Defaults to true, so every row shows its divider until a host turns it off.
     */
    private boolean showLine = true;

    public WelGreenDetailAdapter(Context context) {
        this.context = context;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        // Rebinds the visible rows so the new divider setting reaches them, not just rows drawn
        // later.
        notifyDataSetChanged();
    }

    public void setData(List<DeferChargeInfoChildList> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never calls getView or getItem before data
        // arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the ListView can add the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wel_green_detail, parent, false);
        }
        DeferChargeInfoChildList item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_project)).setText(item.getProject());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(item.getMoney());
        // Set on every bind because a recycled row keeps the visibility it had before.
        convertView.findViewById(R.id.v_line).setVisibility(showLine ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
