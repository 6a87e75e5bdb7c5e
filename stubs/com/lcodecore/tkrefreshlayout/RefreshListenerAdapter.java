// Stand-in for tkrefreshlayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
// not served by any registry): the refresh/load-more callbacks, empty by default.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
