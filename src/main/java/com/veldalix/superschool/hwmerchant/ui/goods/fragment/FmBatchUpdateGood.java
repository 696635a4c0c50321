/*
 * Shows a merchant's goods as a selectable list and applies one bulk change to the selected goods.
 * The change is a shelf-state switch, a new stock count or a new packing fee. Lists and updates go
 * through PromotionHomeDataManager, and results come back in onSuccess or onError under the action
 * tags "list", "goodsList" and "update". Selection is stored as the listSign flag on each
 * GoodsListBean. Each bulk action gathers the ids of flagged rows into ja, sets type and upStutas,
 * and calls update(). A successful update reloads page 1 and clears the select-all marker.
 */
package com.veldalix.superschool.hwmerchant.ui.goods.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.super_base.widget.dialog.WheelDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.BaseFragment;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.dialog.AddCateGoryDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.PopUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

public class FmBatchUpdateGood extends BaseFragment implements OnSubscriber {


    @BindView(R.id.rv_shop)
    RecyclerView rvOrderWaiting;
    @BindView(R.id.sl_alq_te_refreshLayout)
    MyRefreshLayout srlOrderWaiting;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_save_up)
    PSTextView tvSaveUp;
    @BindView(R.id.tv_number)
    PSTextView tvNumber;
    @BindView(R.id.ll_fm_batch_update)
    LinearLayout llFmBatchUpdate;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.iv_wrg_xz)
    ImageView ivWrgXz;
    /**
     * Only ever reset to 1 in this class; onSuccess replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    /**
     * areaName is the category id sent as the list filter and stays null until a category is
     * picked; supplyState comes from the fragment arguments and defaults to "11".
     */
    private String areaName, supplyState;
    /**
     * Popup position of the chosen category, used to colour that row and scroll to it.
     */
    private int currentMonthPoi;
    private List<CategoryBean> cbList;
    /**
     * Ids added and removed by single row taps; bulk actions build their own id list in ja
     * instead.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Value sent with the update: the target shelf state when type is 2, or the text typed into
     * the dialog when type is 1 or 3.
     */
    String upStutas;
    private int positions;
    /**
     * Ids of all flagged rows, rebuilt from scratch just before each update request.
     */
    JSONArray ja = new JSONArray();
    private List<String> upLsst = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_batch_update_good;
    }

    BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;

    /**
     * Update kind passed to updateRepertory: 1 for stock, 2 for shelf state, 3 for packing fee.
     */
    int type;

    @Override
    protected void initView() {
        // Category list answers under "list" and fills cbList, which the category popup shows
        // later.
        PromotionHomeDataManager.getInstance().getCategoryList(this, "list");
        supplyState = getArguments().getString("supplyState","11");
        // With the default "11" the button switches goods to state "2", otherwise to "0" (see
        // tvSaveUp's listener); the label is set to match.
        if(supplyState.equals("11")) {
            tvSaveUp.setText("一键下架");
        }else {
            tvSaveUp.setText("一键上架");
        }
        loadData();
        upLsst.add("修改库存");
        upLsst.add("修改打包费");
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.compro_product_fragment) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // The background shows selection, so it has to be reset on every bind because
                // recycled holders keep their old drawable.
                if (item.isListSign()) {
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white_cheek);
                } else {
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white);
                }

                // Shelf state "0", "1" and "2" each show their own badge and hide the other two;
                // any other value leaves the badges as the recycled holder had them.
                if (TextUtils.equals("0", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_bj, "在售");
                    helper.setVisible(R.id.tv_search_bj, true);
                    helper.setGone(R.id.tv_search_yxj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                } else if (TextUtils.equals("1", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_sj, "售罄");
                    helper.setVisible(R.id.tv_search_sj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_yxj, false);
                } else if (TextUtils.equals("2", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_yxj, "已下架");
                    helper.setVisible(R.id.tv_search_yxj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                }

                helper.setText(R.id.tv_store_name, item.getGoodsName());
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份" + "    " + "库存" + item.getSupplyNumber() + "份");
                helper.setText(R.id.tv_store_delivery, "￥" + String.valueOf(item.getPrice()));
                // The image path is relative and is joined to the base URL from CommonMoudle; the
                // app logo covers loading and failure.
                String str = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + str);
                Glide.with(context).load(str).apply(new RequestOptions().centerCrop()
                        .error(R.mipmap.ic_login_logo)
                        .placeholder(R.mipmap.ic_login_logo)
                ).into((ImageView) helper.getView(R.id.iv_store));
            }


        };
        rvOrderWaiting.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvOrderWaiting.setAdapter(refundAdapter);
        refundAdapter.bindToRecyclerView(rvOrderWaiting);
        refundAdapter.setEmptyView(R.layout.empty_msg);
        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {});

        srlOrderWaiting.setEnableLoadMore(false); //是否启用上拉加载功能
        // A pull-to-refresh always reloads from page 1 with the current category and state
        // filters.
        srlOrderWaiting.setOnRefreshListener(refreshLayout -> {
            this.page = 1;
            loadData();
        });
    }


    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void hideDialog(String msg) {

    }

    @Override
    protected void addListener() {
        // ivWrgXz's selected state is the select-all marker: tapping flags every loaded row, or
        // clears every flag if the marker was already on, then redraws the list.
        llFmBatchUpdate.setOnClickListener(v -> {
            if (ivWrgXz.isSelected()) {
                ivWrgXz.setSelected(false);
                List<GoodsListBean> datas = refundAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setListSign(false);
                }
                refundAdapter.notifyDataSetChanged();
            } else {
                List<GoodsListBean> datas = refundAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setListSign(true);
                }
                refundAdapter.notifyDataSetChanged();
                ivWrgXz.setSelected(true);
            }
        });

        tvArea.setOnClickListener(v -> {
            showAreaPop(cbList);
        });

        // A tap flips the row's flag and repaints only that row's background, without a full
        // notifyDataSetChanged.
        refundAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsListBean bean = (GoodsListBean) refundAdapter.getItem(position);
            if (!bean.isListSign()) {
                bean.setListSign(true);
                view.findViewById(R.id.cl_cpf).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_cormer_white_cheek));
                jsonArray.add(bean.getId());
            } else {
                bean.setListSign(false);
                view.findViewById(R.id.cl_cpf).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_cormer_white));
                // Removes entries equal to the unselected row's id from jsonArray.
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (bean.getId().equals(jsonArray.get(i))) {
                        jsonArray.remove(i);
                    }
                }
            }
        });
        tvSaveUp.setOnClickListener(v -> {
            // For example, with supplyState "11" and three flagged rows, the request has type 2,
            // upStutas "2" and ja holding the three ids.
            type = 2;
            if(supplyState.equals("11")){
                upStutas = "2";
            }else {
                upStutas = "0";
            }
            List<GoodsListBean> lb = refundAdapter.getData();
            ja = new JSONArray();
            // An empty list does nothing; if rows exist but none is flagged, the user is asked to
            // select goods and no request is sent.
            if (lb == null || lb.size() <= 0) {
            } else {
                for (int i = 0; i < lb.size(); i++) {
                    if (lb.get(i).isListSign()) {
                        ja.add(lb.get(i).getId());
                    }
                }
                if (ja == null || ja.size() < 1) {
                    Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
                } else {
                    update();

                }
            }
        });
        tvNumber.setOnClickListener(v -> {

            // The wheel offers the two entries in upLsst; the chosen string decides whether the
            // stock branch or the packing-fee branch runs.
            WheelDialog dialog = new WheelDialog(context);
            //设置标题
            dialog.setTitle("选择修改内容");
            dialog.setData(upLsst, "");

            dialog.showDialog(new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object o) {
                    String types = (String) o;
                    if (types.equals("修改库存")) {
                        type = 1;
                        AddCateGoryDialog addCateGoryDialog = new AddCateGoryDialog(context);
                        addCateGoryDialog.setTitle("修改库存");
                        addCateGoryDialog.setHint("请输入库存数量");
                        addCateGoryDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                        addCateGoryDialog.showDialog(new BaseDialog.BaseOnBack() {
                            @Override
                            public void onConfirm(Object o) {
                                // Empty input keeps the dialog open and shows a prompt; any other
                                // input closes it and is sent as typed.
                                upStutas = (String) o;
                                if (TextUtils.isEmpty(upStutas)) {
                                    showToast("请输入库存数量");
                                    return;
                                }
                                addCateGoryDialog.dismiss();
                                List<GoodsListBean> lb = refundAdapter.getData();
                                ja = new JSONArray();
                                if (lb == null || lb.size() <= 0) {
                                } else {
                                    for (int i = 0; i < lb.size(); i++) {
                                        if (lb.get(i).isListSign()) {
                                            ja.add(lb.get(i).getId());
                                        }
                                    }
                                    if (ja == null || ja.size() < 1) {
                                        Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
                                    } else {
                                        update();
                                    }
                                }
                            }
                        });
                    } else {
                        type = 3;
                        AddCateGoryDialog addCateGoryDialog = new AddCateGoryDialog(context);
                        addCateGoryDialog.setTitle("修改打包费");
                        addCateGoryDialog.setHint("请输入打包费");
                        // The packing fee allows decimals, whereas the stock count above accepts
                        // whole numbers only.
                        addCateGoryDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        addCateGoryDialog.showDialog(new BaseDialog.BaseOnBack() {
                            @Override
                            public void onConfirm(Object o) {
                                upStutas = (String) o;
                                if (TextUtils.isEmpty(upStutas)) {
                                    showToast("请输入打包费");
                                    return;
                                }
                                addCateGoryDialog.dismiss();
                                List<GoodsListBean> lb = refundAdapter.getData();
                                ja = new JSONArray();
                                if (lb == null || lb.size() <= 0) {
                                } else {
                                    for (int i = 0; i < lb.size(); i++) {
                                        if (lb.get(i).isListSign()) {
                                            ja.add(lb.get(i).getId());
                                        }
                                    }
                                    if (ja == null || ja.size() < 1) {
                                        Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
                                    } else {
                                        update();
                                    }
                                }
                            }
                        });
                    }
                }
            });

        });

    }

    /**
     * The loading dialog is closed in onSuccess or onError, both of which also stop the refresh
     * spinner.
     */
    public void loadData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().getGoodsList(page, supplyState,
                null, "goodsList", areaName, this);
    }

    /**
     * Reads the type, ja and upStutas fields set by the calling listener, so those must be
     * assigned before the call.
     */
    final void update() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().updateRepertory("update", type, ja, upStutas, this);
    }

    /**
     * Any failed call, list or update, closes the loading dialog and stops the refresh
     * spinner. A failed update also shows its message.
     */
    @Override
    public void onError(String msg, String action) {
        DialogUtils.cencelLoadingDialog();
        srlOrderWaiting.finishRefreshAndLoadMore();
        if ("update".equals(action)) {
            showToast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
        }
    }

    @Override
    public void onSuccess(Object ret, String action) {
        DialogUtils.cencelLoadingDialog();
        srlOrderWaiting.finishRefreshAndLoadMore();
        if ("goodsList".equals(action)) {
            List<GoodsListBean> mGoodsListBeans = (List<GoodsListBean>) ret;
            // Replacing the data drops the old beans with their listSign flags, so the select-all
            // marker is cleared to match.
            if (this.page == 1) {
                refundAdapter.setNewData(mGoodsListBeans);
            } else {
                refundAdapter.addData(mGoodsListBeans);
            }
            ivWrgXz.setSelected(false);
            refundAdapter.notifyDataSetChanged();
        } else if ("update".equals(action)) {
            // Reloading page 1 brings in the changed stock, fee or shelf state from the server.
            ivWrgXz.setSelected(false);
            this.page = 1;
            loadData();
            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
        } else if ("list".equals(action)) {
            this.cbList = (List<CategoryBean>) ret;
            if (cbList != null) {
                // Appends a category that has only a name set, so picking it uses whatever id a
                // fresh CategoryBean holds as the filter.
                CategoryBean cb = new CategoryBean();
                cb.setCategoryName("全部");
                cbList.add(cb);
            }
        }
    }

    private void showAreaPop(List<CategoryBean> mapList) {
        View view = getViewByRes(R.layout.pop_history_month);
        final RecyclerView mRvHistoryMonth = view.findViewById(R.id.rv_month);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_history_month, mapList) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {

                // The adapter position is compared with currentMonthPoi to colour the chosen
                // category.
                int month = helper.getAdapterPosition();
                if (currentMonthPoi == month) {
                    helper.setTextColor(R.id.tv_all, getValuesColor(R.color.color_ffc843));
                } else {
                    helper.setTextColor(R.id.tv_all, getValuesColor(R.color.color_333333));
                }
                helper.setText(R.id.tv_all, item.getCategoryName());
            }
        };
        mRvHistoryMonth.setLayoutManager(new LinearLayoutManager(context));
        mRvHistoryMonth.setAdapter(mAdapter);
        // Position 0 is already in view when the list opens, so scrolling is only needed for later
        // positions.
        if (currentMonthPoi > 0)
            mRvHistoryMonth.smoothScrollToPosition(currentMonthPoi);
        PopupWindow pUtil = PopUtils.getPopupWindow(context, view, false);
        pUtil.showAsDropDown(tvArea);

        // Picking a category stores its position and id, updates the label, closes the popup and
        // reloads page 1 with the new filter.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            areaName = null;
            currentMonthPoi = position;
            String name = ((CategoryBean) mAdapter.getItem(position)).getId();
            areaName = name;
            tvArea.setText(String.format("商品类型：%s", ((CategoryBean) mAdapter.getItem(position)).getCategoryName()));
            pUtil.dismiss();
            page = 1;
            loadData();

        });
    }
}
