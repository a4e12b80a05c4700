package com.pelteria.home.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TimePicker;

import com.gym.homeexercise.free.R;

/**
 * Offers to set a workout reminder at a chosen time.
 */
public class RemindDialog extends AlertDialog {
    public final TimePicker timePicker;
    public Listener listener;

    public RemindDialog(Context context) {
        super(context);
        timePicker = new TimePicker(context);
        setTitle(R.string.tip_set_reminder);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.tip_ok),
                (dialog, which) -> listener.onTimeSet(timePicker.getHour(), timePicker.getMinute()));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.tip_cancel), (dialog, which) -> dismiss());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTimeSet(int hour, int minute);
    }
}
