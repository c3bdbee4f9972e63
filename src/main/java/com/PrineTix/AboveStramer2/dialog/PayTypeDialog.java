/*
 * Presets the action "buyQuota", so callers pass only context and AllView; showing still goes
 * through showDilog.
 */
package com.PrineTix.AboveStramer2.dialog;

import android.content.Context;

import com.PrineTix.AboveStramer2.net.AllView;

/** Pay channel for buying coin quota: the action it passes is "buyQuota". */
public class PayTypeDialog extends PayTypeDialogNew {

    public PayTypeDialog(Context context, AllView allView) {
        super(context, allView, "buyQuota");
    }
}
