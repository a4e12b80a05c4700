/*
 * A horizontal row built in code from three parts, added in this order: a previous button, a
 * progress bar that takes the remaining width, and a next button. Taps on each go to one
 * OnButtonClickListener as left, right and center clicks. setTotalTime and setProgress drive the
 * bar in seconds.
 */
package com.pelteria.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

/**
 * The action's bottom bar: previous, the action's time progress (a tap pauses), next.
 */
public class BottomProgressBar extends LinearLayout {
    public final TextView left;
    public final TextView right;
    public final ProgressBar progressBar;
    public OnButtonClickListener listener;

    public BottomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = button(R.string.tip_previous);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = button(R.string.tip_next);
        // The listener is read at tap time, so it may be set after construction, but
        // setOnClickButtonListener must be called before any of the three can be tapped.
        left.setOnClickListener(v -> listener.onLeftClick());
        right.setOnClickListener(v -> listener.onRightClick());
        progressBar.setOnClickListener(v -> listener.onCenterClick());
    }

    /**
     * Appends the button to the row at once, so call order decides its place: left is added before
     * the bar, right after it.
     */
    public final TextView button(int text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        button.setTextColor(0xFF6A4CF5);
        addView(button);
        return button;
    }

    /**
     * Max and progress use the same unit: a total of 30 with progress 15 fills half the bar.
     */
    public void setTotalTime(int seconds) {
        progressBar.setMax(seconds);
    }

    public void setProgress(int seconds) {
        progressBar.setProgress(seconds);
    }

    /**
     * Takes a View visibility constant; only the previous button can be hidden this way.
     */
    public void setLeftVisiblity(int visibility) {
        left.setVisibility(visibility);
    }

    public void setOnClickButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();

        void onCenterClick();
    }
}
