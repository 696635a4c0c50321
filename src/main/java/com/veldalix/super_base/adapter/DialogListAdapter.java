/*
 * Supplies rows for a dialog list: each item of type T gets its display text by being serialized
 * to JSON with fastjson and read by its "name" property, or by the property set through
 * setAttName. In checkbox mode, a row shows its item_sel marker when the selection map holds a
 * non-null value under that row's display text. setData and setCheckbox call notifyDataSetChanged
 * so the list redraws. setSelMap only swaps the map reference and does not redraw.
 */
package com.veldalix.super_base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对话框列表的适配器
 *
 * @param <T> 列表项类型，显示名取自其 name 属性或 attName 指定的属性
 */
public class DialogListAdapter<T> extends BaseAdapter {

	public List<T> li = null;
	public String attName = "";
	Context context;
	boolean isCheckbox = false;
	/**
	 * Keyed by display text rather than position, so two items with the same displayed name share
	 * one selection state.
	 */
	Map<String, Object> selMap = new HashMap<>();

	public DialogListAdapter(Context context) {
		this.context = context;
	}

	public List<T> getLi() {
		return li;
	}

	@Override
	public int getCount() {
		// A null list and an empty list both give zero rows.
		if (li != null && li.size() > 0) {
			return li.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int i) {
		return li.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View old, ViewGroup arg2) {

		final LayoutInflater inflater = LayoutInflater.from(context);

		ViewHolder holder = new ViewHolder();
		// A holder is built only when a new row view is inflated; a recycled row already carries
		// its holder in its tag, so the findViewById lookups run once per row view.
		if (old == null) {

			old = inflater.inflate(R.layout.dialog_custom_list_item, null);

			holder.name = (TextView) old.findViewById(R.id.l_text);
			holder.item_sel = (TextView) old.findViewById(R.id.item_sel);
			old.setTag(holder);
		} else {
			holder = (ViewHolder) old.getTag();
		}

		T t = li.get(position);
		String str = getName(t);

		holder.name.setText(str);

		// With checkbox mode off, item_sel keeps whatever visibility the layout or an earlier
		// binding of this recycled view left it with.
		if (isCheckbox) {
			if (selMap.get(str) != null) {
				holder.item_sel.setVisibility(View.VISIBLE);
			} else {
				holder.item_sel.setVisibility(View.GONE);
			}
		}

		return old;
	}

	public void setData(List<T> li) {
		this.li = li;

		notifyDataSetChanged();
	}

	public String getName(T t) {
		String str = t.toString();

		try {
			// The round trip through a JSON string lets any bean or map be read by property name.
			// If serialization or the cast throws, the trace is printed and the toString() text is
			// kept. Example: item {"name":"A","code":"1"} shows "A" by default and "1" after
			// setAttName("code").
			JSONObject json = (JSONObject) JSONObject.parseObject(JSONObject
					.toJSONString(t));
			// An empty attName selects the default "name" property.
			if ("".equals(attName)) {
				str = (String) json.get("name");
			} else {
				str = (String) json.get(attName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	public void setAttName(String name) {
		attName = name;
	}

	public boolean isCheckbox() {
		return isCheckbox;
	}

	public void setCheckbox(boolean isCheckbox) {
		this.isCheckbox = isCheckbox;

		notifyDataSetChanged();
	}

	public Map<String, Object> getSelMap() {
		return selMap;
	}

	public void setSelMap(Map<String, Object> selMap) {
		this.selMap = selMap;
	}

	public class ViewHolder {
		public TextView name, item_sel;
	}

}
