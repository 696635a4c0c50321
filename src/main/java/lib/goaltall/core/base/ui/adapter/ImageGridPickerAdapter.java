/*
 * Feeds a GridView or similar AdapterView with image cells, each 80dp tall, built in code. A
 * placeholder entry draws the add image. Every other entry loads its file URL with Glide and,
 * while deleting is enabled, gets a corner × that reports ("del", position) to the callback. The
 * owner changes data with setData and redraws with setImgList.
 */
package lib.goaltall.core.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.SysFile;

/**
 * Grid cells for picked or stored images. The placeholder entry (flg -1) shows the default
 * image (an "add" cell); with deleting on, image cells carry a delete mark that calls back
 * ("del", position).
 */
public class ImageGridPickerAdapter extends BaseAdapter {

    private final Context context;
    private final Drawable defaultImg;
    /**
     * Never null: setData replaces a null list with an empty one.
     */
    private List<SysFile> data = new ArrayList<>();
    /**
     * Receives the "del" events. Clicks are ignored while it is unset.
     */
    private LibBaseCallback call;
    /**
     * Starts as true, so image cells show the delete mark until setDel(false).
     */
    private boolean isDel = true;

    public ImageGridPickerAdapter(Context context, Drawable defaultImg) {
        this.context = context;
        this.defaultImg = defaultImg;
    }

    /**
     * Stores the callback that receives ("del", position).
     */
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public void setData(List<SysFile> data) {
        // The given list itself is kept, not a copy. Nothing is redrawn here, so call setImgList
        // afterwards.
        this.data = data == null ? new ArrayList<SysFile>() : data;
    }

    /** Redraws the grid from the current data. */
    public void setImgList() {
        notifyDataSetChanged();
    }

    public void setDel(boolean isDel) {
        // Redraws at once, so every cell is rebuilt with or without its delete mark.
        this.isDel = isDel;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 80dp in pixels. At density 2 this is 160.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        // convertView is not used. Every call builds a new cell, so a cell never carries views or
        // listeners from another position.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        SysFile file = data.get(position);
        // The placeholder returns before the delete mark is added, so the add cell can never be
        // deleted. Its image is scaled with CENTER_INSIDE so the icon is not cropped.
        if (file.getFlg() == -1) {
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (defaultImg != null) {
                iv.setImageDrawable(defaultImg);
            } else {
                // Without a default drawable, the platform's add icon is used.
                iv.setImageResource(android.R.drawable.ic_input_add);
            }
            return cell;
        }
        Glide.with(context).load(file.getFileurl()).into(iv);
        if (isDel) {
            TextView del = new TextView(context);
            del.setText("×");
            del.setTextColor(Color.WHITE);
            del.setBackgroundColor(0x99000000);
            del.setGravity(Gravity.CENTER);
            // The delete mark is a quarter of the cell height. At 160 pixels it is 40 by 40, in
            // the top-end corner.
            int d = size / 4;
            cell.addView(del, new FrameLayout.LayoutParams(d, d, Gravity.TOP | Gravity.END));
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (call != null) {
                        // position is the index in data and counts the placeholder, so the
                        // receiver must remove that same index from the list it passed in.
                        call.callback("del", position);
                    }
                }
            });
        }
        return cell;
    }
}
