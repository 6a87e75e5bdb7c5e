/*
 * Hosts two MyGoodsListFragment pages in a ViewPager linked to a TabLayout. Page 0 gets typeKey 1
 * and page 1 gets typeKey 2. initData first runs the login check, which opens the "/sign/In" route
 * when no user is logged in, and then builds the pages, the adapter and the tab link. A tab
 * listener swaps each tab title between a selected and an unselected text style.
 */
package com.dalvotix.csx.goods.ui.tabs;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.csx.base.base.BaseFragment;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.databinding.OftenShoppingListBindingBase;
import com.dalvotix.csx.goods.ui.items.TabFragmentPagerAdapter;
import com.dalvotix.csx.goods.viewmodel.GoodsOftenShoppingListViewModel;

import java.util.ArrayList;

public class GoodsOftenShoppingFragment extends BaseFragment<OftenShoppingListBindingBase, GoodsOftenShoppingListViewModel> {

    //定义fragment集合
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected boolean needsStatusView() {
        // Turns off the base class's status view for this host fragment.
        return false;
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ResourceIds.Layout.goods_often_shopping_list_fragment;
    }


    @Override
    public int getStatusMode() {
        return GoodsConstants.STATE_ONE;
    }


    @Override
    public void initData() {
        // Setup continues after the check whether or not the sign-in route was opened.
        onResumeCheck();
        // List order is page order: index 0 holds typeKey 1 and index 1 holds typeKey 2.
        addListPages();
        binding.viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // The tabs are created from the adapter here, so getTabAt calls further down depend on
        // this line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the page count, which is 2, so both pages stay alive while switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size());//缓存2个
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The title is found by walking TabLayout's own view tree: child 0 is the tab strip,
            // its child at the tab position is the tab view, and that view's child 1 is used as
            // the TextView.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) ((LinearLayout) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTextAppearance(getActivity(), ResourceIds.Style.OftenShoppingListStyle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) ((LinearLayout) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTextAppearance(getActivity(), ResourceIds.Style.OftenShoppingListUnSelectStyle);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener reacts only to later changes, so the first tab's selected style is applied
        // directly here.
        TabLayout.Tab tabAt0 = binding.tabLayout.getTabAt(0);
        ((TextView) ((LinearLayout) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(tabAt0.getPosition())).getChildAt(1)).setTextAppearance(getActivity(), ResourceIds.Style.OftenShoppingListStyle);
    }

    /**
     * Each page gets its own Bundle; MyGoodsListFragment.initParam reads "typeKey" from it.
     */
    private void addListPages() {
        Bundle bundle1 = new Bundle();
        MyGoodsListFragment goodsListFragment1 = new MyGoodsListFragment();
        bundle1.putInt("typeKey", 1);
        goodsListFragment1.setArguments(bundle1);
        fragments.add(goodsListFragment1);

        Bundle bundle2 = new Bundle();
        MyGoodsListFragment goodsListFragment2 = new MyGoodsListFragment();
        bundle2.putInt("typeKey", 2);
        goodsListFragment2.setArguments(bundle2);
        fragments.add(goodsListFragment2);
    }

    @Override
    public void onResumeCheck() {
        // Opens the sign-in route when no user is logged in; a logged-in user triggers nothing.
        if (!UserManager.getInstance().isLoggedIn()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
        }
    }

}
