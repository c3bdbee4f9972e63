/*
 * Replaces the base title with the activity title plus the page extra.
 */
package com.PrineTix.AboveStramer2.game_four.ui;

import com.PrineTix.AboveStramer2.PlainActivity;

/** Shows its title and the "page" it was opened on. */
public class SocialContactActivity extends PlainActivity {
    @Override
    protected CharSequence titleText() {
        // A missing extra reads as 0, so a title X shows as "X 0".
        return getTitle() + " " + getIntent().getIntExtra("page", 0);
    }
}
