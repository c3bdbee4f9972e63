/*
 * getMsg always returns a string: String.valueOf turns a null data into "null" and any other
 * object into its toString.
 */
package com.PrineTix.AboveStramer2.bean;

/** Result of a generic request: state 1 with the parsed answer, or state 0 with the error text. */
public class MoveNetBean {
    private Object data;
    private int state;

    public MoveNetBean(Object data, int state) {
        this.data = data;
        this.state = state;
    }

    public int getState() { return state; }
    public Object getData() { return data; }
    public String getMsg() { return String.valueOf(data); }
}
