/*
 * Builds a share line from the finish screen's exercise, kcal and time labels as they read at tap
 * time and offers it to apps that take plain text.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.view.View;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.FinishFemActivity_yi;

/**
 * Shares a line about the finished workout.
 */
public class ShareClickListener implements View.OnClickListener {
    public final FinishFemActivity_yi activity;

    public ShareClickListener(FinishFemActivity_yi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.getString(R.string.tip_share_text, activity.exerciseText.getText(),
                activity.kcalText.getText(), activity.timeText.getText());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the list of apps, titled tip_share, on each tap rather than reusing
        // a remembered default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tip_share)));
    }
}
