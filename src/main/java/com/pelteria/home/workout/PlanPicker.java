package com.pelteria.home.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.gym.homeexercise.free.R;

/**
 * Picks the week's workout days, 1 to 7.
 */
public class PlanPicker extends AlertDialog {
    public final NumberPicker numberPicker;

    public PlanPicker(Context context, int days, Listener listener) {
        super(context);
        numberPicker = new NumberPicker(context);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(7);
        numberPicker.setValue(days);
        setView(numberPicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.tip_ok),
                (dialog, which) -> listener.onPicked(numberPicker.getValue()));
    }

    public interface Listener {
        void onPicked(int days);
    }
}
