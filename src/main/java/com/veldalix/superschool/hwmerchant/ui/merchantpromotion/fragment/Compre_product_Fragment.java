/*
 * Shows a paged, searchable list of goods for one category and lets the user tick items into a
 * selection held statically by ComprehensiveProductListActivity. The category id comes from the
 * fragment arguments. Every request goes through PromotionHomeDataManager with the tag "goodsList"
 * and reports back to onSuccess or onError on this fragment. The page counter and the stored
 * search term decide whether a result replaces or extends the list, and which filter later pages
 * use. The selected state lives on each GoodsListBean and is re-applied from the shared list
 * whenever a page arrives.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.ComprehensiveProductListActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class Compre_product_Fragment extends BaseListFragment {
    /**
     * Created in getAdapter and used by addListener and the result callbacks, which all need it to
     * be assigned first.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    // 页码
    private int page = 1;

    private boolean listSign = false;

    private String type;

    /**
     * Search term from the last initSearchLoadData call, reused by loadMore so later pages keep
     * the same filter. refresh clears it.
     */
    private String searchContent;


    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.compro_product_fragment) {

            @Override
            protected void convert(BaseViewHolder helper, final GoodsListBean item) {
                // 按选中状态设置背景
                if (item.isListSign())
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white_cheek);
                else
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white);
                String str = "";
                ImageView view = helper.getView(R.id.iv_store);
                // For supply states "0", "1" and "2", exactly one of the three status labels is
                // shown and the other two are hidden.
                if (TextUtils.equals("0", item.getSupplyState())) {
                    str = "在售";
                    helper.setText(R.id.tv_search_bj, str);
                    helper.setVisible(R.id.tv_search_bj, true);
                    helper.setGone(R.id.tv_search_yxj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                } else if (TextUtils.equals("1", item.getSupplyState())) {
                    str = "售罄";
                    helper.setText(R.id.tv_search_sj, str);
                    helper.setVisible(R.id.tv_search_sj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_yxj, false);
                } else if (TextUtils.equals("2", item.getSupplyState())) {
                    str = "已下架";
                    helper.setText(R.id.tv_search_yxj, str);
                    helper.setVisible(R.id.tv_search_yxj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                // Puts monthly sales and stock into one line. For example, 12 and 30 give "月销12份
                // 库存30份".
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份" + "    库存" + item.getSupplyNumber() + "份");
                helper.setText(R.id.tv_store_delivery, "￥" + String.valueOf(item.getPrice()));
                // The item's file path is appended to the shared image base URL. Failed or pending
                // loads show the app logo.
                String icon = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + icon);
                Glide.with(context).load(icon).apply(new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.ic_login_logo)
                        .placeholder(R.mipmap.ic_login_logo))
                        .into(view);
            }
        };
        return refundAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle data = getArguments();
        // The category id must be read before initLoadData, which sends it as the filter. A
        // missing key gives an empty string.
        type = data.getString("categoryId", "");
        initLoadData();

    }

    @Override
    protected void addListener() {
        super.addListener();
        // 监听列表项点击
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping toggles the item's selection. The flag sets the background whenever the
                // row is bound again, while setting the view's background here updates the row at
                // once.
                GoodsListBean item = refundAdapter.getItem(position);
                if (!item.isListSign()) {
                    item.setListSign(true);
                    view.findViewById(R.id.cl_cpf).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_cormer_white_cheek));
                    ComprehensiveProductListActivity.glLsst.add(item);
                } else {
                    item.setListSign(false);
                    view.findViewById(R.id.cl_cpf).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_cormer_white));
                    // Removes every entry with this item's id. Stepping i back after a removal
                    // re-checks the element that shifted into that slot, so duplicate ids are all
                    // dropped.
                    for (int i = 0; i < ComprehensiveProductListActivity.getGlLsst().size(); i++) {
                        if (item.getId().equals(ComprehensiveProductListActivity.getGlLsst().get(i).getId())) {
                            ComprehensiveProductListActivity.getGlLsst().remove(i);
                            i--;
                        }
                    }
                }
            }
        });

    }

    public void initLoadData() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Requests the current page. refresh resets it to 1 before calling this.
        PromotionHomeDataManager.getInstance().getGoodsList(page, null, null, "goodsList", type, this);
    }

    /**
     * Starts a new search from page 1 and keeps the term so that loadMore goes on filtering by it.
     */
    public void initSearchLoadData(String content) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        page = 1;
        searchContent = content;
        PromotionHomeDataManager.getInstance().getGoodsList(page,null ,content, "goodsList", type, this);
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        // 刷新
        page = 1;
        // Clearing the term makes a pull-to-refresh return the unfiltered category list, and later
        // loadMore pages stay unfiltered too.
        searchContent = null;
        initLoadData();
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // 加载更多
        page++;
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().getGoodsList(page, null, searchContent, "goodsList", type, this);
    }

    @Override
    public void onError(String error, String tag) {
        super.onError(error, tag);
        // Undoes the increment from loadMore so the next attempt asks for the same page. For
        // example, a failed request for page 3 leaves page at 2, and the next loadMore asks for 3
        // again.
        if (page > 1)
            page--;
        setEmptyView(R.layout.empty_msg);
        // Ends any pull or load-more animation and closes the loading dialog that was shown before
        // the request.
        binding.mrlBase.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object response, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("goodsList".equals(tag)) {
            List<GoodsListBean> list = (List<GoodsListBean>) response;
            if (list != null && list.size() > 0) {
                // Marks each returned item whose id is in the activity's selection, so picks made
                // earlier survive refreshes, searches and paging.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < ComprehensiveProductListActivity.getGlLsst().size(); j++) {
                        if (list.get(i).getId().equals(ComprehensiveProductListActivity.getGlLsst().get(j).getId())) {
                            list.get(i).setListSign(true);
                        }
                    }
                }
            }
            // Page 1 replaces the list (first load, refresh or search), and any later page is
            // appended to what is already shown.
            if (page == 1) {
                refundAdapter.setNewData(list);
            } else
                refundAdapter.addData(list);
            refundAdapter.notifyDataSetChanged();
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 without a search term whenever any activity returns, whatever the
        // request or result code.
        refresh(binding.mrlBase);
    }
}
