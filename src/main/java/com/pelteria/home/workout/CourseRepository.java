/*
 * Builds a fresh course list from the bundled courses.json on each getCourses call: each type's
 * days become SevenFourInfo entries whose actions come from the shared exercises map, then each
 * list is wrapped in a Course with the matching name and icon.
 */
package com.pelteria.home.workout;

import android.content.Context;

import com.gym.homeexercise.free.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The four courses, read from assets/courses.json: "exercises" gives each exercise's pid, seconds
 * and kcal; "courses" gives each course's 28 days as lists of exercise names.
 */
public class CourseRepository {
    /**
     * Parallel arrays: index c in all three belongs to one course, so they must keep the same
     * order and length.
     */
    public static final String[] TYPES = {"abs_workout", "full_body", "gluteus_workout", "legs_workout"};
    public static final int[] NAMES = {R.string.abs_workout, R.string.full_body, R.string.gluteus_workout, R.string.legs_workout};
    public static final int[] ICONS = {R.drawable.course_abs, R.drawable.course_full_body, R.drawable.course_gluteus, R.drawable.course_legs};
    public final Context context;

    public CourseRepository(Context context) {
        this.context = context;
    }

    public List<Course> getCourses() {
        List<Course> courses = new ArrayList<>();
        try (InputStream in = context.getAssets().open("courses.json")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; an empty file makes next() throw NoSuchElementException, which
            // the catch does not cover.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONObject exercises = data.getJSONObject("exercises");
            for (int c = 0; c < TYPES.length; c++) {
                JSONArray days = data.getJSONObject("courses").getJSONArray(TYPES[c]);
                List<SevenFourInfo> items = new ArrayList<>();
                for (int d = 0; d < days.length(); d++) {
                    SevenFourInfo day = new SevenFourInfo();
                    // A day's pid is the type plus a 1-based day number, e.g. index 0 of full_body
                    // gives "full_body_1"; cosIndex keeps the 0-based index.
                    day.pid = TYPES[c] + "_" + (d + 1);
                    day.cosIndex = d;
                    JSONArray names = days.getJSONArray(d);
                    for (int i = 0; i < names.length(); i++) {
                        // A name missing from the exercises map throws JSONException, which ends
                        // the whole load with IllegalStateException.
                        JSONObject exercise = exercises.getJSONObject(names.getString(i));
                        SevenFourInfo.WorkoutAction action = new SevenFourInfo.WorkoutAction();
                        action.name = names.getString(i);
                        action.pid = exercise.getInt("pid");
                        action.index = i;
                        action.duration = exercise.getInt("seconds");
                        action.kcal = exercise.getInt("kcal");
                        day.actions.add(action);
                    }
                    items.add(day);
                }
                courses.add(new Course(NAMES[c], ICONS[c], TYPES[c], items));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("courses.json", e);
        }
        return courses;
    }
}
