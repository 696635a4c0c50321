package com.veldalix.superschool.hwmerchant.widget.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import java.text.ParseException;
import java.util.List;

/**
 * 单一布局的 RecyclerView 通用适配器, 子类在 convert 中绑定数据
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            convert(holder, mDatas.get(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void convert(ViewHolder holder, T t, int position) throws ParseException;

    /** Drops the watcher a reused row's field was given for another entity, before the field shows this one. */
    protected static void unwatch(EditText edit) {
        if (edit != null && edit.getTag() instanceof TextWatcher) edit.removeTextChangedListener((TextWatcher) edit.getTag());
    }

    /** The field's one watcher, kept in its tag for unwatch. */
    protected static void watch(EditText edit, TextWatcher watcher) {
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
    }
}
