/*
 * A composite form view for editing a product's specifications: a list of spec rows, a list of
 * flavor rows, and any number of user-named custom groups. Each custom group is inflated as its
 * own block inside ll_spec_custom. Plus and minus buttons grow or shrink the backing lists in
 * place and refresh the matching adapter, and one reused dialog supplies the names of new custom
 * groups. setData fills the view from existing records after construction. submitSpec and
 * submitPropertites read the edits back and return null while any row still has an empty name.
 * Flavors are submitted as a property group under the fixed name "商品口味".
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.CustomAdapter;
import com.veldalix.superschool.hwmerchant.adapter.FlavorAdapter;
import com.veldalix.superschool.hwmerchant.adapter.SpecAdapter;
import com.veldalix.superschool.hwmerchant.bean.GoodsPropertiesEntity;
import com.veldalix.superschool.hwmerchant.bean.SpecEntity;
import com.veldalix.superschool.hwmerchant.inter.AddsuctomSpecInterface;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSpecView extends LinearLayout {
    private FlavorAdapter flavorAdapter;
    private SpecAdapter specAdapter;
    /**
     * Holds the custom groups created on screen, in creation order. A block's delete button
     * removes its entity from here. Emptying a block with minus leaves its entity here with an
     * empty list.
     */
    private List<GoodsPropertiesEntity> properties = new ArrayList<>();//自定义规格
    /**
     * Result buffer reused by submitPropertites and cleared on each call, so callers receive this
     * same list object every time.
     */
    private List<GoodsPropertiesEntity> submitproperties = new ArrayList<>();
    private List<SpecEntity> spec = new ArrayList<>();//规格
    private List<SpecEntity> flavor = new ArrayList<>();//口味
    private Context mContext;
    private LinearLayout ll_spec_custom;


    public AddSpecView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AddSpecView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public AddSpecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Returns null as soon as any spec row has an empty or null name. Otherwise it returns the
     * spec list itself, which is an empty list when no rows exist.
     */
    public List<SpecEntity> submitSpec() {
        for (int i = 0; i < spec.size(); i++) {
            if (TextUtils.isEmpty(spec.get(i).getName())) {
                return null;
            }
        }
        return spec;
    }

    /**
     * Builds the result in three steps: a fresh flavor group (only when flavors exist), then each
     * custom group with a non-empty list, then a name check over every row. Example: two named
     * flavors, group A with one named row, and group B emptied by minus give [flavor group, A].
     * One blank flavor name gives null.
     */
    public List<GoodsPropertiesEntity> submitPropertites() {
        submitproperties.clear();
        if (flavor != null && flavor.size() > 0) {
            GoodsPropertiesEntity entity = new GoodsPropertiesEntity();
            entity.setSpeProName("商品口味");
            // Removes from properties any entry that GoodsPropertiesEntity.equals treats as equal
            // to this new flavor group.
            properties.remove(entity);
            for (int i = 0; i < flavor.size(); i++) {
                if (TextUtils.isEmpty(flavor.get(i).getName())) {
                    return null;
                }
            }
            entity.setList(flavor);
            submitproperties.add(entity);
        }
        for (int i = 0; i < properties.size(); i++) {
            GoodsPropertiesEntity propertiesEntity = properties.get(i);
            List<SpecEntity> stringList = propertiesEntity.getList();
            if (stringList != null && stringList.size() != 0) {
                submitproperties.add(propertiesEntity);
            }
        }
        // Custom groups were only filtered for emptiness above, so this pass is what rejects blank
        // row names inside them. Every list reached here is non-null because of that filter.
        for (int i = 0; i < submitproperties.size(); i++) {
            GoodsPropertiesEntity propertiesEntity = submitproperties.get(i);
            List<SpecEntity> stringList = propertiesEntity.getList();
            for (int j = 0; j < stringList.size(); j++) {
                if (TextUtils.isEmpty(stringList.get(j).getName())) {
                    return null;
                }
            }
        }
        return submitproperties;
    }

    /**
     * Appends to the current lists rather than replacing them. Specs go straight into spec, the
     * first group named "商品口味" feeds flavor, and every other group becomes an on-screen custom
     * block.
     */
    public void setData(List<SpecEntity> allspec, List<GoodsPropertiesEntity> allproperties) {
        if (allspec != null && allspec.size() > 0) {
            spec.addAll(allspec);
            specAdapter.notifyDataSetChanged();
        }
        if (allproperties != null && allproperties.size() > 0) {
            for (int i = 0; i < allproperties.size(); i++) {
                GoodsPropertiesEntity propertiesEntity = allproperties.get(i);
                if (TextUtils.equals("商品口味", propertiesEntity.getSpeProName())) {
                    flavor.addAll(propertiesEntity.getList());
                    // Removes the flavor group from the caller's own list. The break right after
                    // ends the loop before any shifted index is read, and the second loop then
                    // sees only custom groups.
                    allproperties.remove(propertiesEntity);
                    flavorAdapter.notifyDataSetChanged();
                    break;
                }
            }
            for (int i = 0; i < allproperties.size(); i++) {
                GoodsPropertiesEntity goodsPropertiesEntity = allproperties.get(i);
                // AddCustomview stamps the group name onto each row as its title and returns the
                // same list it received. The entity and its block's adapter therefore work on one
                // list.
                List<SpecEntity> specEntities = AddCustomview(goodsPropertiesEntity, goodsPropertiesEntity.getSpeProName(), goodsPropertiesEntity.getList());
                goodsPropertiesEntity.setList(specEntities);
                properties.add(goodsPropertiesEntity);
            }
        }
    }

    private void initView() {
        // Without a context nothing is inflated, and both adapters stay null.
        if (mContext == null) {
            return;
        }
        // The layout is inflated without a parent and then added, so this view wraps one child
        // that holds the whole form.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_add_spec_view, null);
        addView(inflate);
        //规格
        RecyclerView rv_lasv_spec = (RecyclerView) inflate.findViewById(R.id.rv_lasv_spec);
        specAdapter = new SpecAdapter(mContext, R.layout.adapter_add_spec_view, spec);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_lasv_spec.setHasFixedSize(true);
        // Nested scrolling is turned off, so an enclosing scrolling parent moves the form while
        // auto-measure sizes the list to its rows.
        rv_lasv_spec.setNestedScrollingEnabled(false);
        rv_lasv_spec.setLayoutManager(layoutManager);
        rv_lasv_spec.setAdapter(specAdapter);

        RecyclerView rv_lasv_kw = (RecyclerView) inflate.findViewById(R.id.rv_lasv_kw);
        flavorAdapter = new FlavorAdapter(mContext, R.layout.adapter_flavor, flavor);
        LinearLayoutManager kwlayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        kwlayoutManager.setSmoothScrollbarEnabled(true);
        kwlayoutManager.setAutoMeasureEnabled(true);
        rv_lasv_kw.setHasFixedSize(true);
        rv_lasv_kw.setNestedScrollingEnabled(false);
        rv_lasv_kw.setLayoutManager(kwlayoutManager);
        rv_lasv_kw.setAdapter(flavorAdapter);

        addEvent(inflate);
    }

    private void addEvent(View inflate) {
        ImageView iv_lasv_spec_add = (ImageView) inflate.findViewById(R.id.iv_lasv_spec_add);
        ImageView iv_lasv_spec_reduce = (ImageView) inflate.findViewById(R.id.iv_lasv_spec_reduce);
        ImageView iv_lasv_kw_add = (ImageView) inflate.findViewById(R.id.iv_lasv_kw_add);
        ImageView iv_lasv_kw_reduce = (ImageView) inflate.findViewById(R.id.iv_lasv_kw_reduce);

        iv_lasv_spec_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank row makes submitSpec return null until its name is filled in.
                spec.add(new SpecEntity(null, null, null));
                iv_lasv_spec_reduce.setVisibility(VISIBLE);
                specAdapter.notifyDataSetChanged();
            }
        });
        iv_lasv_spec_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list only shows a toast. Otherwise the last row is removed, and the
                // minus button stays visible either way.
                if (spec.size() == 0) {
                    LKToastUtil.showToastShort("无所要删除的内容！");
                    return;
                }
                if (spec.size() >= 1) {
                    spec.remove(spec.get(spec.size() - 1));
                }
                specAdapter.notifyDataSetChanged();
            }
        });


        iv_lasv_kw_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flavor.add(new SpecEntity(null, null, null));
                iv_lasv_kw_reduce.setVisibility(VISIBLE);
                flavorAdapter.notifyDataSetChanged();
            }
        });
        iv_lasv_kw_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flavor.size() == 0) {
                    LKToastUtil.showToastShort("无所要删除的内容！");
                    return;
                }
                if (flavor.size() >= 1) {
                    flavor.remove(flavor.get(flavor.size() - 1));
                }
                flavorAdapter.notifyDataSetChanged();
            }
        });

        ll_spec_custom = (LinearLayout) inflate.findViewById(R.id.ll_spec_custom);
        ImageView iv_lasv_add_custom = (ImageView) inflate.findViewById(R.id.iv_lasv_add_custom);
        // One dialog instance serves every custom-group addition for the life of this view.
        AddCustomSpecDialog addCustomSpecDialog = new AddCustomSpecDialog(mContext);
        addCustomSpecDialog.setAddsuctomSpecInterface(new AddsuctomSpecInterface() {
            @Override
            @RequiresApi(api = 23)
            public void getContent(String content) {
                // The keyboard is hidden before the new block is inflated and appended.
                hideInput();
                addCustomView(content);
            }
        });

        iv_lasv_add_custom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text left over from the previous entry before the dialog reopens.
                addCustomSpecDialog.clearEdit("");
                addCustomSpecDialog.show();
            }
        });
    }
    /**
     * Hides the soft keyboard using the window token of the Activity's decor view. It does nothing
     * when the context is not an Activity or no decor view exists yet.
     */
    @RequiresApi(api = 23)
    private void hideInput() {

        if(mContext instanceof Activity){//获取当前inputMethodManager
            InputMethodManager imm = (InputMethodManager) ((Activity) mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = ((Activity) mContext).getWindow().peekDecorView();
            if (null != v) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
    /**
     * 动态编辑自定义规格
     */
    private List<SpecEntity> AddCustomview(GoodsPropertiesEntity goodsPropertiesEntity, String content, List<SpecEntity> customList) {
        // Stamps the group name onto every incoming row as its title before the rows are shown.
        for (int i = 0; i < customList.size(); i++) {
            customList.get(i).setTitle(content);
        }

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_spec, null);
        TextView tv_lcs_title = (TextView) inflate.findViewById(R.id.tv_lcs_title);
        RecyclerView rv_lcs_custom = (RecyclerView) inflate.findViewById(R.id.rv_lcs_custom);
        ImageView iv_lcs_add = (ImageView) inflate.findViewById(R.id.iv_lcs_add);
        ImageView iv_lcs_reduce = (ImageView) inflate.findViewById(R.id.iv_lcs_reduce);
        ImageView iv_lcs_delete = (ImageView) inflate.findViewById(R.id.iv_lcs_delete);
        EditText et_good_max_number = (EditText) inflate.findViewById(R.id.et_good_max_number);

        // The stored quantity is written before the text watcher is attached, so filling the field
        // does not call setQuantity again.
        et_good_max_number.setText(goodsPropertiesEntity.getQuantity());

        tv_lcs_title.setText(content);
        CustomAdapter customAdapter = new CustomAdapter(mContext, R.layout.adapter_custom_spec, customList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_lcs_custom.setHasFixedSize(true);
        rv_lcs_custom.setNestedScrollingEnabled(false);
        rv_lcs_custom.setLayoutManager(layoutManager);
        rv_lcs_custom.setAdapter(customAdapter);


        // Blocks are appended to ll_spec_custom in call order, which matches their order in
        // properties.
        ll_spec_custom.addView(inflate);

        et_good_max_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i("本次输入的值1" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i("本次输入的值2" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.i("本次输入的值3" + s);
                // Every edit writes the full current text back, so the entity always holds the
                // latest quantity string.
                goodsPropertiesEntity.setQuantity(s.toString());
            }
        });
        //添加
        iv_lcs_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // New rows are built with the group name as their first argument, the same value
                // stamped onto the loaded rows above.
                customList.add(new SpecEntity(content, null, null));
                iv_lcs_reduce.setVisibility(VISIBLE);
                customAdapter.notifyDataSetChanged();
            }
        });
        //移除
        iv_lcs_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing the last row also removes the whole block from the screen. The entity
                // stays in properties with an empty list, and submitPropertites skips it.
                if (customList.size() >= 1) {
                    customList.remove(customList.get(customList.size() - 1));
                }
                if (customList.size() == 0) {
                    ll_spec_custom.removeView(inflate);
                    return;
                }
                customAdapter.notifyDataSetChanged();
            }
        });

        //移除当前的布局
        iv_lcs_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting removes both the block and its entity, so the group is no longer
                // submitted.
                ll_spec_custom.removeView(inflate);
                properties.remove(goodsPropertiesEntity);
            }
        });
        // Returns the list it was given, now carrying titles and handed to the block's adapter.
        return customList;
    }


    /**
     * 添加自定义规格数据
     */
    private void addCustomView(String content) {
        // Uses the same block setup as AddCustomview, but for a new, empty group with no preset
        // quantity. The entity joins properties only at the end, once its listeners are in place.
        GoodsPropertiesEntity goodsPropertiesEntity = new GoodsPropertiesEntity();
        goodsPropertiesEntity.setSpeProName(content);

        List<SpecEntity> customList = new ArrayList<>();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_spec, null);
        ImageView iv_lcs_add = (ImageView) inflate.findViewById(R.id.iv_lcs_add);
        TextView tv_lcs_title = (TextView) inflate.findViewById(R.id.tv_lcs_title);
        ImageView iv_lcs_reduce = (ImageView) inflate.findViewById(R.id.iv_lcs_reduce);
        ImageView iv_lcs_delete = (ImageView) inflate.findViewById(R.id.iv_lcs_delete);
        RecyclerView rv_lcs_custom = (RecyclerView) inflate.findViewById(R.id.rv_lcs_custom);
        EditText et_good_max_number = (EditText) inflate.findViewById(R.id.et_good_max_number);

        tv_lcs_title.setText(content);
        CustomAdapter customAdapter = new CustomAdapter(mContext, R.layout.adapter_custom_spec, customList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_lcs_custom.setHasFixedSize(true);
        rv_lcs_custom.setNestedScrollingEnabled(false);
        rv_lcs_custom.setLayoutManager(layoutManager);
        rv_lcs_custom.setAdapter(customAdapter);

        // The block appears on screen at once with zero rows. Rows are added only through its plus
        // button.
        ll_spec_custom.addView(inflate);

        et_good_max_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.i("本次输入的值1" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.i("本次输入的值2" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.i("本次输入的值3" + s);
                // Like the loaded blocks, this new group's quantity follows every keystroke.
                goodsPropertiesEntity.setQuantity(s.toString());
            }
        });
        //添加
        iv_lcs_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                customList.add(new SpecEntity(content, null, null));
                iv_lcs_reduce.setVisibility(VISIBLE);
                customAdapter.notifyDataSetChanged();
            }
        });
        //移除
        iv_lcs_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Follows the same removal rule as the loaded blocks: emptying the list hides the
                // block but keeps the entity.
                if (customList.size() >= 1) {
                    customList.remove(customList.get(customList.size() - 1));
                }
                if (customList.size() == 0) {
                    ll_spec_custom.removeView(inflate);
                    return;
                }
                customAdapter.notifyDataSetChanged();
            }
        });

        //移除当前的布局
        iv_lcs_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_spec_custom.removeView(inflate);
                properties.remove(goodsPropertiesEntity);
            }
        });
        // Rows added later through the plus button go into customList, the list this entity is
        // handed here.
        goodsPropertiesEntity.setList(customList);
        properties.add(goodsPropertiesEntity);
    }

}
