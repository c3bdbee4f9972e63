// Stand-in for the old design library's android.support.design.widget.CoordinatorLayout, which the served
// refresh-layout-kernel 2.0.5 links against (it is built on android.support): the same name over the androidx class.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * The library class also has AttributeSet constructors.
     */
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
