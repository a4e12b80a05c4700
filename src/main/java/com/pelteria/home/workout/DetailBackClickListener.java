package com.pelteria.home.workout;

import android.app.Activity;

/**
 * The exercise detail's back button.
 */
public class DetailBackClickListener extends BackClickListener {
    public DetailBackClickListener(Activity activity) {
        super(activity);
    }
}
