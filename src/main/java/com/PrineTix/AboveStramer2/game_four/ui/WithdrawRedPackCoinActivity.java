/*
 * An empty PlainActivity subclass, kept as its own activity type.
 */
package com.PrineTix.AboveStramer2.game_four.ui;

import com.PrineTix.AboveStramer2.PlainActivity;

public class WithdrawRedPackCoinActivity extends PlainActivity {
}
