/*
 * Adapter for specification rows, where each SpecEntity has an editable name and price side by
 * side. Two TextWatchers copy whatever is typed into the bound entity's name and price, so the
 * entity list reflects the current input. The label header appears above the first row only, and
 * the divider line is hidden on the last row.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.SpecEntity;
import com.veldalix.superschool.hwmerchant.widget.EditTextNoLabeView;
import com.veldalix.superschool.hwmerchant.widget.LabeTextView;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * @Description: 规格适配器
 */
public class SpecAdapter extends CommonAdapter<SpecEntity> {


    public SpecAdapter(Context context, int layoutId, List<SpecEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SpecEntity specEntity, int position) throws ParseException {
        LabeTextView lableView = holder.getView(R.id.lab_aasv_lable);
        EditTextNoLabeView labeCostView = holder.getView(R.id.lab_aasv_edt);
        // Both fields are unwatched before their text is set and before the new watchers are
        // added, so filling in this row's values does not reach the watchers created below.
        unwatch(labeCostView.leftEditView());
        unwatch(labeCostView.rightEditView());
        // Example: with 3 rows, position 0 shows the label, and positions 1 and 2 use GONE, which
        // also removes the label's space.
        if (position == 0) {
            lableView.setVisibility(View.VISIBLE);
        } else {
            lableView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(specEntity.getName())) {
            labeCostView.setLeftText(specEntity.getName());
        } else {
            labeCostView.setLeftText("");
        }
        // Price is kept as a string and shown without formatting or any numeric check.
        if (!TextUtils.isEmpty(specEntity.getPrice())) {
            labeCostView.setRightEdtText(specEntity.getPrice());
        } else {
            labeCostView.setRightEdtText("");
        }
        // Each field gets its watcher only if its view exists, and the two checks are independent.
        if (labeCostView.leftEditView() != null) {
            //名称
            watch(labeCostView.leftEditView(), new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        specEntity.setName(editable.toString());
                    }
                }
            });
        }
        if (labeCostView.rightEditView() != null) {
            //价格
            watch(labeCostView.rightEditView(), new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        // The price is stored as the raw text, so partial input such as "1." is
                        // saved as it is.
                        specEntity.setPrice(editable.toString());
                    }
                }
            });
        }
        // Example: with 3 rows, only position 2 hides its line.
        if ( mDatas.size()-1 ==position){
            labeCostView.inVisibleLine();
        }else{
            labeCostView.visibleLine();
        }
    }

}
