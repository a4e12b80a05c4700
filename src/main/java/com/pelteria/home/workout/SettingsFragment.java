/*
 * Drives the settings tab. bindViews finds the rest, sound, feedback and privacy rows and two text
 * views in rootView, gives each row its click listener, and fills in the rest time and app
 * version. refresh sets the sound row's selected state from Prefs each time it runs. getLayoutId
 * names fragment_settings as the layout. The listeners are built when the fragment is constructed,
 * and the rest tip view is also reachable through a static accessor.
 */
package com.pelteria.home.workout;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

public class SettingsFragment extends BaseFragment {

    // *************************************************************
    // UI members
    // *************************************************************

    // --- view
    public RelativeLayout soundLayout;

    public RelativeLayout restLayout;

    public RelativeLayout privacyLayout;

    public RelativeLayout feedbackLayout;

    public TextView restTipText;

    public TextView versionText;

    // *************************************************************
    // variables
    // *************************************************************

    // --- event
    public View.OnClickListener restClickListener = new RestClickListener(this);

    /**
     * Like the rest listener above, each listener is created during construction, before
     * bindViews, and receives this fragment.
     */
    public View.OnClickListener soundClickListener = new SoundClickListener(this);

    public View.OnClickListener feedbackClickListener = new FeedbackClickListener(this);

    public View.OnClickListener privacyClickListener = new PrivacyClickListener(this);

    // *************************************************************
    // public method
    // *************************************************************

    public static TextView getRestTipText(SettingsFragment fragment) {
        // Returns null until bindViews has assigned the view.
        return fragment.restTipText;
    }

    @Override
    public String getFragmentName() {
        return SettingsFragment.class.getName();
    }

    @Override
    public void bindViews() {
        // super.bindViews runs first; rootView must already be set, since every findViewById below
        // uses it.
        super.bindViews();
        restLayout = (RelativeLayout) rootView.findViewById(R.id.restLayout);
        soundLayout = (RelativeLayout) rootView.findViewById(R.id.soundLayout);
        feedbackLayout = (RelativeLayout) rootView.findViewById(R.id.feedbackLayout);
        privacyLayout = (RelativeLayout) rootView.findViewById(R.id.privacyLayout);
        restTipText = (TextView) rootView.findViewById(R.id.restTipText);
        versionText = (TextView) rootView.findViewById(R.id.versionText);

        // Listeners are attached only after all views are found; a missing id would leave a field
        // null and fail here.
        restLayout.setOnClickListener(restClickListener);
        soundLayout.setOnClickListener(soundClickListener);
        feedbackLayout.setOnClickListener(feedbackClickListener);
        privacyLayout.setOnClickListener(privacyClickListener);

        // Shows the stored rest time in seconds, or 20 when tag_rest_time was never saved; a
        // stored 30 fills tip_value_secs with "30".
        restTipText.setText(getString(R.string.tip_value_secs, String.valueOf(Prefs.getInstance().getInt("tag_rest_time", 20))));
        PackageManager pm = getHostContext().getPackageManager();

        // If the package lookup fails, the stack trace is printed and the version text is filled
        // with an empty string.
        String ver = "";
        try {
            PackageInfo pi = pm.getPackageInfo(getHostContext().getPackageName(), 0);
            ver = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setText(getString(R.string.tip_version, ver));
    }

    /**
     * The sound row shows the stored sound setting each time the tab is shown.
     */
    @Override
    public void refresh() {
        super.refresh();
        // The row is selected when tag_sound_off is true, which is also the default when nothing
        // is stored.
        soundLayout.setSelected(Prefs.getInstance().getBoolean("tag_sound_off", true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void release() {

    }
}
