// Stand-in for the RView library's view helper (what RTextView/RLinearLayout.getHelper() return).
package com.ruffian.library.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class RHelper {
    private final View view;

    RHelper(View view) {
        this.view = view;
    }

    /** Normal (unpressed) background colour; a shape background keeps its corners. */
    public void setBackgroundColorNormal(int color) {
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg.mutate()).setColor(color);
        } else {
            // Any other background, a state list included, becomes a flat colour, losing the
            // pressed and other states the library keeps.
            view.setBackgroundColor(color);
        }
    }

    /** Normal text colour (text views only). */
    public void setTextColorNormal(int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
    }
}
