// Stand-in for the old support library's android.support.v4.view.ViewCompat, which the served refresh-layout-kernel 2.0.5 links against
// (it is built on android.support, not androidx): the same name over the androidx class.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    /**
     * The library's ViewCompat has many more statics.
     */
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
