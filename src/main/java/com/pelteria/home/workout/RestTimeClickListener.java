/*
 * Closes the dialog, stores the chosen option under the "tag_rest_time" preference and passes it
 * to the dialog's listener when one is set.
 */
package com.pelteria.home.workout;

import android.view.View;

public class RestTimeClickListener implements View.OnClickListener {
    public final AchievementDialog dialog;
    public RestTimeClickListener(AchievementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        // The selected option text must be a plain integer, so "30" becomes 30; any other text
        // makes Integer.parseInt throw after the dialog is already dismissed.
        final int restTime = Integer.parseInt(AchievementDialog.getOptions(dialog).get(AchievementDialog.getSelectedIndex(dialog)));
        Prefs.getInstance().putInt("tag_rest_time",restTime);
        if (AchievementDialog.getListener(dialog) != null){
            AchievementDialog.getListener(dialog).onSelected(restTime);
        }
    }
}
