/*
 * Robolectric tests for the workout preview and the exercise detail screens, each started from an
 * intent built around the first day of the first course. The preview test checks the title and the
 * list rows. It then checks that the warm-up row opens nothing, that an exercise row opens the
 * detail screen, and that Start launches the player for a result. When the player is cancelled,
 * the preview ends itself with result code 201. The detail test checks the texts shown for one
 * exercise, that its clip is loaded and playing, and that the back icon closes the screen.
 */
package com.pelteria.home;

import static com.pelteria.home.TrainingAndPlanTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gym.homeexercise.free.R;
import com.pelteria.home.activitys.PlayDetailFemActivity_yi;
import com.pelteria.home.activitys.PlayListFemActivity_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.workout.CourseRepository;
import com.pelteria.home.workout.SevenFourInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PreviewAndDetailTest {

    /**
     * Builds a CourseRepository on the Robolectric application and returns item 0 of course 0; the
     * detail test takes the plank from index 2 of this day's actions.
     */
    public static SevenFourInfo firstDay() {
        return new CourseRepository(RuntimeEnvironment.getApplication()).getCourses().get(0).getItems().get(0);
    }

    @Test
    public void previewListsWarmUpAndExercisesThenStartsTheWorkout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListFemActivity_yi.class)
                .putExtra("seven_four_info", firstDay()).putExtra("type_name", "abs_workout")
                .putExtra("is7x4", true).putExtra("day", 2).putExtra("week", 1);
        PlayListFemActivity_yi preview = Robolectric.buildActivity(PlayListFemActivity_yi.class, intent).setup().get();
        assertEquals("ABS WORKOUT", preview.titleView.getText().toString());
        // Measuring and laying out the RecyclerView at 1080x1920 makes it create its row views;
        // without a layout pass getChildAt returns null.
        preview.exerciseList.measure(0, 0);
        preview.exerciseList.layout(0, 0, 1080, 1920);
        // Four rows are one warm-up row plus the day's three exercises, so each exercise sits one
        // row lower than its index in the actions list.
        assertEquals(4, preview.adapter.getItemCount());
        assertEquals("Warm up", text(preview.exerciseList.getChildAt(0), R.id.actionName));
        assertEquals("Jumping jacks", text(preview.exerciseList.getChildAt(1), R.id.actionName));
        assertEquals("30s", text(preview.exerciseList.getChildAt(1), R.id.actionSeconds));

        ShadowActivity shadow = shadowOf(preview);
        preview.exerciseList.getChildAt(0).performClick();
        // The warm-up row has no exercise behind it, so tapping it must start nothing.
        assertEquals(null, shadow.getNextStartedActivity());
        // Row 2 is the day's second exercise, which the next assertions expect to be crunches.
        preview.exerciseList.getChildAt(2).performClick();
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(PlayDetailFemActivity_yi.class.getName(), detail.getComponent().getClassName());
        assertEquals("crunches", ((SevenFourInfo.WorkoutAction) detail.getSerializableExtra("actionInfo")).getName());

        preview.exerciseList.scrollBy(0, 200);
        preview.startButton.performClick();
        ShadowActivity.IntentForResult workout = shadow.getNextStartedActivityForResult();
        // Request code 200 marks the player launch; its actions extra holds three entries, the
        // four rows minus the warm-up row.
        assertEquals(200, workout.requestCode);
        assertEquals(PlayingFemActivity_yi.class.getName(), workout.intent.getComponent().getClassName());
        ArrayList<?> actions = (ArrayList<?>) workout.intent.getSerializableExtra("actions");
        assertEquals(3, actions.size());
        assertEquals(2, workout.intent.getIntExtra("day", 0));
        assertEquals("abs_workout", workout.intent.getStringExtra("type_name"));

        // receiveResult feeds a cancelled result into onActivityResult; the preview is expected to
        // pass on code 201 and finish.
        shadow.receiveResult(workout.intent, Activity.RESULT_CANCELED, null);
        assertEquals(201, shadow.getResultCode());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void detailShowsTheExerciseAndPlaysItsClip() {
        // Index 2 of the first day's actions is expected to be the plank.
        SevenFourInfo.WorkoutAction plank = firstDay().getActions().get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDetailFemActivity_yi.class).putExtra("actionInfo", plank);
        PlayDetailFemActivity_yi detail = Robolectric.buildActivity(PlayDetailFemActivity_yi.class, intent).setup().get();
        assertEquals("PLANK", detail.titleView.getText().toString());
        assertEquals("PLANK", detail.nameView.getText().toString());
        assertEquals("Hold your body straight on your forearms and toes.", detail.descView.getText().toString());
        // The VideoView shadow records the URI it was given, so only its raw-resource suffix is
        // checked.
        assertTrue(shadowOf(detail.videoView).getVideoURIString().endsWith("/raw/motion_plank"));
        assertTrue(detail.videoView.isPlaying());
        detail.backIcon.performClick();
        assertTrue(detail.isFinishing());
    }
}
