package com.pelteria.home.workout;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives the status bar the colour of the screen's top bar.
 */
public class StatusBarHelper {
    public static void setupTopBar(Activity activity, View topBar) {
        Drawable background = topBar == null ? null : topBar.getBackground();
        if (background instanceof ColorDrawable) {
            activity.getWindow().setStatusBarColor(((ColorDrawable) background).getColor());
        }
    }
}
