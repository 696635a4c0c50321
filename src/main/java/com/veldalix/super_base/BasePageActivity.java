/*
 * Base activity for a title bar above tabs and a ViewPager. initView reads the titles once, builds
 * a FragmentPagerAdapter whose page count and titles come from that list, and links the TabLayout
 * to the pager. The TabLayout then creates one tab per page title.
 */
package com.veldalix.super_base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.veldalix.super_base.databinding.BaseAcBasePageBinding;

import java.util.List;

/**
 * Activity with a title bar, tabs and a pager (base_ac_base_page): one tab per buildTitles entry,
 * its page from buildFragment(position).
 */
public abstract class BasePageActivity extends BaseActivity<BaseAcBasePageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_page;
    }

    @Override
    protected void initView() {
        // Read once; the adapter keeps this list reference, so the pages follow the titles list
        // this method returned.
        final List<String> titles = buildTitles();
        binding.vpBase.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter keeps the fragments it has created, so this runs when a
                // page is first needed, not on every swipe.
                return buildFragment(position);
            }

            @Override
            public int getCount() {
                // Null titles give zero pages and no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Only called for positions below getCount, so titles is non-null whenever it is
                // reached.
                return titles.get(position);
            }
        });
        // Creates the tabs from getPageTitle and keeps the tab selection and the current page in
        // step.
        binding.tbBase.setupWithViewPager(binding.vpBase);
    }

    @Override
    protected void addListener() {
    }

    protected abstract Fragment buildFragment(int position);

    protected abstract List<String> buildTitles();

    public void setTitle(String title) {
        binding.title.setTitle(title);
    }

    public void setTabIndicatorColor(int color) {
        binding.tbBase.setSelectedTabIndicatorColor(color);
    }

    public void setTabTextColors(int normal, int selected) {
        binding.tbBase.setTabTextColors(normal, selected);
    }
}
