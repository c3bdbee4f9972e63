/*
 * Tap callback from BaseRecyclerAdapter, given the tapped row view and its adapter position.
 */
package allbase.base;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
