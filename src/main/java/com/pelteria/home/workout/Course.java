/*
 * Immutable value for one course: resource ids for its name and card image, a tag and its day
 * plans.
 */
package com.pelteria.home.workout;

import java.util.List;

/**
 * A 28-day course: its name, card image, tag (its type name) and days.
 */
public class Course {
    public final int nameRes;
    public final int iconRes;
    public final String tag;
    public final List<SevenFourInfo> items;

    public Course(int nameRes, int iconRes, String tag, List<SevenFourInfo> items) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.tag = tag;
        // The list is stored as given, so changes made through getItems reach every holder of this
        // Course.
        this.items = items;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTag() {
        return tag;
    }

    public List<SevenFourInfo> getItems() {
        return items;
    }
}
