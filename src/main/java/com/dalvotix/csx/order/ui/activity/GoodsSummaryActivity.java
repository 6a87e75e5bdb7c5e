/*
 * Shows goods summaries in four tabbed pages, each a GoodsSummaryTypeFragment with its own type,
 * built in the order 2, 1, 0, 3. A non-empty "customDate" extra gives the last page (type 3) the
 * full intent extras and makes it the page selected at start; otherwise the first page opens.
 */
package com.dalvotix.csx.order.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.databinding.GoodsSummaryBinding;
import com.dalvotix.csx.order.ui.adapter.DateRangePagerAdapter;
import com.dalvotix.csx.order.ui.fragment.GoodsSummaryTypeFragment;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryViewModel;

import java.util.ArrayList;

public class GoodsSummaryActivity extends BaseActivity<GoodsSummaryBinding, GoodsSummaryViewModel> {

    /**
     * Both createPages and the choice of starting tab in initData read this value.
     */
    private String customDate;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.order_goods_summary_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        customDate = getIntent().getStringExtra("customDate");
    }

    @Override
    public void initData() {
        binding.titleBar.setClickListener(new CommonTitleBar.TitleBarClickAdapter() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        createPages();
        binding.viewPager.setAdapter(new DateRangePagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the page count (4), so every page stays alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        int statusIndex = 0;
        if (!TextUtils.isEmpty(customDate)){
            // Index 3 is the type-3 page created last in createPages, the only page given the
            // custom date extras.
            statusIndex = 3;
        }
        binding.tabLayout.getTabAt(statusIndex).select();
    }

    private void createPages() {
        fragments = new ArrayList<>();
        fragments.add(GoodsSummaryTypeFragment.newInstance(2, null));
        fragments.add(GoodsSummaryTypeFragment.newInstance(1, null));
        fragments.add(GoodsSummaryTypeFragment.newInstance(0, null));
        // Without a custom date this page gets null arguments, the same as the other three.
        fragments.add(GoodsSummaryTypeFragment.newInstance(3, !TextUtils.isEmpty(customDate) ? getIntent().getExtras() : null));
    }
}
