// Stand-in for the RView library's RLinearLayout: a LinearLayout whose helper sets its normal background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    private final RHelper helper = new RHelper(this);

    public RLinearLayout(Context context) {
        super(context);
    }

    /**
     * The library's own attributes, such as corners, borders and state colours, are not read here.
     */
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RHelper getHelper() {
        return helper;
    }
}
