/*
 * box_url arrives as a string; data is null when the answer has no data field.
 */
package com.PrineTix.AboveStramer2.bean;

/** Answer of GET /api/box: the more-games page. */
public class MoreBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String box_url;

        public String getBox_url() { return box_url; }
    }
}
