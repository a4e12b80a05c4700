package com.pelteria.home.workout;

import android.app.Activity;

/**
 * The preview's back button.
 */
public class PreviewBackClickListener extends BackClickListener {
    public PreviewBackClickListener(Activity activity) {
        super(activity);
    }
}
