/*
 * Collects weight and height for a BMI. onCreate binds the views, preselects the unit from
 * tag_is_kg and fills in the height from tag_height. The unit labels switch through setUnit, and
 * save parses, converts, rounds and stores the values before it calls the listener.
 */
package com.pelteria.home.workout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

import java.math.BigDecimal;

/**
 * Weight (KG or LB) and height (cm). Save works out the BMI, rounded to one decimal, stores it as
 * tag_bmi_value with the unit (tag_is_kg) and the height (tag_height), and tells the listener.
 */
public class OptionDialog extends Dialog {
    public final Listener listener;
    public EditText weightInput;
    public EditText heightInput;
    public TextView kgView;
    public TextView lbView;

    public OptionDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public static EditText getWeightInput(OptionDialog dialog) {
        return dialog.weightInput;
    }

    public static TextView getKgView(OptionDialog dialog) {
        return dialog.kgView;
    }

    public static TextView getLbView(OptionDialog dialog) {
        return dialog.lbView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_option);
        weightInput = (EditText) findViewById(R.id.weightInput);
        heightInput = (EditText) findViewById(R.id.heightInput);
        kgView = (TextView) findViewById(R.id.kgText);
        lbView = (TextView) findViewById(R.id.lbText);
        // Defaults to KG when the preference was never stored.
        boolean isKg = Prefs.getInstance().getBoolean("tag_is_kg", true);
        kgView.setSelected(isKg);
        lbView.setSelected(!isKg);
        kgView.setOnClickListener(v -> setUnit(true));
        lbView.setOnClickListener(v -> setUnit(false));
        weightInput.setOnFocusChangeListener(new WeightFocusListener(this));
        // A stored height of 0, the default, leaves the field empty.
        float height = Prefs.getInstance().getFloat("tag_height", 0f);
        if (height > 0) {
            heightInput.setText(String.valueOf(height));
        }
        findViewById(R.id.cancelText).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.saveText).setOnClickListener(v -> save());
    }

    public final void setUnit(boolean kg) {
        kgView.setSelected(kg);
        lbView.setSelected(!kg);
        // Replays the weight field's focus change with its current focus state, so its listener
        // reacts to the new unit as if focus had just changed.
        weightInput.getOnFocusChangeListener().onFocusChange(weightInput, weightInput.hasFocus());
    }

    /**
     * Without a usable weight and height (a BMI above 0) the dialog stays open.
     */
    public final void save() {
        float bmi;
        float height;
        try {
            // The unit suffix is removed before parsing, so "70KG" parses to 70.
            float weight = Float.parseFloat(weightInput.getText().toString().replaceAll("KG", "").replaceAll("LB", ""));
            // Height is entered in centimetres and converted here to metres.
            height = Float.parseFloat(heightInput.getText().toString()) / 100f;
            // 1 kg is 2.2046225 lb, so 154 LB becomes about 69.85 kg.
            float kg = lbView.isSelected() ? weight / 2.2046225f : weight;
            // For example, 70 kg at 1.75 m gives 70 / 3.0625 = 22.857..., which HALF_UP rounding
            // to one decimal makes 22.9.
            bmi = new BigDecimal(kg / (height * height)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (NumberFormatException e) {
            return;
        }
        // A weight of zero or below gives a BMI of 0 or below, so the save is refused here.
        if (bmi <= 0) {
            return;
        }
        Prefs.getInstance().putFloat("tag_bmi_value", bmi);
        Prefs.getInstance().putBoolean("tag_is_kg", kgView.isSelected());
        // Height is stored back in centimetres, the unit onCreate puts in the field.
        Prefs.getInstance().putFloat("tag_height", height * 100f);
        dismiss();
        listener.onSaved(bmi);
    }

    public interface Listener {
        void onSaved(float bmi);
    }

    /**
     * The report tab's name for the listener.
     */
    public interface Callback extends Listener {
    }
}
