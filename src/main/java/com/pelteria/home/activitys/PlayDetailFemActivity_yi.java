/*
 * Plays the video for one exercise passed in the intent as actionInfo and shows its name and
 * description. bindViews finds the views and attaches the back listener. onEnter derives the
 * string and raw resource names from the action's name. generateSubsets builds every distinct
 * subset of an int array, and test calls it on a sample.
 */
package com.pelteria.home.activitys;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.DetailBackClickListener;
import com.pelteria.home.workout.ExerciseVideoView;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.StatusBarHelper;
import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.Arrays;

public class PlayDetailFemActivity_yi extends BaseActivity {
    public ImageView backIcon;
    public TextView nameView;
    public TextView descView;
    public ExerciseVideoView videoView;
    public TextView titleView;
    public RelativeLayout topBar;

    public View.OnClickListener backClickListener = new DetailBackClickListener(this);

    /**
     * Builds subsets from the largest value down, prepending each value so every subset stays
     * ascending; for {1,2,2} it yields [2], [2,2], [1,2], [1,2,2], [1] and then the empty subset.
     * A null argument gives null, and an empty one gives just the empty subset.
     */
    public ArrayList<ArrayList<Integer>> generateSubsets(int... nums) {
        if (nums == null) {
            return null;
        }

        // Sorting brings duplicates together; when an array is passed, that same array is sorted
        // in place.
        Arrays.sort(nums);
        ArrayList<ArrayList<Integer>> preSubsets = new ArrayList<>();
        ArrayList<ArrayList<Integer>> nextSubsets = new ArrayList<>();

        for (int i = nums.length - 1; i >= 0; i--) {
            // for a new value start again from a copy of everything collected so far;
            // for a repeated value keep extending the subsets built in the previous step
            if (i == nums.length - 1 || nums[i] != nums[i + 1] || preSubsets.size() == 0) {
                preSubsets = new ArrayList<>();
                for (int j = 0; j < nextSubsets.size(); j++) {
                    preSubsets.add(new ArrayList<>(nextSubsets.get(j)));
                }
            }


            // 改变preSubsets中的每一个子集
            for (ArrayList<Integer> tmp : preSubsets) {
                // Prepending here changes lists still held in preSubsets, which is why nextSubsets
                // only ever receives copies.
                tmp.add(0, nums[i]);
            }

            // Only the first occurrence of a value adds its one-element subset, so {2,2} yields
            // [2] once.
            if (i == nums.length - 1 || nums[i] != nums[i + 1])
                preSubsets.add(new ArrayList<>(Arrays.asList(nums[i]))); // preSubsets中a也算一个子集
            for (ArrayList<Integer> s : preSubsets) {
                nextSubsets.add(new ArrayList<>(s));
            }
        }
        nextSubsets.add(new ArrayList<>()); //最后添加空子集
        return nextSubsets;

    }


   @Override
    public void onEnter() {
        super.onEnter();
        SevenFourInfo.WorkoutAction actionInfo = (SevenFourInfo.WorkoutAction) getIntent().getSerializableExtra("actionInfo");
        // getIdentifier returns 0 when no string named fitness_name_ or fitness_desc_ plus the
        // action name exists, so each action name needs both strings and a raw motion_ video.
        int titleStringId = getResources().getIdentifier("fitness_name_" + actionInfo.getName(), "string", getPackageName());
        int descStringId = getResources().getIdentifier("fitness_desc_" + actionInfo.getName(), "string", getPackageName());
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/motion_" + actionInfo.getName());
        this.videoView.setVideoURI(uri);
        this.videoView.play();
        String name = getString(titleStringId).toUpperCase();
        this.nameView.setText(name);
        this.titleView.setText(name);
        this.descView.setText(descStringId);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.topBar = (RelativeLayout) findViewById(R.id.topbar);
        this.backIcon = (ImageView) findViewById(R.id.iconBack);
        this.videoView = (ExerciseVideoView) findViewById(R.id.quickVideoView);
        this.nameView = (TextView) findViewById(R.id.exerciseName);
        this.descView = (TextView) findViewById(R.id.exerciseDesc);
        this.titleView = (TextView) findViewById(R.id.topTitle);
        this.backIcon.setOnClickListener(this.backClickListener);
        StatusBarHelper.setupTopBar(this, this.topBar);
    }

   @Override
    public int getLayoutId() {
        return R.layout.activity_privew_detail;
    }

    public void test() {
        // Six distinct values give 2^6 = 64 subsets, the empty one included, and the array is left
        // sorted.
        int[] array = {10, 25, 3, 0, 1, 63};
        generateSubsets(array);
    }
}
