/*
 * On a click, builds a mailto intent to the feedback address string resource, with the app name as
 * the subject, and starts it from the clicked view's context.
 */
package com.pelteria.home.workout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gym.homeexercise.free.R;

/**
 * Opens a mail to the feedback address.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final Object owner;

    public FeedbackClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("Feedback", "no mail app");
        }
    }
}
