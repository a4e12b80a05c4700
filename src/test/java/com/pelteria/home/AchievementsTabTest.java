/*
 * Robolectric check of the achievements tab in the main activity. One badge is marked complete in
 * the database, and the tab must then show per-group counts and swap that badge to the finished
 * image once its animation has run. Only that badge may be flagged as shown, and a later visit
 * must show it finished at once.
 */
package com.pelteria.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.ImageView;

import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.Achievement;
import com.pelteria.home.workout.AchievementDao;
import com.pelteria.home.workout.AchievementFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTabTest {

    @Before
    public void newDatabase() {
        // Clearing the static singleton makes the next getInstance call build a new DAO instead of
        // reusing one from an earlier test.
        AchievementDao.instance = null;
    }

    @Test
    public void aFinishedBadgeAnimatesOnceShowsFinishedAndCounts() {
        AchievementDao dao = AchievementDao.getInstance(RuntimeEnvironment.getApplication());
        // The new database holds 27 achievements; the two groups checked below hold 9 each.
        assertEquals(27, dao.getAchievements().size());
        ContentValues finished = new ContentValues();
        finished.put("isComplate", true);
        dao.updateTypeIndex(finished, 10003);

        JSMainActivity_yiyi main = Robolectric.setupActivity(JSMainActivity_yiyi.class);
        main.findViewById(R.id.tabAchievement).performClick();
        // Runs the fragment's pending main-looper work so subtitles and icons are bound before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Slot 2 of the activity's fragment array holds the achievements tab.
        AchievementFragment fragment = (AchievementFragment) main.fragments[2];
        assertEquals("1/9 badges achieved", fragment.subtitleViews.get(10000).getText().toString());
        assertEquals("0/9 badges achieved", fragment.subtitleViews.get(20000).getText().toString());

        ImageView badge = fragment.iconViews.get(10003);
        // Advancing the paused main-looper clock by 700 ms lets the badge animation reach its end
        // before the icon is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(R.drawable.badge_finished, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // After the animation only badge 10003 is flagged as shown; every other row stays unshown.
        for (Achievement a : dao.getAchievements()) {
            assertEquals(a.getTypeIndex() == 10003, a.isShown());
        }

        // shown again: finished icon at once, no second animation
        main.findViewById(R.id.tabSettings).performClick();
        main.findViewById(R.id.tabAchievement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The icon is looked up again after the revisit. No idleFor here, so the finished image
        // must be set without waiting on an animation.
        badge = fragment.iconViews.get(10003);
        assertEquals(R.drawable.badge_finished, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.badge_normal,
                shadowOf(fragment.iconViews.get(10001).getDrawable()).getCreatedFromResId());
        assertTrue(fragment.subtitleViews.get(10000).getText().toString().startsWith("1/9"));
    }
}
