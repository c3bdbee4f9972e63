/*
 * One answer holds a list of star tasks, shown one per card by PlaneCard2Holder. Number fields
 * missing from the JSON stay 0, and data is null when it is absent.
 */
package com.PrineTix.AboveStramer2.bean;

import java.util.List;

/** Answer of POST /api/plane/star/status: the plane screen's star tasks. */
public class PlaneProssBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

        public static class DataBean {
        private int type;
        private int status;
        private String title;
        private String desc;
        private int finish_num;
        private int need_num;

        public int getType() { return type; }
        public int getStatus() { return status; }
        public String getTitle() { return title; }
        public String getDesc() { return desc; }
        public int getFinish_num() { return finish_num; }
        public int getNeed_num() { return need_num; }
    }
}
