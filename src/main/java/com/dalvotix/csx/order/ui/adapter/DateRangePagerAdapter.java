/*
 * Supplies a ViewPager with fragments from a caller-owned list and a fixed array of four
 * date-range tab titles, both indexed by the same page position.
 */
package com.dalvotix.csx.order.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Description: 时间范围ViewPager适配器
 */
public class DateRangePagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles exist only for positions 0 to 3 and are matched to pages by index.
     */
    private String[] pageTitles = {"昨日", "本周", "本月", "指定日期"};
    public ArrayList<Fragment> fragments;

    public DateRangePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
