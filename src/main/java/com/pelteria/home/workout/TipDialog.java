/*
 * Shows an action's name as the title and its description as the message, both looked up by name
 * among the fitness_name_ and fitness_desc_ string resources, with an OK button that closes the
 * dialog.
 */
package com.pelteria.home.workout;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The action's name and its tips.
 */
public class TipDialog extends AlertDialog {
    public TipDialog(Activity activity, SevenFourInfo.WorkoutAction action) {
        super(activity);
        String pkg = activity.getPackageName();
        setTitle(activity.getResources().getIdentifier("fitness_name_" + action.getName(), "string", pkg));
        // getIdentifier returns 0 when no resource has that name, and getString(0) then throws
        // Resources.NotFoundException.
        setMessage(activity.getString(activity.getResources().getIdentifier("fitness_desc_" + action.getName(), "string", pkg)));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
