/*
 * Supplies a ViewPager with a fixed list of fragments and titles each tab with the category name
 * at the same index of an optional CategoryBean list. When no categories are given, the tabs have
 * no title.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.veldalix.superschool.hwmerchant.bean.CategoryBean;

import java.util.List;

public class TitleFragmentHomePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private List<CategoryBean> list;

    public TitleFragmentHomePagerAdapter(FragmentManager fm, List<Fragment> Flist) {
        super(fm);
        mFragmentList = Flist;
    }
    public TitleFragmentHomePagerAdapter(FragmentManager fm, List<Fragment> Flist,List<CategoryBean> list) {
        super(fm);
        mFragmentList = Flist;
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        // An index at or past the end of the fragment list returns the first fragment instead of
        // reading out of range.
        return i < mFragmentList.size() ? mFragmentList.get(i) : mFragmentList.get(0);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (list != null && list.size() > 0) {
            return list.get(position).getCategoryName();
        } else {
            return null;
        }

    }
}
