/*
 * Shows a list as swipeable cards in a ViewPager that fills this frame. An inner PagerAdapter
 * inflates each page from the CardHolder's layout and binds the matching list item. Looping is
 * made by multiplying the page count and reducing page numbers modulo the list size, so the
 * listener always gets a list index. bind must be called before setCurrentItem or any paging,
 * because the list and holder start null.
 */
package com.PrineTix.AboveStramer2.custom.cardslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A pager of cards, one per item of the bound list, made by a CardHolder. The listener is told the
 * selected card's index in the list, whether the user pages or setCurrentItem selects it.
 */
public class CardSlideView<T> extends FrameLayout {
    // When looping, the pager holds this many rounds of the list and starts in the middle one.
    private static final int LOOPS = 100;
    /**
     * Created in the constructor and owned by this view; every selection, from a swipe or from
     * setCurrentItem, reaches select through its page listener.
     */
    private final ViewPager pager;
    /**
     * One adapter for the view's whole life; notifyDataSetChanged on it rebuilds every card,
     * because getItemPosition answers POSITION_NONE.
     */
    private final Cards cards = new Cards();
    private List<T> list;
    private CardHolder<T> holder;
    /**
     * Read by getCount on every count query, so a change shows only after the adapter is notified,
     * which setLooper does.
     */
    private boolean looper;
    private OnPageChangeListener listener;

    public CardSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Forwards the pager's raw page number; select reduces it to a list index.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /** Shows this list (kept, not copied: change it in place, then call notifyChangedHORIZONTAL). */
    public void bind(List<T> list, CardHolder<T> holder) {
        this.list = list;
        this.holder = holder;
        pager.setAdapter(cards);
    }

    /** The cards page sideways only (0, horizontal): the pager has no other direction. */
    public void setOrientation(int orientation) {
    }

    /** Looping pages on from the last card to the first and back; without it both ends stop. */
    public void setLooper(boolean looper) {
        this.looper = looper;
        cards.notifyDataSetChanged();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Re-reads the bound list and makes its cards anew. */
    public void notifyChangedHORIZONTAL() {
        cards.notifyDataSetChanged();
    }

    /** Selects the card at this index of the list and tells the listener, even if it was selected. */
    public void setCurrentItem(int item) {
        if (list.isEmpty()) return;
        // Example: a looping list of 3 has 300 pages, so item 1 becomes page 3 * 50 + 1 = 151 in
        // the middle round, leaving about 150 pages of room each way. Without looping, or with one
        // item, the page is the item itself.
        int page = cards.getCount() > list.size() ? list.size() * (LOOPS / 2) + item : item;
        // ViewPager fires onPageSelected only when the page changes, so when the target is already
        // current the listener is told directly.
        if (pager.getCurrentItem() == page) {
            select(page);
        } else {
            pager.setCurrentItem(page, false); // the pager tells select
        }
    }

    private void select(int page) {
        // The empty-list check keeps the modulo from dividing by zero; page 151 of a 3-item loop
        // reports 151 % 3 = 1.
        if (listener != null && !list.isEmpty()) listener.onPageSelected(page % list.size());
    }

    private class Cards extends PagerAdapter {
        @Override
        public int getCount() {
            // A list of one never loops, and an empty list gives 0 pages.
            return looper && list.size() > 1 ? list.size() * LOOPS : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the card view itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated against the container for its layout params but not attached, so it is
            // added exactly once below; the page number is reduced modulo the list size to pick
            // the item.
            View card = LayoutInflater.from(getContext()).inflate(holder.getLayoutId(), container, false);
            holder.bind(card, list.get(position % list.size()));
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes only the view; the list and the holder are left untouched.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE; // every card is made anew from the list on a change
        }
    }
}
