/*
 * Read-only holder whose fields are filled by deserialisation and exposed only through getters.
 */
package com.PrineTix.AboveStramer2.bean;

/** Extras of an opened push notification ("JMessageExtra"). */
public class JpushBean {
    private String msg_id;
    private int rom_type;

    public String getMsg_id() { return msg_id; }
    public int getRom_type() { return rom_type; }
}
