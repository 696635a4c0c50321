/*
 * Supplies a ViewPager with a fixed fragment list and titles each page from a string array at the
 * same index. With a null or empty array, the pages have no title.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;
    private String[] titles;

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> Flist) {
        super(fm);
        mFragmentList = Flist;
    }
    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> Flist,String[] titles) {
        super(fm);
        mFragmentList = Flist;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // An index at or beyond the fragment count returns the first fragment instead.
        return i < mFragmentList.size() ? mFragmentList.get(i) : mFragmentList.get(0);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.length > 0) {
            // Titles must line up with the fragments by position, because the array is read
            // directly at the pager's index.
            return titles[position];
        } else {
            return null;
        }

    }
}
