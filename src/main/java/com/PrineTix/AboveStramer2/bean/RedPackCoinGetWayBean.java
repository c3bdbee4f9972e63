/*
 * Immutable row value: all four fields are set once by the constructor and exposed only through
 * getters, and icon is kept as a plain int.
 */
package com.PrineTix.AboveStramer2.bean;

/** One way to earn dividend coins, as a row of the drawer's list. */
public class RedPackCoinGetWayBean {
    private int icon;
    private String title;
    private String desc;
    private boolean isDone;

    public RedPackCoinGetWayBean(int icon, String title, String desc, boolean isDone) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.isDone = isDone;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isDone() {
        return isDone;
    }
}
