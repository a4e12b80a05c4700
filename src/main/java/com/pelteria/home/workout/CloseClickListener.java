package com.pelteria.home.workout;

import android.app.Activity;
import android.view.View;

/**
 * A close icon does what Back does on its screen: the workout asks whether to leave, the finish
 * screen goes to the main screen.
 */
public class CloseClickListener implements View.OnClickListener {
    public final Object owner;

    public CloseClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).onBackPressed();
    }
}
