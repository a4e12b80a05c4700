/*
 * An alert dialog that asks whether to leave the workout. Callers attach actions through the two
 * setters, which put a quit button on the positive side and a continue button on the negative
 * side, each with its own label.
 */
package com.pelteria.home.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gym.homeexercise.free.R;

/**
 * Asks whether to leave the workout.
 */
public class ExitDialog extends AlertDialog {
    public ExitDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.tip_exit_workout));
    }

    public void setConfirmListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.tip_quit), listener);
    }

    public void setCancelListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.tip_continue), listener);
    }
}
