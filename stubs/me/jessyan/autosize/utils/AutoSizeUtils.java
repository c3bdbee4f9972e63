// Stand-in for the AutoSize library's AutoSizeUtils.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {
    /** dp to px by the display's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
