/*
 * super.onCreate must run first, because it sets the layout in which showUrl looks up plain_web.
 */
package com.PrineTix.AboveStramer2;

import android.os.Bundle;

/** 更多游戏: the "url" extra in a WebView. */
public class MainMoreActivity extends PlainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUrl();
    }
}
