/*
 * Adapter that shows each SpecEntity name in an editable EditTextView field and writes any edit
 * back into that entity, with a limit of 5 characters. Unlike CustomAdapter, it sets no left
 * label, and the divider toggle runs even when the field view is null.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.SpecEntity;
import com.veldalix.superschool.hwmerchant.widget.EditTextView;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * @Description: 口味适配器
 */
public class FlavorAdapter extends CommonAdapter<SpecEntity> {


    public FlavorAdapter(Context context, int layoutId, List<SpecEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SpecEntity specEntity, int position) throws ParseException {
        EditTextView labeCostView=holder.getView(R.id.lab_af_edt);
        // Called before the text is set and the watcher is added, so putting this row's name into
        // the field does not reach the watcher created below.
        unwatch(labeCostView.getRightEdtTextView());
        if (!TextUtils.isEmpty(specEntity.getName())) {
            labeCostView.setRightEdtText(specEntity.getName());
        } else
            labeCostView.setRightEdtText("");
        if (labeCostView.getRightEdtTextView() != null) {
            // An input filter caps typed names at 5 characters.
            labeCostView.getRightEdtTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            //名称
            watch(labeCostView.getRightEdtTextView(), new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        // Every edit overwrites the name, so clearing the field stores an empty
                        // string.
                        specEntity.setName(editable.toString());
                    }
                }
            });
        }
        // Example: with 2 entities, position 1 hides its line and position 0 shows it.
        if ( mDatas.size()-1 ==position){
            labeCostView.inVisibleLine();
        }else{
            labeCostView.visibleLine();
        }
    }
}
