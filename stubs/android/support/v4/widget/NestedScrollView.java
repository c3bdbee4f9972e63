// Stand-in for the old support library's android.support.v4.widget.NestedScrollView, which the served refresh-layout-kernel 2.0.5 links against
// (it is built on android.support, not androidx): the same name over the androidx class.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    /**
     * The library class also has AttributeSet constructors.
     */
    public NestedScrollView(Context context) {
        super(context);
    }
}
