package com.pelteria.home.workout;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

/**
 * The achievements tab's access to the achievement table.
 */
public class AchievementHelper {
    public final Context context;

    public AchievementHelper(Context context) {
        this.context = context;
    }

    public List<Achievement> getAchievements() {
        return AchievementDao.getInstance(context).getAchievements();
    }

    /**
     * Stores that a finished badge's animation has been shown.
     */
    public void markShown(int typeIndex) {
        ContentValues values = new ContentValues();
        values.put("isPlayAnimation", true);
        AchievementDao.getInstance(context).updateTypeIndex(values, typeIndex);
    }
}
