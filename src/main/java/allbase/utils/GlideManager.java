/*
 * Lazily made singleton wrapping one Glide call. Glide.with(context) ties the load to that
 * context's lifecycle, so it ends when an activity context is destroyed.
 */
package allbase.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideManager {
    private static GlideManager instance;

    public static GlideManager getInstance() {
        if (instance == null) {
            instance = new GlideManager();
        }
        return instance;
    }

    /** Loads the image at url into iv. */
    public void loadImage(String url, ImageView iv, Context context) {
        Glide.with(context).load(url).into(iv);
    }
}
