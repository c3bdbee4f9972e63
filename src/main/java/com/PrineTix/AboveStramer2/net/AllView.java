/*
 * Callback contract that hands over an untyped result object together with a string mark.
 */
package com.PrineTix.AboveStramer2.net;

public interface AllView {
    void callBack(Object data, String mark);
}
