/*
 * Empty subclass; all behaviour comes from PlainActivity.
 */
package com.daw.lgzs.ui.act;

import com.PrineTix.AboveStramer2.PlainActivity;

public class LgWelcomeActivity extends PlainActivity {
}
