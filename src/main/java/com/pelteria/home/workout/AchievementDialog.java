/*
 * A dialog whose content comes from fields set before it is shown. onCreate runs on the first
 * show, fills the icon, title and message, and makes the ok button dismiss the dialog. When
 * setOptions has given a list, the ok button is hidden and each option becomes an item_option row,
 * with the row at selectedIndex marked selected. A tap on a row writes its index to selectedIndex,
 * then passes the click to RestTimeClickListener. The static getters expose options, selectedIndex
 * and listener. Setters called after the first show change the fields but not the views already
 * built.
 */
package com.pelteria.home.workout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

import java.util.List;

/**
 * The app's small dialog. As an achievement it shows an icon, a title and a message; as an
 * options dialog it lists options, and choosing one runs RestTimeClickListener, which stores the
 * choice and tells the listener.
 */
public class AchievementDialog extends Dialog {
    public List<String> options;
    /**
     * Index into options; -1 or any index out of range leaves every row unselected.
     */
    public int selectedIndex;
    public Listener listener;
    public String title;
    public String message;
    public int icon;
    public int id;

    public AchievementDialog(Context context) {
        super(context);
    }

    public static List<String> getOptions(AchievementDialog dialog) {
        return dialog.options;
    }

    public static int getSelectedIndex(AchievementDialog dialog) {
        return dialog.selectedIndex;
    }

    public static Listener getListener(AchievementDialog dialog) {
        return dialog.listener;
    }

    public void setOptions(List<String> options, int selectedIndex, Listener listener) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_achievement);
        ImageView iconView = (ImageView) findViewById(R.id.dialogIcon);
        TextView titleView = (TextView) findViewById(R.id.dialogTitle);
        TextView messageView = (TextView) findViewById(R.id.dialogMessage);
        LinearLayout optionList = (LinearLayout) findViewById(R.id.optionList);
        // An icon of 0 means no icon, and the image view is removed from the layout.
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        messageView.setText(message);
        findViewById(R.id.dialogOk).setOnClickListener(new DismissClickListener(this));
        // Without options the dialog is a plain message whose only action is the ok button.
        if (options == null) {
            return;
        }
        findViewById(R.id.dialogOk).setVisibility(View.GONE);
        final RestTimeClickListener chooseListener = new RestTimeClickListener(this);
        for (int i = 0; i < options.size(); i++) {
            // Inflated with optionList as parent but not attached, so the row gets its layout
            // params and is added explicitly further down.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_option, optionList, false);
            row.setText(options.get(i));
            row.setSelected(i == selectedIndex);
            // Copied into a final local so each lambda keeps its own row index. selectedIndex is
            // set before the shared listener runs so that it sees the tapped row.
            final int index = i;
            row.setOnClickListener(v -> {
                selectedIndex = index;
                chooseListener.onClick(v);
            });
            optionList.addView(row);
        }
    }

    /**
     * Told the chosen option's value.
     */
    public interface Listener {
        void onSelected(int value);
    }
}
