/*
 * Lists a merchant's goods in two panes: a category column on the left and the goods of the
 * selected category on the right, with four radio filters by supply state. onResume asks
 * GoodDataManager for categories (tag "list") and goods (tag "goodsList"), and both replies come
 * back to onSuccess, which dispatches on the tag. currentPosition links the panes: it picks the
 * highlighted category row and the category whose goods loadGoods requests. The state field
 * carries the filter sent with ordinary categories. A title menu button toggles a popup whose two
 * entries open category management and batch editing.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.super_base.widget.recy.DividerDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodsManagerBinding;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class GoodsManagerActivity extends BaseMerchantActivity<AcGoodsManagerBinding> {

    /**
     * Index of the selected row in classAdapter. It is reset to 0 on resume and whenever a new
     * category list arrives, and both the row highlighter and loadGoods read it.
     */
    private int currentPosition;
    private BaseQuickAdapter<CategoryBean, BaseViewHolder> classAdapter;
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> goodsAdapter;
    private boolean loadGoods;
    /**
     * Supply-state filter sent with ordinary category requests: null for all, "0" on sale, "1"
     * sold out, "2" off shelf, the same codes the goods rows are labelled by. Only null lets
     * onSuccess recount the tab totals.
     */
    private String state;

    /**
     * Most recently created menu popup, kept so the toggle and the popup's entries can dismiss it.
     */
    private PopupWindow window;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_manager;
    }

    @Override
    protected void initView() {
        // The visibility of viewAsm serves as the menu's open/closed flag. A click while it is
        // visible hides it and dismisses the popup; otherwise it is shown and showCheckDialog
        // builds a new popup.
        binding.title.addRightListener(R.mipmap.icon_home_right_meun, view -> {
            if (binding.viewAsm.getVisibility() == View.VISIBLE) {
                binding.viewAsm.setVisibility(View.GONE);
                // window stays null until the first popup has been shown.
                if (window != null)
                window.dismiss();
            } else {
                binding.viewAsm.setVisibility(View.VISIBLE);
                showCheckDialog(view);
            }
        });
        classAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_goods_class) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {
                // Only the row at currentPosition is drawn dark on white with its marker icon;
                // every other row is grey on light grey with the icon hidden. Changing
                // currentPosition therefore needs a full notifyDataSetChanged so both the old and
                // the new row repaint.
                if (helper.getAdapterPosition() == currentPosition) {
                    helper.setTextColor(R.id.tv_name, getValuesColor(R.color.color_333333));
                    helper.setBackgroundColor(R.id.tv_name, getValuesColor(R.color.color_ffffff));
                    helper.setVisible(R.id.img_item_goods, true);
                } else {
                    helper.setTextColor(R.id.tv_name, getValuesColor(R.color.color_999999));
                    helper.setBackgroundColor(R.id.tv_name, getValuesColor(R.color.color_F9F9F9));
                    helper.setVisible(R.id.img_item_goods, false);
                }
                helper.setText(R.id.tv_name, item.getCategoryName());
            }
        };
        binding.rvGoodsClass.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGoodsClass.setAdapter(classAdapter);

        goodsAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_goods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // Maps the supply state to a label: "0" on sale, "1" sold out, "2" off shelf. Any
                // other value sets no label text or colours here.
                if (TextUtils.equals("0",item.getSupplyState())){
                    helper.setText(R.id.tv_state,"在售");
                    helper.setTextColor(R.id.tv_state,getResources().getColor(R.color.color_333333));
                    helper.setBackgroundRes(R.id.tv_state,R.color.color_red);
                }else if(TextUtils.equals("1",item.getSupplyState())){
                    helper.setText(R.id.tv_state,"售罄");
                    helper.setTextColor(R.id.tv_state,getResources().getColor(R.color.color_FFFFFF));
                    helper.setBackgroundRes(R.id.tv_state,R.color.color_fed434);
                }else if(TextUtils.equals("2",item.getSupplyState())){
                    helper.setText(R.id.tv_state,"下架");
                    helper.setTextColor(R.id.tv_state,getResources().getColor(R.color.color_FFFFFF));
                    helper.setBackgroundRes(R.id.tv_state,R.color.color_999999);
                }
                helper.setText(R.id.tv_goods_name,item.getGoodsName());
                // Shows monthly sales and stock; for example, 12 sales and 30 in stock gives
                // "月销12份    库存30份".
                helper.setText(R.id.tv_goods_count,"月销"+item.getMonthSales()+"份    库存"+item.getSupplyNumber()+"份");
                // Price prefixed with the ¥ sign.
                helper.setText(R.id.tv_goods_price,"\u00a5"+String.valueOf(item.getPrice()));
                // The image URL is the base from CommonMoudle plus the item's relative file path.
                // The logo drawable is shown while loading and when loading fails.
                String img = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + img);
                Glide.with(context)
                        .load(img)
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo))
                        .into((ImageView) helper.getView(R.id.iv_goods_icon));
            }
        };
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        // Separates goods rows with a 10 dp white divider, converted to pixels for the device
        // density.
        binding.rvGoods.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_ffffff), DensityUtils.dp2px(context, 10)));
        binding.rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the category list. Its reply reaches onSuccess with tag "list" and triggers
        // another loadGoods.
        GoodDataManager.getInstance().getCategoryList(this, "list");
        // Resets the selection to the first category before loading. If categories from an earlier
        // visit are still in the adapter, loadGoods uses them at once; otherwise it does nothing
        // until the list arrives.
        currentPosition = 0;
        loadGoods();
    }

    @Override
    protected void addListener() {
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the new selection and repaints every row so the highlight moves.
            currentPosition = position;
            classAdapter.notifyDataSetChanged();
            CategoryBean item = classAdapter.getItem(position);
            if (item != null) {
                // Switching category resets the filter to "all" and checks only the all button, so
                // the reply also recounts the tab totals for the new category.
                state = null;
                binding.rbAll.setChecked(true);
                binding.rbOnsale.setChecked(false);
                binding.rbSellOut.setChecked(false);
                binding.rbSoldOut.setChecked(false);
                loadGoods();
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsListBean item = goodsAdapter.getItem(position);
            if (item != null) {
                // Shows a loading dialog before opening the editor, and passes the selected
                // GoodsListBean under the "GOODINFO" extra.
                DialogUtils.showLoadingDialog(context, "加载中...");
                Intent intent = new Intent(context, AddGoodActivity.class);
                intent.putExtra("GOODINFO", item);
                startActivity(intent);
            }
        });
        binding.btnBigData.setOnClickListener(view -> {
            // Opens the same editor with no GOODINFO extra.
            Intent intent = new Intent(context, AddGoodActivity.class);
            startActivity(intent);
        });
        binding.llClass.setOnClickListener(view -> {
        });
        binding.llSort.setOnClickListener(view -> {
            // Opens GoodClassListActivity.
            Intent intent = new Intent(context, GoodClassListActivity.class);
            startActivity(intent);
        });

        // Each filter button sets state and reloads. Only the all button (state null) lets the
        // reply update the counts, so the counts keep the unfiltered totals while a filter is
        // active.
        binding.rbAll.setOnClickListener(view -> {
            state = null;
            loadGoods();
        });
        binding.rbOnsale.setOnClickListener(view -> {
            state = "0";
            loadGoods();
        });
        binding.rbSellOut.setOnClickListener(view -> {
            state = "1";
            loadGoods();
        });
        binding.rbSoldOut.setOnClickListener(view -> {
            state = "2";
            loadGoods();
        });
    }

    /**
     * Requests goods for the category at currentPosition, with every reply tagged "goodsList";
     * with no categories loaded it does nothing. The category name chooses the call: "到店商品" and
     * "必点商品" go to getGoodsTypeList with a type name and the category id. "未分类商品" calls
     * getGoodsList with an empty state and id. Any other category calls getGoodsList with the
     * current state filter and its id, so only that branch applies the filter.
     */
    private void loadGoods() {
        if (classAdapter.getData().size() > 0) {
            CategoryBean item = classAdapter.getItem(currentPosition);
            if (item != null && item.getCategoryName().equals("到店商品")) {
                GoodDataManager.getInstance().getGoodsTypeList(this, "到店消费商品", "goodsList", item.getId());
            } else if (item != null && item.getCategoryName().equals("必点商品")) {
                GoodDataManager.getInstance().getGoodsTypeList(this, "必点商品", "goodsList", item.getId());
            } else if (item != null && item.getCategoryName().equals("未分类商品")) {
                GoodDataManager.getInstance().getGoodsList(this, "", "goodsList", "");
            } else
                GoodDataManager.getInstance().getGoodsList(this, state, "goodsList", item.getId());
        }

    }

    @Override
    public void onError(String msg, String tag) {
        // Any failed request, whatever its tag, is only shown as a toast.
        showToast(msg);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSuccess(Object data, String tag) {
        // Category reply: the server list, or an empty list when it is null, gets three locally
        // built categories appended, named "到店商品", "必点商品" and "进货商品". These carry only a name. The
        // selection returns to the first row before the adapter receives the new data.
        if ("list".equals(tag)) {
            List<CategoryBean> list = (List<CategoryBean>) data;
            if (list == null) {
                list = new ArrayList<>();
            }
            CategoryBean categoryBean1 = new CategoryBean();
            categoryBean1.setCategoryName("到店商品");
            CategoryBean categoryBean2 = new CategoryBean();
            categoryBean2.setCategoryName("必点商品");
            CategoryBean categoryBean3 = new CategoryBean();
            categoryBean3.setCategoryName("进货商品");
            list.add(categoryBean1);
            list.add(categoryBean2);
            list.add(categoryBean3);

            currentPosition = 0;
            classAdapter.setNewData(list);
            // After the appends the list is never empty, so goods for row 0 are loaded whenever
            // that entry is not null.
            if (list != null && list.size() > 0) {
                CategoryBean item = list.get(0);
                if (item != null) {
                    loadGoods();
                }
            }
        } else if ("goodsList".equals(tag)) {
            List<GoodsListBean> data1 = (List<GoodsListBean>) data;
            // Replaces the goods pane with the reply, whether it is filtered or not.
            goodsAdapter.setNewData(data1);
            // Tab totals are recounted only for unfiltered replies. For example, states
            // "0","0","1","2","3" give 全部(5), 在售(2), 售罄(1), 下架(1); the "3" counts only in the
            // total. A null or empty reply sets all four to 0.
            if (state == null) {
                int sellOut = 0;
                int soldOut = 0;
                int All = 0;
                int onSale = 0;

                if (data1 != null && data1.size() > 0) {
                    for (GoodsListBean item : data1) {
                        All++;
                        if ("0".equals(item.getSupplyState())) {
                            onSale++;
                        } else if ("1".equals(item.getSupplyState())) {
                            sellOut++;
                        } else if ("2".equals(item.getSupplyState())) {
                            soldOut++;
                        }
                    }
                }
                binding.rbAll.setText(String.format("全部(%d)", All));
                binding.rbOnsale.setText(String.format("在售(%d)", onSale));
                binding.rbSellOut.setText(String.format("售罄(%d)", sellOut));
                binding.rbSoldOut.setText(String.format("下架(%d)", soldOut));
            }
        }

    }

    /**
     * Builds the two-entry menu from assistan_store_dialog, labels its text views "分类管理" (category
     * management) and "批量修改" (batch edit), and shows it 25 px below the anchor. Each entry opens
     * its activity, then hides viewAsm and dismisses the popup so the toggle flag stays in step.
     */
    private void showCheckDialog(View view) {
        View middle = LayoutInflater.from(context).inflate(R.layout.assistan_store_dialog, null);
        TextView attend = (TextView) middle.findViewById(R.id.tv_dialog_attend);
        TextView stop_enlist = (TextView) middle.findViewById(R.id.tv_dialog_stop_enlist);

        attend.setText("分类管理");
        stop_enlist.setText("批量修改");

        window = getPopupWindow(middle, false);
        window.showAsDropDown(view, 0, 25);

        attend.setOnClickListener(s -> {
            Intent intent = new Intent(context, ClassManagerActivity.class);
            startActivity(intent);
            binding.viewAsm.setVisibility(View.GONE);
            window.dismiss();
        });
        stop_enlist.setOnClickListener(s -> {
            Intent intent = new Intent(context, BatchUpdateGoodActivity.class);
            startActivity(intent);
            binding.viewAsm.setVisibility(View.GONE);
            window.dismiss();
        });
    }

    /**
     * Creates a popup that holds popupView. With isFull true it fills the parent over a
     * half-transparent black background; with false it wraps its content on opaque white. The
     * popup is neither focusable nor outside-touchable, so touches outside do not close it; here
     * it is closed by the menu toggle or by its entries.
     */
    private PopupWindow getPopupWindow(View popupView, boolean isFull) {
        PopupWindow window = new PopupWindow(context);
        window.setContentView(popupView);
        ColorDrawable dw = null;
        if (isFull) {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            dw = new ColorDrawable(Color.parseColor("#80000000"));// 设置弹出窗体的背景
        } else {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            dw = new ColorDrawable(Color.parseColor("#ffffffff"));// 设置弹出窗体的背景
        }
        window.setFocusable(false);
        window.setBackgroundDrawable(dw);
        window.setOutsideTouchable(false);
        return window;

    }
}
