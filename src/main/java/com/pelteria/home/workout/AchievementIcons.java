/*
 * Fills three maps keyed by type_index once, when the class loads, from the same CATEGORIES and
 * COUNTS that seed the achievement table, so every seeded badge has an entry in each map. Every
 * badge shares one normal drawable and one finished drawable.
 */
package com.pelteria.home.workout;

import com.gym.homeexercise.free.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Each badge's icons by type_index: icons for its dialog, normalIcons while not finished,
 * finishedIcons once finished.
 */
public class AchievementIcons {
    public static final Map<Integer, Integer> icons = new HashMap<>();
    public static final Map<Integer, Integer> normalIcons = new HashMap<>();
    public static final Map<Integer, Integer> finishedIcons = new HashMap<>();

    static {
        for (int c = 0; c < AchievementDbHelper.CATEGORIES.length; c++) {
            for (int count : AchievementDbHelper.COUNTS[c]) {
                int typeIndex = AchievementDbHelper.CATEGORIES[c] + count;
                icons.put(typeIndex, R.drawable.badge_finished);
                normalIcons.put(typeIndex, R.drawable.badge_normal);
                finishedIcons.put(typeIndex, R.drawable.badge_finished);
            }
        }
    }
}
