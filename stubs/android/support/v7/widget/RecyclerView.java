// Stand-in for the old support library's android.support.v7.widget.RecyclerView, which the served refresh-layout-kernel 2.0.5 links against
// (it is built on android.support, not androidx): the same name over the androidx class.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * The library class also has AttributeSet constructors.
     */
    public RecyclerView(Context context) {
        super(context);
    }
}
