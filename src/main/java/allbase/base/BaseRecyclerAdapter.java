/*
 * Generic RecyclerView adapter in which a subclass supplies only a layout id and a bind step.
 * onCreateViewHolder inflates the layout into a plain holder, and onBindViewHolder passes the row
 * view, the list item and its position to bind. The item count is always the current size of
 * mList.
 */
package allbase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter base: inflates getLayoutId() for each item and lets bind fill it. When clickable,
 * a tap on an item tells the listener set at that time.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * This is the caller's list itself, not a copy; after changing it, the caller must call one of
     * the adapter's notify methods for the rows to update.
     */
    protected List<T> mList;
    /**
     * Fixed at construction. When false, no click listener is ever attached, and a later
     * setmItemClickListener has no effect.
     */
    private final boolean clickable;
    private OnRecyclerViewItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list, boolean clickable, OnRecyclerViewItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.clickable = clickable;
        this.mItemClickListener = listener;
    }

    /**
     * Takes effect for rows already created, because the tap handler reads the field at tap time.
     */
    public void setmItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    protected abstract int getLayoutId();

    protected abstract void bind(View itemView, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used as the holder.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        if (clickable) {
            itemView.setOnClickListener(v -> {
                // The position is read at tap time because a recycled holder shows different items
                // over its life. NO_POSITION, for example just after the item was removed, skips
                // the tap.
                int position = holder.getAdapterPosition();
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(itemView, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
