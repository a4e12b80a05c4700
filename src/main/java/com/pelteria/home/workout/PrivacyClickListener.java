package com.pelteria.home.workout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gym.homeexercise.free.R;

/**
 * Opens the privacy page.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public PrivacyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))));
        } catch (ActivityNotFoundException e) {
            Logger.log("Privacy", "no browser");
        }
    }
}
