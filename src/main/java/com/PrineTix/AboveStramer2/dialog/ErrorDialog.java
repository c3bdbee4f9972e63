/*
 * Platform AlertDialog for error messages, shown at once whenever a message is set.
 */
package com.PrineTix.AboveStramer2.dialog;

import allbase.base.AllDialogMark;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** 错误提示框: shows a message with an OK button that closes it. */
public class ErrorDialog extends AlertDialog {

    public ErrorDialog(Context context) {
        super(context);
        // A null listener is enough: AlertDialog dismisses itself after any of its buttons is
        // pressed.
        setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
    }

    // No caller hands a mark that waits for an answer, so it is not kept.
    public ErrorDialog(Context context, AllDialogMark mark) {
        this(context);
    }

    /**
     * Each call replaces the message and shows the dialog, so one instance can report errors again
     * and again.
     */
    public void setMsg(String msg) {
        setMessage(msg);
        show();
    }
}
