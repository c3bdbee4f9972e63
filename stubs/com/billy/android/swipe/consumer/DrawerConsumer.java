// Stand-in for the SmartSwipe library's DrawerConsumer: a left drawer opened and closed by code (no gestures).
package com.billy.android.swipe.consumer;

import android.view.View;
import android.view.ViewGroup;

public class DrawerConsumer {
    private View drawer;
    private boolean opened;

    public DrawerConsumer setLeftDrawerView(View view) {
        drawer = view;
        return this;
    }

    /** Adds the drawer, hidden, over the host's content at its left edge (e.g. android.R.id.content). */
    public DrawerConsumer attachTo(ViewGroup host) {
        drawer.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = drawer.getLayoutParams();
        host.addView(drawer, lp != null ? lp
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Shows the drawer on top; no animation, so smooth changes nothing. */
    public void open(boolean smooth) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        opened = true;
    }

    /**
     * smooth is ignored here too; SmartSwipe animates the close when it is true.
     */
    public void close(boolean smooth) {
        drawer.setVisibility(View.GONE);
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }
}
