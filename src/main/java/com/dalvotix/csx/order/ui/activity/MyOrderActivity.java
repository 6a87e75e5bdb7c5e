/*
 * Shows the user's orders in five tabs, each backed by an OrderListWithTypeFragment whose type
 * equals its tab position. The "orderStatusKey" extra picks the starting tab and defaults to 0.
 * Each tab gets a custom view whose text view's selected state follows tab selection, and the
 * second tab's title depends on whether the user has the small-B role. A subscription to
 * OrderHelper objects is created in initData and passed to c_2.b in onDestroy; for users without
 * that role, it shows a tag on the second tab.
 */
package com.dalvotix.csx.order.ui.activity;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.MyOrderBaseBinding;
import com.dalvotix.csx.order.ui.adapter.FragmentListPagerAdapter;
import com.dalvotix.csx.order.ui.fragment.OrderListWithTypeFragment;
import com.dalvotix.csx.order.util.OrderHelper;
import com.dalvotix.csx.order.viewmodel.MyOrderViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.a.c_2;

public class MyOrderActivity extends BaseActivity<MyOrderBaseBinding, MyOrderViewModel> {

    /**
     * Index 1 holds two titles split on the ampersand: the first is shown to small-B role users,
     * the second to everyone else.
     */
    private String[] tabTitles = new String[]{"全部", "待付款&待接单", "待发货", "配送中", "已收货"};
    private ArrayList<Fragment> fragments;
    private int orderStatus;
    private io.reactivex.disposables.Disposable subscription;
    /**
     * Evaluated once when the activity object is constructed; when true, the tag on tab 1 is never
     * shown.
     */
    private boolean hasAccess = UserManager.getInstance().isSmallBRole();
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_my_order_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Valid values 0 to 4 match the tab positions built in createPages.
        orderStatus = getIntent().getIntExtra("orderStatusKey", 0);
        if (orderStatus < 0 || orderStatus > 4) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        // Order matters: fragments must exist before the adapter, tabs exist only after
        // setupWithViewPager, and custom views and the selection listener from listenTabSelection
        // must be in place before select, which reads those custom views.
        createPages();
        binding.orderViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        binding.orderTypeTabs.setupWithViewPager(binding.orderViewPager);
        binding.orderViewPager.setOffscreenPageLimit(fragments.size());
        listenTabSelection();
        // For a non-zero status this fires onTabUnselected on tab 0, which was pre-marked
        // selected, and onTabSelected on the chosen tab, so only one tab text ends up highlighted.
        binding.orderTypeTabs.getTabAt(orderStatus).select();

        // Each OrderHelper object received makes the tag on tab 1 visible; nothing in this class
        // hides it again.
        subscription = me.goldze.mvvmhabit.a.b_2.a().a(OrderHelper.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onOrderEvent((OrderHelper) o);
            }

            public void onOrderEvent(OrderHelper event) throws Exception {
                if(hasAccess) {
                    return;
                }
                binding.orderTypeTabs.getTabAt(1).getCustomView().findViewById(R.id.v_tag).setVisibility(View.VISIBLE);
            }
        });
        // The same subscription reference is passed to c_2.b in onDestroy.
        c_2.a(subscription);

    }

    private void createPages() {
        fragments = new ArrayList<>();
        // Each fragment gets a fresh Bundle; reusing one would leave all five sharing one
        // arguments object holding only the last type written.
        Bundle bundle = new Bundle();
        OrderListWithTypeFragment orderListFragment = new OrderListWithTypeFragment();
        bundle.putInt(OrderListWithTypeFragment.ORDER_TYPE_KEY, 0);
        orderListFragment.setArguments(bundle);
        fragments.add(orderListFragment);

        orderListFragment = new OrderListWithTypeFragment();
        bundle = new Bundle();
        bundle.putInt(OrderListWithTypeFragment.ORDER_TYPE_KEY, 1);
        orderListFragment.setArguments(bundle);
        fragments.add(orderListFragment);

        orderListFragment = new OrderListWithTypeFragment();
        bundle = new Bundle();
        bundle.putInt(OrderListWithTypeFragment.ORDER_TYPE_KEY, 2);
        orderListFragment.setArguments(bundle);
        fragments.add(orderListFragment);

        orderListFragment = new OrderListWithTypeFragment();
        bundle = new Bundle();
        bundle.putInt(OrderListWithTypeFragment.ORDER_TYPE_KEY, 3);
        orderListFragment.setArguments(bundle);
        fragments.add(orderListFragment);

        orderListFragment = new OrderListWithTypeFragment();
        bundle = new Bundle();
        bundle.putInt(OrderListWithTypeFragment.ORDER_TYPE_KEY, 4);
        orderListFragment.setArguments(bundle);
        fragments.add(orderListFragment);
    }

    private void listenTabSelection() {
        binding.orderTypeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab_txt).setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_tab_txt).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after setupWithViewPager, so getTabAt returns a tab for each of the five positions.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.orderTypeTabs.getTabAt(i);
            assert tab != null;
            tab.setCustomView(R.layout.order_list_type_layout);
            if (i == 0) {
                // Tab 0 is marked by hand because the pager had already selected it before the
                // listener above was added.
                tab.getCustomView().findViewById(R.id.tv_tab_txt).setSelected(true);
            }
            TextView titleTv = tab.getCustomView().findViewById(R.id.tv_tab_txt);
            if(i == 1) {
                // Splitting the title of tab 1 gives two parts, e.g. titles[0] is the part before
                // the ampersand.
                String[] titles = tabTitles[i].split("&");
                titleTv.setText(UserManager.getInstance().isSmallBRole() ? titles[0] : titles[1]);
            } else {
                titleTv.setText(tabTitles[i]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the c_2.a call in initData with the same subscription object.
        c_2.b(subscription);
    }
}
