package com.pelteria.home.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.gym.homeexercise.free.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Adds today's weight, entered in the unit the report shows (KG or LB), as kilograms.
 */
public class RecordDialog extends AlertDialog {
    public final EditText weightInput;

    public RecordDialog(Context context, Callback callback) {
        super(context);
        final boolean isKg = Prefs.getInstance().getBoolean("tag_is_kg", true);
        weightInput = new EditText(context);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        weightInput.setHint(isKg ? "KG" : "LB");
        setTitle(R.string.tip_add_weight);
        setView(weightInput);
        setButton(BUTTON_POSITIVE, context.getString(R.string.tip_save), (dialog, which) -> {
            try {
                float weight = Float.parseFloat(weightInput.getText().toString());
                callback.onSaved(new SimpleDateFormat("MM/dd", Locale.US).format(new Date()), isKg ? weight : weight / 2.2046225f);
            } catch (NumberFormatException e) {
                Logger.log("RecordDialog", "no weight entered");
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.tip_cancel), (dialog, which) -> dismiss());
    }

    public interface Callback {
        void onSaved(String dateText, float weightKg);
    }
}
