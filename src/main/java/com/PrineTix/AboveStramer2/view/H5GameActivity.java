/*
 * Calls showUrl only after super.onCreate, so the base activity's setup is done before the page is
 * loaded.
 */
package com.PrineTix.AboveStramer2.view;

import android.os.Bundle;

import com.PrineTix.AboveStramer2.PlainActivity;

/** 游戏: the "url" extra in a WebView. */
public class H5GameActivity extends PlainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUrl();
    }
}
