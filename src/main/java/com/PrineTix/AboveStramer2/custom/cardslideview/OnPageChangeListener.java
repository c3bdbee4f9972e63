/*
 * Callback that CardSlideView uses to report each newly selected list index.
 */
package com.PrineTix.AboveStramer2.custom.cardslideview;

/** Told by CardSlideView which card is selected (its index in the bound list). */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
