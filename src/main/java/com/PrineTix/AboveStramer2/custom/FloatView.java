/*
 * TextView whose two-argument constructor lets layouts inflate it; setlevelTxt replaces its whole
 * text with the level string.
 */
package com.PrineTix.AboveStramer2.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Small button floating over the game; shows the player's level. */
public class FloatView extends TextView {
    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setlevelTxt(String level) {
        setText(level);
    }
}
