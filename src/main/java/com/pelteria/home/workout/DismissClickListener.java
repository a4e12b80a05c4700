package com.pelteria.home.workout;

import android.view.View;

/**
 * Dismisses a given dialog when clicked.
 */
public class DismissClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so every click dismisses this same dialog.
     */
    public final Dialog2 dialog;

    public DismissClickListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
