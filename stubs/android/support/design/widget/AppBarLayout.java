// Stand-in for the old design library's android.support.design.widget.AppBarLayout, which the served
// refresh-layout-kernel 2.0.5 links against (it is built on android.support): the kernel only tests
// views against it and, for one, listens to its offset. No app view is one, so its members stay abstract.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    /**
     * Only a Context constructor; the library class also takes an AttributeSet.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
