/*
 * Feeds the main ViewPager one fragment per position from the list that MainActivity builds.
 */
package com.dalvotix.csx.main.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, not a copy, so changes to it show up in getCount and
     * getItem.
     */
    public ArrayList<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
