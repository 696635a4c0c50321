/*
 * Shows refund orders in two swipeable tabs, pending and processed, each backed by its own
 * fragment instance created along with the activity. initView registers both fragments with an
 * ImgTabFragmentPagerAdapter under the titles array, attaches the adapter to the view pager and
 * binds the tab strip to that pager. Tab order follows the order of the addFrag calls.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.RefundOrderMainBinding;
import com.veldalix.superschool.hwmerchant.ui.refund.HistoryFragment;
import com.veldalix.superschool.hwmerchant.ui.refund.WaitFragment;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderActivity extends BaseActivity<RefundOrderMainBinding>{
    /**
     * Index 0 labels the pending fragment and index 1 the processed one, and getTabView reads the
     * same array.
     */
    String[] titles = {"待处理", "已处理"};
    private WaitFragment fmWait = new WaitFragment();
    private HistoryFragment fmFinish = new HistoryFragment();
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.refund_order_main;
    }


    @Override
    protected void initView() {
        fragments.add(fmWait);
        fragments.add(fmFinish);
        ImgTabFragmentPagerAdapter adapter = new ImgTabFragmentPagerAdapter(this.getSupportFragmentManager());
        adapter.addFrag(fmWait, titles[0]);
        adapter.addFrag(fmFinish, titles[1]);

        binding.threeViewpager.setAdapter(adapter);
        // With the limit equal to the tab count (2), both fragments stay created while swiping
        // instead of being rebuilt.
        binding.threeViewpager.setOffscreenPageLimit(titles.length);//viewpager预加载
        binding.tabLayout.setViewPager(binding.threeViewpager);
    }

    @Override
    protected void addListener() {

    }
    @Override
    public void onError(String msg, String method) {

    }

    @Override
    public void onSuccess(Object data, String method) {

    }
    /**
     * Builds a tab view from tab_down_item with the title for position. Position must be 0 or 1,
     * since any other value falls outside titles.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_down_item, null);
        ImageView imageview = (ImageView) view.findViewById(R.id.tab_down_image);
        TextView textView =view.findViewById(R.id.tab_down_text);
        textView.setText(titles[position]);
        return view;
    }
}
