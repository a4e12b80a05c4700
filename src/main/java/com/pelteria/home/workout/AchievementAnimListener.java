/*
 * When a badge animation ends, writes a log line tagged with the fragment's name; the other
 * animation callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package com.pelteria.home.workout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Logs a badge's animation.
 */
public class AchievementAnimListener extends AnimatorListenerAdapter {
    public final AchievementFragment fragment;

    public AchievementAnimListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.log(fragment.getFragmentName(), "badge animation end");
    }
}
