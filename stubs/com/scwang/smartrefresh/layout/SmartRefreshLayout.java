// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: the 1.x name over the served 2.x kernel
// (com.scwang.smart.refresh.layout.SmartRefreshLayout), usable by this name in layouts.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.x came with a header and a footer; the 2.x kernel has none, and without them a pull or autoRefresh() ends unrefreshed. */
    @Override
    protected void onAttachedToWindow() {
        // 1.x's default header and footer draw an animation, while these blank bands show nothing
        // as the content is pulled.
        if (getRefreshHeader() == null) setRefreshHeader(new Header(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new Footer(getContext()));
        super.onAttachedToWindow();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    /** A plain (empty) header band. */
    static class Header extends SimpleComponent implements RefreshHeader {
        Header(Context context) {
            super(context, null, 0);
        }
    }

    /** A plain (empty) footer band. */
    static class Footer extends SimpleComponent implements RefreshFooter {
        Footer(Context context) {
            super(context, null, 0);
        }
    }
}
