/*
 * Paged friend list answer: the outer data carries paging counts and this page's entries, which
 * FriendAdapter shows one per row.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import java.util.List;

/** Answer of GET /api/user/friend: a page of invited friends. */
public class FriendListBean {
    private String code;
    private String message;
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    /**
     * Paging wrapper: total_page and total_count describe the whole list, while data holds only
     * this page.
     */
    public static class DataBeanX {
        private boolean loadMore;
        private int total_page;
        private int total_count;
        private List<DataBean> data;

        /**
         * The only setter, so callers can mark loadMore themselves.
         */
        public void setLoadMore(boolean loadMore) { this.loadMore = loadMore; }
        public int getTotal_page() { return total_page; }
        public int getTotal_count() { return total_count; }
        public List<DataBean> getData() { return data; }

        /**
         * One friend: display name, avatar URL and time text, all strings.
         */
        public static class DataBean {
            private String nickname;
            private String head_img;
            private String create_time;

            public String getNickname() { return nickname; }
            public String getHead_img() { return head_img; }
            public String getCreate_time() { return create_time; }
        }
    }
}
