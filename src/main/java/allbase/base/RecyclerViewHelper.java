/*
 * The three entry points share init, which sets a non-reversed LinearLayoutManager in the given
 * orientation, then the fixed-size flag, then the adapter.
 */
package allbase.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a RecyclerView up as a horizontal or vertical list. The boolean tells whether the list
 * keeps a fixed size whatever the adapter holds (RecyclerView.setHasFixedSize).
 */
public class RecyclerViewHelper {

    /**
     * Adds no item decoration, so items sit edge to edge.
     */
    public static void initRecyclerViewH(Context context, RecyclerView recyclerView, boolean fixedSize, RecyclerView.Adapter adapter) {
        init(context, recyclerView, RecyclerView.HORIZONTAL, fixedSize, adapter);
    }

    /** Horizontal list with spacing px between neighbouring items. */
    public static void initRecyclerViewH(Context context, RecyclerView recyclerView, boolean fixedSize, int spacing, RecyclerView.Adapter adapter) {
        init(context, recyclerView, RecyclerView.HORIZONTAL, fixedSize, adapter);
        // Each call adds another decoration, so calling this twice on one list doubles the gaps.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only items after the first get a left offset, so the gaps fall between items.
                // For example, spacing 10 with three items gives left offsets 0, 10 and 10. A view
                // being removed reports NO_POSITION (-1) and gets no offset.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = spacing;
                }
            }
        });
    }

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, boolean fixedSize, RecyclerView.Adapter adapter) {
        init(context, recyclerView, RecyclerView.VERTICAL, fixedSize, adapter);
    }

    private static void init(Context context, RecyclerView recyclerView, int orientation, boolean fixedSize, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        recyclerView.setHasFixedSize(fixedSize);
        recyclerView.setAdapter(adapter);
    }
}
