/*
 * Category management screen where the merchant lists, adds, renames, deletes and reorders goods
 * categories through GoodDataManager. Each request carries a tag ("list", "add", "update",
 * "delete", "sort"), and onSuccess branches on that tag. Every change except sorting is followed
 * by a fresh "list" request so the rows match the server. Reordering is local drag-and-drop on the
 * adapter's data. Nothing is sent until the save button posts the adapter's current list order
 * with the "sort" tag.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.super_base.widget.recy.DividerDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodClassBinding;
import com.veldalix.superschool.hwmerchant.dialog.AddCateGoryDialog;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;

import java.util.List;

/**
 * 商品分类管理页
 */
public class ClassManagerActivity extends BaseMerchantActivity<AcGoodClassBinding> {

    /**
     * Holds the category rows. Its data list order is exactly what the save button sends, so a
     * drag directly changes what gets saved.
     */
    private BaseItemDraggableAdapter<CategoryBean, BaseViewHolder> classAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_good_class;
    }

    /**
     * The list is fetched on every resume, not only once, so categories edited in
     * InputGoodsTypeActivity show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GoodDataManager.getInstance().getCategoryList(this, "list");
    }

    @Override
    protected void initView() {

        // Starts without data; rows arrive through setNewData when the "list" result comes back.
        classAdapter = new BaseItemDraggableAdapter<CategoryBean, BaseViewHolder>(
                R.layout.item_goods_class_edit1, null) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {
                helper.setText(R.id.tv_goods_count, String.valueOf(item.getGoodNumber()));
                helper.setText(R.id.et_good_name, item.getCategoryName());
                // Registers the two icons whose clicks go to onItemChildClick:
                // ic_item_goods_class_bj opens the edit screen and any other registered child,
                // here ic_item_goods_class_sc, takes the delete path.
                helper.addOnClickListener(R.id.ic_item_goods_class_sc);
                helper.addOnClickListener(R.id.ic_item_goods_class_bj);
            }
        };

        binding.rvClass.setLayoutManager(new LinearLayoutManager(context));
        // Adds a 5 dp gap between rows in color_f8f8f8.
        binding.rvClass.addItemDecoration(new DividerDecoration(
                getValuesColor(R.color.color_f8f8f8), DensityUtils.dp2px(context, 5)));
        binding.rvClass.setAdapter(classAdapter);

        // The callback wraps the adapter so a drag moves items in the adapter's data list. The
        // helper must be attached to the RecyclerView and then handed to enableDragItem for
        // long-press dragging to start.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(classAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rvClass);
        classAdapter.enableDragItem(helper);
        classAdapter.setOnItemDragListener(itemDragListener);


        //添加分类
        binding.title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCateGoryDialog dialog = new AddCateGoryDialog(context);
                dialog.showDialog(new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object obj) {
                        // The dialog is expected to pass the typed name as a String. An empty name
                        // shows a toast and returns without dismissing, so the user can correct it
                        // in place.
                        String text = (String) obj;
                        if (TextUtils.isEmpty(text)) {
                            showToast("请输入分类名称");
                            return;
                        }
                        dialog.dismiss();
                        // Only a non-empty name reaches the server; success comes back as "add"
                        // and triggers a reload.
                        GoodDataManager.getInstance().addCategory(ClassManagerActivity.this, "add", text);
                    }
                });
            }
        });
    }

    @Override
    protected void addListener() {
        //列表中的删除与编辑功能
        classAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final CategoryBean bean = classAdapter.getItem(position);
                if (view.getId() == R.id.ic_item_goods_class_bj) {
                    Intent intent = new Intent(ClassManagerActivity.this,
                            InputGoodsTypeActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                } else {
                    if (bean != null) {
                        TipDialog dialog = new TipDialog(context);
                        dialog.setBtnText("确定", "取消");
                        // A category still holding goods, such as getGoodNumber() of 3, only gets
                        // an informational dialog with no confirm callback, so it cannot be
                        // deleted here. Only a count of 0 reaches the confirm dialog that calls
                        // deleteCategory.
                        if (bean.getGoodNumber() > 0) {
                            dialog.setContentText("此分类下包含关联商品，请将管理商品修改至其他分类后再删除。");
                            dialog.show();
                        } else {
                            dialog.setContentText("确定删除此分类吗？分类内的商品不会被删除");
                            dialog.showDialog(new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm() {
                                    GoodDataManager.getInstance()
                                            .deleteCategory(ClassManagerActivity.this, "delete", bean.getId());
                                }
                            });
                        }

                    }
                }

            }
        });


        //修改分类名称
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final AddCateGoryDialog dialog = new AddCateGoryDialog(context);
                dialog.setTitle("修改分类");
                dialog.setContent(classAdapter.getItem(position).getCategoryName());

                dialog.showDialog(new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object obj) {
                        String text = (String) obj;
                        if (TextUtils.isEmpty(text)) {
                            showToast("请输入分类名称");
                            return;
                        }
                        dialog.dismiss();
                        // The id is looked up by the position captured when the row was tapped.
                        // The result arrives as "update" and triggers a reload.
                        GoodDataManager.getInstance().updateCategory(ClassManagerActivity.this,
                                classAdapter.getData().get(position).getId(),
                                "update", text);
                    }
                });
            }
        });


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the adapter's current data in on-screen order after any drags, sent as
                // the new category order.
                List<CategoryBean> list = classAdapter.getData();
                GoodDataManager.getInstance().sortCategory(ClassManagerActivity.this, "sort", list);
            }
        });
    }

    /**
     * 拖动排序
     */
    private OnItemDragListener itemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

        }
    };

    @Override
    public void onSuccess(Object data, String tag) {
        // "list" replaces all rows. "add", "update" and "delete" toast and then refetch so the
        // adapter reflects the server. "sort" only toasts, because the local order already matches
        // what was saved.
        if ("list".equals(tag)) {
            List<CategoryBean> list = (List<CategoryBean>) data;
            classAdapter.setNewData(list);
        } else if ("add".equals(tag)) {
            showToast("添加成功");
            GoodDataManager.getInstance().getCategoryList(this, "list");
        } else if ("update".equals(tag)) {
            showToast("修改成功");
            GoodDataManager.getInstance().getCategoryList(this, "list");
        } else if ("delete".equals(tag)) {
            showToast("删除成功");
            GoodDataManager.getInstance().getCategoryList(this, "list");
        } else if ("sort".equals(tag)) {
            showToast("保存成功");
        }
    }

    @Override
    public void onError(String message, String tag) {
        // Every failed request, whatever its tag, just shows the server message.
        showToast(message);
    }
}
