/*
 * Contract CardSlideView relies on: the layout each card inflates, then how bind fills that card
 * with one item.
 */
package com.PrineTix.AboveStramer2.custom.cardslideview;

import android.view.View;

/** Makes the card of one list item for CardSlideView: its layout, and how an item fills it. */
public interface CardHolder<T> {
    int getLayoutId();

    void bind(View card, T item);
}
