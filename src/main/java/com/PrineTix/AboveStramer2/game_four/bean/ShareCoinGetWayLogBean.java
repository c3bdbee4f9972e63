/*
 * Paged answer of coin changes; only the outer data has a getter, and inside it only loadMore can
 * be set, while the paging counts and entries stay untyped.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import java.util.List;

/** A page of dividend coin changes. */
public class ShareCoinGetWayLogBean {
    private String code;
    private String message;
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private boolean loadMore;
        private int total_page;
        private int total_count;
        private List<Object> data;

        public void setLoadMore(boolean loadMore) { this.loadMore = loadMore; }
    }
}
