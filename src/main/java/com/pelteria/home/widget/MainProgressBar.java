/*
 * A ProgressBar always built with the platform's horizontal style attribute; setTotal only sets
 * the maximum.
 */
package com.pelteria.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A course card's horizontal progress bar.
 */
public class MainProgressBar extends ProgressBar {
    public MainProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setTotal(int total) {
        setMax(total);
    }
}
