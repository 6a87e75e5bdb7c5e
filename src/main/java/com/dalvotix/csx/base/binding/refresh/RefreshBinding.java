/*
 * Binding helper that routes a TwinklingRefreshLayout's pull-to-refresh and load-more events to
 * two b_2 callbacks.
 */
package com.dalvotix.csx.base.binding.refresh;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.a.b_2;

public class RefreshBinding {

    /***列表通用的获取下拉上拉的控件的方法***/
    public static void bindRefreshCallbacks(TwinklingRefreshLayout layout, b_2 onRefresh, b_2 onLoadMore) {
        // The adapter's own handler runs first in each event. Each callback is null-checked, so a
        // layout may bind only refresh or only load-more.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (onRefresh != null) {
                    onRefresh.a();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMore != null) {
                    onLoadMore.a();
                }
            }
        });
    }
}
