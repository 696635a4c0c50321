/*
 * Lets the user search goods by name and mark results, keeping the marks in the static list owned
 * by ComprehensiveProductListActivity. Pressing an editor action on the search field sends a
 * "goodsList" request. onSuccess sets the flag on every returned item whose id is already in that
 * shared list, then shows the results. Tapping a row toggles its flag, swaps its background, and
 * adds the item to the shared list or removes it. A result for request code 103 replaces the
 * displayed list with the items it carries.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.SearchProductsMainBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchProductsActivity extends BaseActivity<SearchProductsMainBinding> {
    private List<GoodsListBean> glLsst;
    List<GoodsListBean> lsst = new ArrayList<>();

    public void initLoadData() {
        // The tag "goodsList" is the only one onSuccess handles; the search text is read through
        // getTv.
        PromotionHomeDataManager.getInstance().getSearchGoods("goodsList", getTv(binding.etSearch), null, this);
    }

    @Override
    protected void initView() {
        glLsst = (List<GoodsListBean>) getIntent().getSerializableExtra("data");
        // Falls back to an empty list when the intent carries no "data" extra.
        if (glLsst == null) {
            glLsst = new ArrayList<>();
        }
        // onSuccess has no branch for the "goodsCommission" tag, so this reply only closes the
        // loading dialog.
        PromotionHomeDataManager.getInstance().getDictionary("goodsCommission", "goodsCommission", this);
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.compro_product_fragment) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // The background follows the bean's flag on every bind, so a recycled row shows
                // the right selection state even though click handling changes the view directly.
                if (item.isListSign()) {
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white_cheek);
                } else {
                    helper.setBackgroundRes(R.id.cl_cpf, R.drawable.shape_cormer_white);
                }
                // State "0", "1" or "2" each shows one status label and hides the other two.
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
                // With monthSales 12 and supplyNumber 5 this reads "月销12份    库存5份".
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份" + "    " + "库存" + item.getSupplyNumber() + "份");
                helper.setText(R.id.tv_store_delivery, "￥" + String.valueOf(item.getPrice()));
                // The image path is appended to the prefix from CommonMoudle.getImgUrl(); the logo
                // mipmap is shown while loading and on failure.
                String url = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + url);
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo)

                        )
                        .into((ImageView) helper.getView(R.id.iv_store));
            }
        };

        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);
        // A zero change duration stops the default cross-fade when a single row is rebound.
        binding.rvPdShop.getItemAnimator().setChangeDuration(0);
        // Removing a row through the child view "right" only changes the adapter's data, not the
        // shared selection list.
        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.right:
                    refundAdapter.remove(position);
                    break;
            }
        });
    }

    @Override
    protected void addListener() {
        // Any editor action starts a new search, and returning true consumes the event.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            initLoadData();
            return true;
        });
        this.refundAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsListBean comActivityBean = refundAdapter.getItem(position);
            // The flag on the bean is what convert and onSuccess read later, so it is set
            // alongside the direct background change.
            if (!comActivityBean.isListSign()) {
                //将光标设置true，并存放到list当中
                comActivityBean.setListSign(true);
                view.findViewById(R.id.cl_cpf).setBackground(context.getResources().getDrawable(R.drawable.shape_cormer_white_cheek));
                // Each tap on an unmarked row appends the item to the shared list.
                ComprehensiveProductListActivity.glLsst.add(comActivityBean);
            } else {
                //将光标设置false，并从list当中删除
                comActivityBean.setListSign(false);
                view.findViewById(R.id.cl_cpf).setBackground(context.getResources().getDrawable(R.drawable.shape_cormer_white));
                // Removes every entry with the same id, and i-- keeps the index on the element
                // that shifted down; for ids [A, A, B] and A, the first A is removed at i = 0, the
                // loop checks index 0 again and removes the second A, leaving [B].
                for (int i = 0; i < ComprehensiveProductListActivity.getGlLsst().size(); i++) {
                    if (comActivityBean.getId().equals(ComprehensiveProductListActivity.getGlLsst().get(i).getId())) {
                        ComprehensiveProductListActivity.getGlLsst().remove(i);
                        i--;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_products_main;
    }

    /**
     * Created in initView; addListener uses it, so initView must have run before addListener.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;

    @Override
    public void onError(String error, String tag) {
        showToast(error);
        DialogUtils.cencelLoadingDialog();

    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("goodsList".equals(tag)) {
            List<GoodsListBean> dataList = (List<GoodsListBean>) data;
            // Restores marks across searches by id: if the shared list holds ids 7 and 9 and the
            // results hold 3, 7 and 9, the last two get the flag set before they are shown.
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < ComprehensiveProductListActivity.getGlLsst().size(); j++) {
                        if (dataList.get(i).getId().equals(ComprehensiveProductListActivity.getGlLsst().get(j).getId())) {
                            dataList.get(i).setListSign(true);
                        }
                    }
                }
            }
            refundAdapter.setNewData(dataList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 103 with a non-null intent is handled, and its "data" extra replaces
        // the whole list.
        if (requestCode == 103 && data != null) {
            lsst = (List<GoodsListBean>) data.getSerializableExtra("data");
            refundAdapter.setNewData(lsst);
            refundAdapter.notifyDataSetChanged();
        }

    }
}
