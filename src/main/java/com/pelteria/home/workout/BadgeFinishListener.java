package com.pelteria.home.workout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * At the end of a newly finished badge's animation: shows its finished icon and stores that the
 * animation has been shown, so it plays once.
 */
public class BadgeFinishListener extends AnimatorListenerAdapter {
    public final AchievementFragment fragment;
    public final ImageView imageView;
    public final int target;
    public final int typeIndex;

    public BadgeFinishListener(AchievementFragment fragment, ImageView imageView, int target, int typeIndex) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.target = target;
        this.typeIndex = typeIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        imageView.setImageResource(target);
        fragment.dataHelper.markShown(typeIndex);
    }
}
