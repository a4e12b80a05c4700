/*
 * Previews the exercise list of one workout before it starts. bindViews finds the top bar, start
 * button, list and banner container and attaches the back and start listeners. onEnter reads the
 * workout and its day, week and type from the intent, puts a warm-up item first and hands
 * everything to ExercisePreviewAdapter. A result for request 200 sends 201 back and closes the
 * screen, and every finish logs an event. Two array routines, canCompleteCircuit and
 * maxSumTwoNoOverlap, also live here.
 */
package com.pelteria.home.activitys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.workout.AdManager;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.EventLogger;
import com.pelteria.home.workout.ExercisePreviewAdapter;
import com.pelteria.home.workout.PreviewAdapterListener;
import com.pelteria.home.workout.PreviewBackClickListener;
import com.pelteria.home.workout.PreviewScrollListener;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.StartClickListener;
import com.pelteria.home.workout.StatusBarHelper;
import com.gym.homeexercise.free.R;

import java.util.List;

public class PlayListFemActivity_yi extends BaseActivity {
    public RelativeLayout topBar;
    public ImageView backIcon;
    public TextView startButton;
    public RecyclerView exerciseList;
    public TextView titleView;
    public ExercisePreviewAdapter adapter;
    public String typeName;
    public boolean isSevenByFour;
    public int day;
    public int week;
    public int selectedPosition;
    public SevenFourInfo sevenFourInfo;
    public List<SevenFourInfo.WorkoutAction> exercises;
    public FrameLayout bannerContainer;
    public AdManager.Ad bannerAd;
    public int bannerSlot;
    public static final String className = "com.pelteria.home.activitys.PlayListFemActivity_yi";
    public View.OnClickListener backClickListener = new PreviewBackClickListener(this);
    public View.OnClickListener startClickListener = new StartClickListener(this);
    public ExercisePreviewAdapter.Listener adapterListener = new PreviewAdapterListener(this);
    public RecyclerView.OnScrollListener scrollListener = new PreviewScrollListener(this);


    /**
     * Returns the station to start from to get round the circuit, or -1. The start is the one
     * after the lowest running total of gas minus cost: for gas {1,2,3,4,5} and cost {3,4,5,1,2}
     * the totals are -2,-4,-6,-3,0, the lowest is at index 2, and the answer is 3.
     */
    public int canCompleteCircuit(int[] gas, int[] cost) {
        int i = 0;
        int j = 0;
        int total_gas_needed = 0;
        int min = Integer.MAX_VALUE;
        while (i < gas.length) {
            total_gas_needed += gas[i] - cost[i];
            // Strict less-than keeps the earliest index when the lowest total repeats.
            if (total_gas_needed < min) {
                min = total_gas_needed;
                j = i;
            }
            i++;
        }
        // A negative overall total means no start works; gas and cost must be the same length and
        // non-empty for the modulo below.
        if (total_gas_needed < 0) {
            return -1;
        }
        return (j + 1) % gas.length;
    }

    /**
     * @param nums number sequence
     * @param l length of the first subarray
     * @param m length of the second subarray
     */
    public int maxSumTwoNoOverlap(int[] nums, int l, int m) {
        // lsum and msum hold the best left-window sum seen so far as i moves right; for
        // {0,6,5,2,2,5,1,9,4} with l = 1 and m = 2, the second loop reaches i = 7 with msum 11
        // from 6+5, adds 9 and returns 20.
        int maxSum = 0, lsum = 0, msum = 0;
        // l elements on the left, m elements on the right
        for (int i = l; i < nums.length - m + 1; i++) {
            lsum = Math.max(lsum, sumOfSub(nums, i - l, i - 1)); // 在i左边l个元素组成的sum中找最大的
            maxSum = Math.max(maxSum, sumOfSub(nums, i, i + m - 1) + lsum); // 在i右边的m个元素组成的sum中找最大的, 和左边最大lsum比较。
        }
        // m elements on the left, l elements on the right
        for (int i = m; i < nums.length - l + 1; i++) {
            msum = Math.max(msum, sumOfSub(nums, i - m, i - 1));
            maxSum = Math.max(maxSum, sumOfSub(nums, i, i + l - 1) + msum);
        }
        return maxSum;
    }

    /**
     * Sums nums[st] through nums[ed] inclusive and gives 0 when st > ed; each call is linear in
     * the window.
     */
    private int sumOfSub(int[] nums, int st, int ed) {
        int res = 0;
        while (st <= ed) {
            res += nums[st];
            ++st;
        }
        return res;
    }

   /**
    * Logging before super.finish covers every exit, including the one in onActivityResult.
    */
   @Override
    public void finish() {
        EventLogger.log(this, "70001", "content_70001", getString(R.string.action_70001, new Object[]{"action_preview_page"}));
        super.finish();
    }

   @Override
    public void onEnter() {
        super.onEnter();
        this.sevenFourInfo = (SevenFourInfo) getIntent().getSerializableExtra("seven_four_info");
        this.typeName = getIntent().getStringExtra("type_name");
        this.isSevenByFour = getIntent().getBooleanExtra("is7x4", false);
        // day and week default to 1, and is7x4 to false, when the extras are missing.
        this.day = getIntent().getIntExtra("day", 1);
        this.week = getIntent().getIntExtra("week", 1);
        this.exercises = this.sevenFourInfo.getActions();
        SevenFourInfo.WorkoutAction warmAction = new SevenFourInfo.WorkoutAction();
        warmAction.setWarmUp(true);
        // The warm-up item at position 0 shifts each real exercise down one adapter position.
        this.exercises.add(0, warmAction);
        this.adapter = new ExercisePreviewAdapter(this.exercises, this);
        this.adapter.setSevenFourInfo(this.sevenFourInfo);
        this.adapter.setTypeName(this.typeName);
        this.adapter.setSevenByFour(this.isSevenByFour);
        this.adapter.setDay(this.day);
        this.adapter.setWeek(this.week);
        this.exerciseList.setAdapter(this.adapter);
        this.exerciseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.exerciseList.addOnScrollListener(this.scrollListener);
        this.adapter.setListener(this.adapterListener);
        if (!TextUtils.isEmpty(this.typeName)) {
            // A type_name of legs_workout becomes LEGS WORKOUT; with no type name the title is
            // left as the layout sets it.
            String showName = this.typeName.replaceAll("_", " ").toUpperCase();
            this.titleView.setText(showName);
        }
        // mutate gives this view its own drawable state, so the alpha of 0 does not reach other
        // views sharing the same background.
        this.topBar.getBackground().mutate().setAlpha(0);
    }

   @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 passes result 201 up and closes this screen as well.
        if (requestCode == 200) {
            setResult(201, new Intent());
            finish();
        }
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }

   @Override
    public void onResume() {
        super.onResume();
        reloadState();
    }

   @Override
    public void bindViews() {
        super.bindViews();
        this.topBar = (RelativeLayout) findViewById(R.id.topbar);
        this.backIcon = (ImageView) findViewById(R.id.iconBack);
        this.startButton = (TextView) findViewById(R.id.startBtn);
        this.exerciseList = (RecyclerView) findViewById(R.id.privewList);
        this.titleView = (TextView) findViewById(R.id.topTitle);
        this.bannerContainer = (FrameLayout) findViewById(R.id.fl_banner_container);
        StatusBarHelper.setupTopBar(this, this.topBar);
        this.backIcon.setOnClickListener(this.backClickListener);
        this.startButton.setOnClickListener(this.startClickListener);
    }

   @Override
    public int getLayoutId() {
        return R.layout.activity_preview_exercise;
    }

    public final void reloadState() {
    }

    /**
     * Maps four workout names to short keys, for example full_body to FULL; any other name, null
     * included, gives null.
     */
    public final String mapWorkoutName(String name) {
        if ("abs_workout".equals(name)) {
            return "ABS";
        }
        if ("full_body".equals(name)) {
            return "FULL";
        }
        if ("gluteus_workout".equals(name)) {
            return "GLUTEUS";
        }
        if ("legs_workout".equals(name)) {
            return "LEGS";
        }
        return null;
    }
}
