/*
 * Read by Jackson. ignoreUnknown lets extra fields pass without failing, and ANY field visibility
 * lets Jackson fill the private fields, which have no setters. Flags stay strings, for example
 * is_show "1".
 */
package com.PrineTix.AboveStramer2.bean;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Answer of the isShow request (typed by Jackson), "code" "1" on success; and of get_verstion_show, "code" "200". */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class IshowBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() { return data; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        private String is_show;
        private String is_show_sideslip;

        public String getIs_show() { return is_show; }
        public String getIs_show_sideslip() { return is_show_sideslip; }
    }
}
