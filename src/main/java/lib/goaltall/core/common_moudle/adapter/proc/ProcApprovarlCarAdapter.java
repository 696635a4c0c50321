/*
 * Holds the list it is given and shows each SelCar as two lines, the car on top and its driver
 * below. A recycled row is reused when one is offered, and a new one is inflated otherwise.
 */
package lib.goaltall.core.common_moudle.adapter.proc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.proc.SelCar;

/**
 * The cars assigned to a car request, each with its driver. getLi is null until data is set.
 */
public class ProcApprovarlCarAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept as passed, not copied, so changes the caller makes through getLi show after the next
     * notifyDataSetChanged.
     */
    private List<SelCar> li;

    public ProcApprovarlCarAdapter(Context context) {
        this.context = context;
    }

    public List<SelCar> getLi() {
        return li;
    }

    public void setData(List<SelCar> li) {
        this.li = li;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows while li is null, which keeps getView and getItem from being asked for
        // rows before setData.
        return li == null ? 0 : li.size();
    }

    @Override
    public Object getItem(int position) {
        return li.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both getCar() and getDriver() are read to build the row, so each SelCar here must carry
        // both.
        SelCar s = li.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(s.getCar().getPlateNumbers() + "  " + s.getCar().getVehicleType());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("司机：" + s.getDriver().getDriverName() + "  " + s.getDriver().getTel());
        return convertView;
    }
}
