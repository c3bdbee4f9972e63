/*
 * Empty PlainActivity subclass; the game drawer's llSetting opens it.
 */
package com.PrineTix.AboveStramer2.view;

import com.PrineTix.AboveStramer2.PlainActivity;

public class PerSonCenterSetActivity extends PlainActivity {
}
