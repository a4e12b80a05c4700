/*
 * Closes the DialogInterface given at construction each time the view it is attached to is
 * clicked.
 */
package com.pelteria.home.workout;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dismisses a given dialog when clicked.
 */
public class DismissClickListener implements View.OnClickListener {

    public final DialogInterface dialog;

    public DismissClickListener(DialogInterface dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
