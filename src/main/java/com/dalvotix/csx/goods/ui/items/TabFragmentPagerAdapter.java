/*
 * Pages a caller-supplied list of fragments. Both the count and each page come straight from that
 * list, which is kept by reference rather than copied.
 */
package com.dalvotix.csx.goods.ui.items;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * 我的清单、我的收藏 两个页面的 fragment 适配器
 */

public class TabFragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;
    public TabFragmentPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the first title, and every other position gets the second.
        return position == 0 ? "我的清单":"我的收藏";
    }
}
