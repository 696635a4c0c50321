/*
 * Lets a merchant pick goods for a promotion, then hands the chosen list back to the caller as an
 * activity result. On start, any preselected goods in the 'data' extra go into the static glLsst,
 * and the screen asks PromotionHomeDataManager for categories. When onSuccess arrives with tag
 * 'list', it builds one Compre_product_Fragment per category into the pager and tab strip. The
 * search button passes the typed text to the fragment of the selected tab, and the save button
 * returns glLsst with a result code chosen by the 'sign' extra.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.Compre_product_Fragment;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.PSTextView;

//综合商品列表
public class ComprehensiveProductListActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    //搜索
    @BindView(R.id.tv_search_bj)
    PSTextView tv_search_bj;
    @BindView(R.id.product_list_tablayout)
    ImgTabLayout product_list_tablayout;
    @BindView(R.id.tv_cproduct_list_sx)
    TextView tv_cproduct_list_sx;
    @BindView(R.id.cproduct_list_viewpager)
    ViewPager viewpager;
    //保存
    @BindView(R.id.tv_save)
    PSTextView tv_save;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;


    private List<CharSequence> data = new ArrayList<>();
    /**
     * One fragment per category, in the same order as the tabs, so a tab position indexes this
     * list directly; it is null until the category list arrives.
     */
    private List<Fragment> fragments;
    /**
     * Categories from the last 'list' response, replaced as a whole on each success.
     */
    private List<CategoryBean> list = new ArrayList<>();

    private ImgTabFragmentPagerAdapter adapter;
    private Compre_product_Fragment libraryDynamicFragment;


    /**
     * 设置沉浸状态栏
     */
    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    /**
     * Selected goods are kept in a static field, so any code in the process calling getGlLsst()
     * sees and changes the same list the save button returns; initView replaces it each time this
     * screen starts.
     */
    public static List<GoodsListBean> glLsst;

    public static List<GoodsListBean> getGlLsst() {
        return glLsst;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.comprehensive_product_list_main;

    }

    @Override
    protected void initView() {
        // Preselected goods come from the caller; a missing extra becomes an empty list, so the
        // later size checks never see null.
        glLsst = (List<GoodsListBean>) getIntent().getSerializableExtra("data");
        if (glLsst == null) {
            glLsst = new ArrayList<>();
        }
        // The call is asynchronous; the answer comes back through onSuccess or onError with tag
        // 'list', and onSuccess builds the tabs.
        PromotionHomeDataManager.getInstance().getCategoryList(this, "list");
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with nothing chosen only shows a toast and keeps the screen open.
                if (glLsst != null && glLsst.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) glLsst);
                    // The result code depends on the caller's 'sign': pindan gives 101, baokuan
                    // 102, cuxiao 103, rexiao 104. Every branch reads the 'sign' extra, so callers
                    // supply it.
                    if (getIntent().getStringExtra("sign").equals("pindan")) {
                        setResult(101, intent);
                        finish();
                    } else if (getIntent().getStringExtra("sign").equals("baokuan")) {
                        setResult(102, intent);
                        finish();
                    } else if (getIntent().getStringExtra("sign").equals("cuxiao")) {
                        setResult(103, intent);
                        finish();
                    }

                    // This case sits outside the chain above because it adds a count rule of
                    // exactly three goods. For example, two chosen shows the tip dialog and the
                    // screen stays open; three chosen returns code 104.
                    if (getIntent().getStringExtra("sign").equals("rexiao")) {
                        if (glLsst.size() != 3) {
                            TipDialog taoDialog = new TipDialog(context);
                            taoDialog.setBtnText("确认","取消");
                            // Confirm only closes the dialog; the selection is kept so the user
                            // can adjust it.
                            taoDialog.showContent("热销商户需选择三个商品哦", new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        } else {
                            setResult(104, intent);
                            finish();
                        }
                    }

                } else {
                    showToast("请选择商品");
                }

            }
        });

    }

    @Override
    protected void addListener() {
        // Touching the field turns back on the cursor and focus that a search turns off, and shows
        // the search button; returning false lets the EditText still handle the touch as usual.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_search.setCursorVisible(true);
                et_search.setFocusable(true);
                et_search.setFocusableInTouchMode(true);
                tv_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab position can index fragments because both were filled in the same loop.
                // The guard covers a search made before categories load (fragments is null) or
                // with no tab selected.
                int pos = product_list_tablayout.getSelectedTabPosition();
                if (fragments == null || pos < 0 || pos >= fragments.size()) {
                    return;
                }
                Compre_product_Fragment ff =  (Compre_product_Fragment)fragments.get(pos);
                if(ff!=null){
                    // Turns off cursor and focus so the field looks idle after a search, until the
                    // next touch.
                    et_search.setCursorVisible(false);
                    et_search.setFocusable(false);
                    et_search.setFocusableInTouchMode(false);
                    // The fragment reloads its goods filtered by the typed text, which may be
                    // empty.
                    ff.initSearchLoadData(et_search.getText().toString());
                }
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(String result, String tag) {
        showToast(result);

    }

    @Override
    public void onSuccess(Object result, String tag) {
        if ("list".equals(tag)) {

            // Each success rebuilds fragments and the adapter from scratch, replacing any earlier
            // pager content.
            list = (List<CategoryBean>) result;
            fragments = new ArrayList<>();
            adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());
            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {

                    libraryDynamicFragment = new Compre_product_Fragment();
                    Bundle b = new Bundle();
                    // Each fragment reads its categoryId from its arguments, and the tab title at
                    // the same index is that category's name.
                    b.putString("categoryId", list.get(i).getId());
                    libraryDynamicFragment.setArguments(b);
                    fragments.add(libraryDynamicFragment);

                    adapter.addFrag(libraryDynamicFragment, list.get(i).getCategoryName());

                }
            }


            viewpager.setAdapter(adapter);
            // Keeps every category page alive so switching tabs does not recreate pages; with zero
            // categories, ViewPager raises a limit below 1 up to 1.
            viewpager.setOffscreenPageLimit(fragments.size());//这个是加载需要显示的缓存数量
            product_list_tablayout.setViewPager(viewpager);
        }
    }

    @Override
    public void showDialog(String mag) {

    }

    @Override
    public void hideDialog(String msg) {

    }
}
