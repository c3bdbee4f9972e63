/*
 * Social settings answer: share images as a list of URLs, the share link, the QQ group key and the
 * WeChat account name.
 */
package com.PrineTix.AboveStramer2.game_four.bean;

import java.util.List;

/** Answer of GET /api/app/img: share images, share url, QQ group key and WeChat account. */
public class SocialBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * share_img is a list, so a caller picks one image from it; the other three are single
     * strings.
     */
    public static class DataBean {
        private List<String> share_img;
        private String share_url;
        private String qq_qun_key;
        private String wx_gzh;

        public List<String> getShare_img() { return share_img; }
        public String getShare_url() { return share_url; }
        public String getQq_qun_key() { return qq_qun_key; }
        public String getWx_gzh() { return wx_gzh; }
    }
}
