// Stand-in for the RView library's RTextView: a TextView whose helper sets its normal colours.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    private final RHelper helper = new RHelper(this);

    public RTextView(Context context) {
        super(context);
    }

    /**
     * The library's own attributes, such as corners, borders and state colours, are not read here.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RHelper getHelper() {
        return helper;
    }
}
