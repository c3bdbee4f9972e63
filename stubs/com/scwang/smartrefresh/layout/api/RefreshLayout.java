// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: the 1.x name over the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The 2.x interface (finishRefresh, finishLoadMore, setEnableLoadMore, autoRefresh...) with the 1.x listener setters. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    /**
     * Only these two setters return the 1.x type; inherited setters return the 2.x RefreshLayout,
     * unlike 1.x.
     */
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
