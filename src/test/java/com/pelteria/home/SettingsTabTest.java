/*
 * Robolectric test for the settings tab of the main screen. It checks the default rest time, the
 * version label and that the sound row starts selected. Picking 30 from the rest-time dialog must
 * store it, update the label and close the dialog. A tap on the sound row flips it. The feedback
 * and privacy rows must start activities, and only each intent's data string is checked.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Test
    public void choosingARestTimeStoresItAndUpdatesTheLabel() {
        JSMainActivity_yiyi main = Robolectric.setupActivity(JSMainActivity_yiyi.class);
        main.findViewById(R.id.tabSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 of the main screen's fragments is the settings tab.
        SettingsFragment settings = (SettingsFragment) main.fragments[3];
        assertEquals("20 secs", settings.restTipText.getText().toString());
        assertEquals("Version 1.0", settings.versionText.getText().toString());
        assertTrue(settings.soundLayout.getChildAt(1).isSelected());

        settings.restLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup options = dialog.findViewById(R.id.optionList);
        // Finds the option row whose text is exactly "30"; if none matches, thirty stays null and
        // the click throws.
        TextView thirty = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView row = (TextView) options.getChildAt(i);
            if (row.getText().toString().equals("30")) {
                thirty = row;
            }
        }
        thirty.performClick();

        assertEquals(30, Prefs.getInstance().getInt("tag_rest_time", 20));
        assertEquals("30 secs", settings.restTipText.getText().toString());
        assertEquals(false, dialog.isShowing());

        // Tapping the sound row clears the selection on its second child and stores false under
        // tag_sound_off.
        settings.soundLayout.performClick();
        assertEquals(false, Prefs.getInstance().getBoolean("tag_sound_off", true));
        assertFalse(settings.soundLayout.getChildAt(1).isSelected());

        settings.feedbackLayout.performClick();
        assertEquals("mailto:feedback@example.com", shadowOf(main).getNextStartedActivity().getDataString());
        settings.privacyLayout.performClick();
        assertEquals("https://www.example.com/privacy", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
