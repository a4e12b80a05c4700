/*
 * Sets the given drawable resource directly on the image view, synchronously.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    public static void load(Context context, ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
