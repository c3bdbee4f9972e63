/*
 * Adds nothing to PlainActivity; all behavior comes from that base class.
 */
package com.PrineTix.AboveStramer2.game_four.ui;

import com.PrineTix.AboveStramer2.PlainActivity;

public class TiXianCenterActivity extends PlainActivity {
}
