// Stand-in for the old support library's android.support.v4.view.ViewPager, which the served refresh-layout-kernel 2.0.5 links against
// (it is built on android.support, not androidx): the same name over the androidx class.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * The library's also takes an AttributeSet.
     */
    public ViewPager(Context context) {
        super(context);
    }
}
