package com.pelteria.home.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The workout's progress through its actions.
 */
public class TotalProgressBar extends MainProgressBar {
    public TotalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
