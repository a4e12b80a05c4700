/*
 * Shows the summary screen after a workout session and turns that session into stored progress.
 * initViews binds the views, wires the click listeners and starts the entrance animations.
 * initData reads the session from the intent, fills kcal, time and exercise count, and stores a
 * WorkoutRecordDao row. It also updates running totals in Prefs and opens an AchievementDialog
 * whenever a total reaches one of the threshold arrays. initData writes into views that initViews
 * binds, so initViews must have run first, and updateBmiStatus colours and labels the stored BMI
 * by band.
 */
package com.pelteria.home.activitys;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ContentValues;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.JSMainActivity_yiyi;
import com.pelteria.home.workout.AchievementDao;
import com.pelteria.home.workout.AchievementDialog;
import com.pelteria.home.workout.AchievementIcons;
import com.pelteria.home.workout.ActivityNavigator;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.BmiRefreshTask;
import com.pelteria.home.workout.CloseClickListener;
import com.pelteria.home.workout.DateUtils;
import com.pelteria.home.workout.DayRecordStore;
import com.pelteria.home.workout.EditClickListener;
import com.pelteria.home.workout.EventLogger;
import com.pelteria.home.workout.FeedbackClickListener;
import com.pelteria.home.workout.Logger;
import com.pelteria.home.workout.MoreClickListener;
import com.pelteria.home.workout.NextClickListener;
import com.pelteria.home.workout.OptionCallback;
import com.pelteria.home.workout.OptionDialog;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.RemindClickListener;
import com.pelteria.home.workout.RemindDialog;
import com.pelteria.home.workout.RemindSetListener;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.workout.ShareClickListener;
import com.pelteria.home.workout.StatusBarHelper;
import com.pelteria.home.workout.WorkoutRecordDao;
import com.pelteria.home.widget.BMIView;
import com.pelteria.home.widget.SevenHorizontalBar;
import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static accessors let other classes read or set bmi and reach bmiView, bmiValueText and popPoint
 * without touching the fields directly.
 */
public class FinishFemActivity_yi extends BaseActivity {

    /**
     * Read from the "is7x4" intent extra; when true, recordExerciseCount also advances the
     * per-type "tag_current_day" counter.
     */
    public boolean is7x4 = false;
    /**
     * Comes from the intent; when it is null, initData skips the whole summary, so no totals,
     * records or achievements are written.
     */
    public SevenFourInfo sevenFourInfo;
    public RelativeLayout topBarLayout;
    public NestedScrollView scrollView;
    public ImageView cupIcon, dayIcon1, dayIcon2, dayIcon3, dayIcon4, dayIcon5,
            dayIcon6, dayIcon7, dayIcon8, dayIcon9, dayIcon10, dayIcon11, dayIcon12,
            moreIcon;
    public View popPoint;
    //bmi的相关变量
    public BMIView bmiView;
    /**
     * Starts at 0 and serves as the default when Prefs holds no "tag_bmi_value", so a first visit
     * shows 0.0 in the thinnest band.
     */
    public float bmi = 0;
    public TextView bmiValueText;
    public SevenHorizontalBar sevenHorizontalBar;
    public TextView tipText;
    public TextView editButton;
    public TextView nextText;
    public TextView kcalText;
    public TextView timeText;
    public TextView exerciseText;
    public ImageView closeIcon;
    public TextView shareText, remindText, feedbackText;
    public String typeName;
    //bmi
    public TextView healthyTipText;
    /**
     * Label of the last matched BMI band; it stays null until updateBmiStatus finds a band.
     */
    public String bmiLabel;
    public int bmiColor = 0xff44cef6;
    /**
     * Ordered from thinnest to heaviest; updateBmiStatus indexes 0 to 4 in the same order as its
     * bands.
     */
    public final int[] tipStringIds = {
            R.string.tip_thin,
            R.string.tip_good_body_shape,
            R.string.tip_overweight,
            R.string.tip_obese,
            R.string.tip_severe_obesity};
    /**
     * Streak lengths in consecutive days that unlock an achievement; getStreakAchievementId looks
     * for an exact match only.
     */
    public final int[] streakDays = {1, 3, 5, 7, 14, 21, 30, 60, 100};
    /**
     * Totals of distinct workout days that unlock an achievement, matched exactly by
     * getTotalWorkoutAchievementId.
     */
    public final int[] totalWorkoutDays = {3, 10, 30, 60, 100, 200, 365, 730, 1000};
    /**
     * Totals of finished sessions that unlock an achievement, matched exactly by
     * getExerciseAchievementId.
     */
    public final int[] exerciseCounts = {3, 7, 10, 30, 60, 100, 150, 200, 500};

    public static float getBmi(FinishFemActivity_yi activity) {
        return activity.bmi;
    }

    public static BMIView getBmiView(FinishFemActivity_yi activity) {
        return activity.bmiView;
    }

    /**
     * Runs updateBmiStatus for callers outside the class, which re-reads the stored BMI and
     * redraws its band.
     */
    public static void refreshBmiStatus(FinishFemActivity_yi activity) {
        activity.updateBmiStatus();
    }

    public static TextView getBmiValueText(FinishFemActivity_yi activity) {
        return activity.bmiValueText;
    }

    public static View getPopPoint(FinishFemActivity_yi activity) {
        return activity.popPoint;
    }

    @Override
    public int getLayoutId() {
        // Android requires window features to be requested before a content view is set, so this
        // runs ahead of the layout being inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_workout_finish;
    }

    @Override
    public void initData() {
        super.initData();
        // All four extras are read on every launch; totalTime is a preformatted string that is
        // shown as is and parsed back to milliseconds for the record.
        sevenFourInfo = (SevenFourInfo) getIntent().getSerializableExtra("sevenFourInfo");
        typeName = getIntent().getStringExtra("type_name");
        is7x4 = getIntent().getBooleanExtra("is7x4", false);
        String totalTime = getIntent().getStringExtra("totalTime");
        //总共时间是秒的话，统计成分钟，得多少千卡
        if (sevenFourInfo != null) {
            // Integer division truncates, so 150 seconds count as 2 minutes toward the stored
            // exercise time.
            int totalMinutes = sevenFourInfo.getTotalSeconds() / 60;
            int kcal = sevenFourInfo.getKcal();
            kcalText.setText(String.valueOf(kcal));
            // exerciseText gets the action count minus one, so a session with 13 actions shows 12.
            timeText.setText(totalTime);
            //进行的是第几个有氧动作了
            exerciseText.setText(String.valueOf(sevenFourInfo.getActions().size() - 1));
            Logger.log("TAG", "sevenFourInfo.getPid() : " + sevenFourInfo.getPid());
            //更新成就
            recordExerciseTime(totalMinutes);
            recordExerciseCount();
            // One timestamp feeds both dateId and ymdId, so the row's day key always agrees with
            // its exact time.
            long dateId = System.currentTimeMillis();
            Logger.log("TAG", "workouts: " + DateUtils.formatYmd(dateId));
            ContentValues values = new ContentValues();
            values.put("dateId", dateId);
            values.put("totalTime", DateUtils.parseToMillis(totalTime));
            values.put("typeName", typeName);
            values.put("ymdId", DateUtils.formatYmd(dateId));
            values.put("kcal", sevenFourInfo.getKcal());
            values.put("min", totalMinutes);
            values.put("cos_index", sevenFourInfo.getCosIndex());
            //开启布置锻炼 数据库操作
            WorkoutRecordDao.getInstance(FinishFemActivity_yi.this)
                    .insert(values);
            //第一阶段 天数 ，第二，三，四显示区别
            getCurrentStage();
            // 进级天数
            getNextStageDays();
            //设置动画
            ObjectAnimator heart = ObjectAnimator.ofFloat(tipText, "translationX", -1000f, 0f);
            // Slides tipText in from 1000 px left over 3 s; the interpolator pulls back first and
            // overshoots before settling at 0.
            heart.setDuration(3000);
            heart.setInterpolator(new AnticipateOvershootInterpolator());
            heart.start();
            // Runs last so the BMI band is drawn after the totals and record are stored.
            updateBmiStatus();
        }
    }

    //点击back键 结束
    @Override
    public void onBackPressed() {
        // Logs the back event, closes this screen and opens the main activity, so back never
        // returns to the workout that just ended.
        EventLogger.log(this, "40001", "content_" + "40001",
                getString(R.string.action_40001));
        finish();
        ActivityNavigator.navigate(FinishFemActivity_yi.this,
                JSMainActivity_yiyi.class);

    }

    @Override
    public void onDestroy() {
        // Clears animations on the twelve day icons; stopAnimation skips any that were never
        // bound.
        super.onDestroy();
        stopAnimation(dayIcon1);
        stopAnimation(dayIcon2);
        stopAnimation(dayIcon3);
        stopAnimation(dayIcon4);
        stopAnimation(dayIcon5);
        stopAnimation(dayIcon6);
        stopAnimation(dayIcon7);
        stopAnimation(dayIcon8);
        stopAnimation(dayIcon9);
        stopAnimation(dayIcon10);
        stopAnimation(dayIcon11);
        stopAnimation(dayIcon12);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //设置 动画
    @Override
    public void initViews() {
        super.initViews();
        // The listener fields are set by instance initializers when the activity is constructed,
        // so they are already non-null when attached below.
        cupIcon = (ImageView) findViewById(R.id.cup);
        dayIcon1 = (ImageView) findViewById(R.id.cd1);
        dayIcon2 = (ImageView) findViewById(R.id.cd2);
        dayIcon3 = (ImageView) findViewById(R.id.cd3);
        dayIcon4 = (ImageView) findViewById(R.id.cd4);
        dayIcon5 = (ImageView) findViewById(R.id.cd5);
        dayIcon6 = (ImageView) findViewById(R.id.cd6);
        dayIcon7 = (ImageView) findViewById(R.id.cd7);
        dayIcon8 = (ImageView) findViewById(R.id.cd8);
        dayIcon9 = (ImageView) findViewById(R.id.cd9);
        dayIcon10 = (ImageView) findViewById(R.id.cd10);
        dayIcon11 = (ImageView) findViewById(R.id.cd11);
        dayIcon12 = (ImageView) findViewById(R.id.cd12);
        popPoint = findViewById(R.id.popPoint);
        tipText = (TextView) findViewById(R.id.tip2);
        editButton = (TextView) findViewById(R.id.editBtn);
        //bmi 百分比
        bmiView = (BMIView) findViewById(R.id.bmiView);
        bmiValueText = (TextView) findViewById(R.id.bmiValue);
        kcalText = (TextView) findViewById(R.id.kcalText);
        nextText = (TextView) findViewById(R.id.nextText);
        timeText = (TextView) findViewById(R.id.timeText);
        shareText = (TextView) findViewById(R.id.shareText);
        closeIcon = (ImageView) findViewById(R.id.iconClose);
        moreIcon = (ImageView) findViewById(R.id.moreIcon);
        remindText = (TextView) findViewById(R.id.remindText);
        healthyTipText = (TextView) findViewById(R.id.healthyTip);
        sevenHorizontalBar = (SevenHorizontalBar) findViewById(R.id.seventHbar);
        exerciseText = (TextView) findViewById(R.id.exerciseText);
        feedbackText = (TextView) findViewById(R.id.feedbackText);
        topBarLayout = (RelativeLayout) findViewById(R.id.topBarlayout);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        editButton.setOnClickListener(editClickListener);
        nextText.setOnClickListener(nextClickListener);
        shareText.setOnClickListener(shareClickListener);
        closeIcon.setOnClickListener(closeClickListener);
        remindText.setOnClickListener(remindClickListener);
        feedbackText.setOnClickListener(feedbackClickListener);
        moreIcon.setOnClickListener(moreClickListener);
        //设置提醒的弹窗
        if (!Prefs.getInstance().getBoolean("tag_open_set_remind", false)) {
            // The reminder dialog appears on every visit until the "tag_open_set_remind"
            // preference is true; remindSetListener handles its result.
            RemindDialog remindDialog = new RemindDialog(FinishFemActivity_yi.this);
            remindDialog.setListener(remindSetListener);
            remindDialog.show();
        }
        //  动画 setDuration(3000) 时间可调
        animateScaleIn(dayIcon2);
        animateScaleIn(dayIcon7);
        animateScaleIn(dayIcon11);
        animateScaleIn(dayIcon12);
        // Each animation starts at once and runs for 1 to 3 s. The cup spins in, four icons scale
        // in, three slide from the upper right and five from the lower left.
        animateSpinIn(cupIcon);
        animateSlideInFromRight(dayIcon1);
        animateSlideInFromRight(dayIcon3);
        animateSlideInFromRight(dayIcon5);
        animateSlideInFromLeft(dayIcon4);
        animateSlideInFromLeft(dayIcon6);
        animateSlideInFromLeft(dayIcon8);
        animateSlideInFromLeft(dayIcon9);
        animateSlideInFromLeft(dayIcon10);
        StatusBarHelper.setupTopBar(FinishFemActivity_yi.this, topBarLayout);
    }

    /**
     * 下个级别的天数
     * 已做7*4的运动
     */
    public final int getNextStageDays() {
        // Maps cosIndex + 1 in 1 to 28 to the day within its week of seven. For example, cosIndex
        // 9 gives 10, which lies in 8 to 14, so 10 - 7 = 3; values outside 1 to 28 give 0.
        int cosIndex = sevenFourInfo.getCosIndex() + 1;
        if (cosIndex < 8 & cosIndex > 0) {
            //第一个
            return cosIndex;
        }
        if (cosIndex > 7 & cosIndex < 15) {
            cosIndex -= 7;
            //第二个
            return cosIndex;
        }
        if (cosIndex > 14 & cosIndex < 22) {
            //第三个
            cosIndex -= 14;
            return cosIndex;
        }
        if (cosIndex > 21 & cosIndex < 29) {
            //第四个
            cosIndex -= 21;
            return cosIndex;
        }
        return 0;
    }

    /**
     * 当前 第几个阶段
     */
    public final int getCurrentStage() {
        // Maps cosIndex + 1 to a week number 1 to 4 using the same ranges as getNextStageDays, for
        // example 10 gives 2; anything outside 1 to 28 gives 0.
        int cosIndex = sevenFourInfo.getCosIndex() + 1;
        if (cosIndex > 0 & cosIndex < 8) {
            //第一个
            return 1;
        }
        if (cosIndex > 7 & cosIndex < 15) {
            //第二个
            return 2;
        }
        if (cosIndex > 14 & cosIndex < 22) {
            //第三个
            return 3;
        }
        if (cosIndex > 21 & cosIndex < 29) {
            //第四个
            return 4;
        }
        return 0;
    }

    //获取更新 bmi值
    public final void updateBmiStatus() {
        // The current field is the fallback, so with nothing stored the last value, 0 at first, is
        // kept. A NaN matches no band and leaves the previous colour and label in place.
        bmi = Prefs.getInstance().getFloat("tag_bmi_value", bmi);
        // The bands are: up to 18.5, then up to 24, up to 27, up to 32 and above 32. Each lower
        // bound is exclusive, and each picks the matching tipStringIds entry.
        if (bmi <= 18.5f) {
            bmiColor = 0xff20d3d1;
            bmiLabel = getString(tipStringIds[0]);
        } else if (bmi > 18.5f && bmi <= 24f) {
            bmiColor = 0xff20d391;
            bmiLabel = getString(tipStringIds[1]);
        } else if (bmi > 24 && bmi <= 27f) {
            bmiColor = 0xffffcc00;
            bmiLabel = getString(tipStringIds[2]);
        } else if (bmi > 27 && bmi <= 32f) {
            bmiColor = 0xffff9000;
            bmiLabel = getString(tipStringIds[3]);
        } else if (bmi > 32f) {
            bmiColor = 0xffff001e;
            bmiLabel = getString(tipStringIds[4]);
        }
        healthyTipText.setTextColor(bmiColor);
        healthyTipText.setText(bmiLabel);
        Logger.log("TAG", " 完成页bmi  ：  " + bmi);
        // update
        bmiView.postDelayed(new BmiRefreshTask(FinishFemActivity_yi.this), 100);
        // Shows the raw float text, for example 22.5 or 0.0, with no rounding.
        bmiValueText.setText(String.valueOf(bmi));
    }

    //退出
    public View.OnClickListener closeClickListener = new CloseClickListener(this);
    //进行下一阶段的锻炼
    public View.OnClickListener nextClickListener = new NextClickListener(this);
    //分享
    public View.OnClickListener shareClickListener = new ShareClickListener(this);
    //点击更多
    public View.OnClickListener moreClickListener = new MoreClickListener(this);
    // bmi 编辑
    public View.OnClickListener editClickListener = new EditClickListener(this);
    //反馈
    public View.OnClickListener feedbackClickListener = new FeedbackClickListener(this);
    //提醒
    public View.OnClickListener remindClickListener = new RemindClickListener(this);
    //记录 锻炼时间
    public final void recordExerciseTime(int exercise) {
        // Adds this session's whole minutes to the running total; a session under 60 s adds 0.
        int lastTimes = Prefs.getInstance().getInt("tag_total_exercise_time", 0);
        int thisTimes = exercise + lastTimes;
        Prefs.getInstance().putInt("tag_total_exercise_time", thisTimes);
        long ld = Prefs.getInstance().getLong("tag_last_time", 0);
        long cd = System.currentTimeMillis();
        // Two sessions count as one day when their formatted year-month-day strings match.
        boolean newDay = !DateUtils.formatYmd(ld).equals(DateUtils.formatYmd(cd));
        if (ld == 0 || newDay) {
            // 更新成就总锻炼天数
            int time = Prefs.getInstance().getInt("tag_total_workouts", 0) + 1;
            // tipText shows the workout-day total only on the first session of a day; later
            // sessions that day leave it as set elsewhere.
            tipText.setText(getString(R.string.tip_finish_sub2, String.valueOf(time)));
            Prefs.getInstance().putInt("tag_total_workouts", time);
            // A positive id means the new total is one of totalWorkoutDays, for example 30 days
            // gives id 20030, which marks the achievement complete and selects its icon.
            int totalWorkoutAchievementId = getTotalWorkoutAchievementId(time);
            if (totalWorkoutAchievementId > 0) {
                ContentValues values = new ContentValues();
                values.put("isComplate", true);
                AchievementDao.getInstance(FinishFemActivity_yi.this)
                        .updateTypeIndex(values, totalWorkoutAchievementId);

                AchievementDialog dialog = new AchievementDialog(FinishFemActivity_yi.this);
                dialog.setTitle(getString(R.string.tip_achievement_top2_2, String.valueOf(time)));
                dialog.setMessage(getString(R.string.tip_achievement_top2));
                dialog.setIcon(AchievementIcons.icons.get(totalWorkoutAchievementId));
                // Dialog ids reuse the achievement id scheme, here 20000 plus the day total.
                dialog.setId(time + 20000);
                dialog.show();
            }
        }
        // Stored on every session, including repeats on the same day, so the next comparison
        // always uses the latest finish.
        Prefs.getInstance().putLong("tag_last_time", cd);
        //记录连续锻炼天数
        String format = DateUtils.formatDayId(ld);
        String format1 = DateUtils.formatDayId(cd);
        int ld2 = Integer.parseInt(format);
        int cd2 = Integer.parseInt(format1);
        Logger.log("TAG", "ld2: " + ld2);
        Logger.log("TAG", "cd2: " + cd2);
        // The stored streak count; 0 means none has started, which lets the first session start it
        // at 1.
        int iscon = Prefs.getInstance().getInt("tag_total_continuous_workouts", 0);
        // The streak grows only when the stored count is 0 or the last day is the day before
        // today, for example 20240517 after 20240516 or 20240601 after 20240531. A longer gap
        // restarts the count at 1; a second session on the same day leaves it as it is.
        if ((iscon == 0) || DateUtils.formatDayId(DateUtils.dayBefore(cd)).equals(format)) {
            iscon = iscon + 1;
            Prefs.getInstance().putInt("tag_total_continuous_workouts", iscon);
            // Ids in the 10000 range are streak achievements, for example a 7-day streak gives
            // 10007.
            int streakAchievementId = getStreakAchievementId(iscon);
            //如果大于0说明是预期的 成就n天
            if (streakAchievementId > 0) {
                ContentValues values = new ContentValues();
                values.put("isComplate", true);
                AchievementDao.getInstance(FinishFemActivity_yi.this)
                        .updateTypeIndex(values, streakAchievementId);

                AchievementDialog dialog = new AchievementDialog(FinishFemActivity_yi.this);
                dialog.setTitle(getString(R.string.tip_achievement_top1_1, String.valueOf(iscon)));
                dialog.setMessage(getString(R.string.tip_achievement_top1));
                dialog.setIcon(AchievementIcons.icons.get(streakAchievementId));
                // The dialog id matches the streak achievement id, 10000 plus the streak length.
                dialog.setId(iscon + 10000);
                dialog.show();
            }
        } else if (newDay) {
            // Reached only on a new day after a gap of more than one day, so the streak restarts
            // at 1.
            Prefs.getInstance().putInt("tag_total_continuous_workouts", 1);
        }
    }

    //当前连续锻炼的天数  是否刚好是成就的天数
    public final int getStreakAchievementId(int days) {
        // Returns 10000 plus the days when they equal an entry in streakDays, else -1. With
        // thresholds up to 100, the ids stay below the 20000 range.
        for (int i = 0; i < streakDays.length; i++) {
            if (this.streakDays[i] == days) {
                //10000开头 是成就id开头
                return days + 10000;
            }
        }
        return -1;
    }

    //到达总锻炼天数成就id
    public final int getTotalWorkoutAchievementId(int days) {
        // Returns 20000 plus the days when they equal an entry in totalWorkoutDays, else -1, for
        // example 365 gives 20365.
        for (int i = 0; i < totalWorkoutDays.length; i++) {
            if (this.totalWorkoutDays[i] == days) {
                return days + 20000;
            }
        }
        return -1;
    }


    // 更新成就 数量
    //更新锻炼数量
    public final void recordExerciseCount() {
        //锻炼的总动作数
        int exeTime = Prefs.getInstance().getInt("tag_total_exercise_number", 0) + 1;
        // Counts finished sessions, one per visit to this screen whatever the number of actions,
        // for example the 7th session gives id 30007.
        Prefs.getInstance().putInt("tag_total_exercise_number", exeTime);
        // Ids in the 30000 range are session-count achievements; -1 means the new total is not a
        // threshold.
        int exerciseNumAchievementId = getExerciseAchievementId(exeTime);
        if (exerciseNumAchievementId > 0) {
            ContentValues values = new ContentValues();
            values.put("isComplate", true);
            AchievementDao.getInstance(FinishFemActivity_yi.this)
                    .updateTypeIndex(values, exerciseNumAchievementId);

            AchievementDialog dialog = new AchievementDialog(FinishFemActivity_yi.this);
            dialog.setTitle(getString(R.string.tip_achievement_top3_3, String.valueOf(exeTime)));
            dialog.setMessage(getString(R.string.tip_achievement_top3));
            dialog.setIcon(AchievementIcons.icons.get(exerciseNumAchievementId));
            dialog.setId(exeTime + 30000);
            dialog.show();
        }
        //总共消耗掉的能量
        int preKcal = Prefs.getInstance()
                .getInt("tag_total_exercise_kcal", 0);
        // Adds this session's kcal to the lifetime total kept in Prefs.
        int kcal = sevenFourInfo.getKcal();
        int currKcal = preKcal + kcal;
        Prefs.getInstance().putInt("tag_total_exercise_kcal", currKcal);
        // Marks the session's pid as recorded in DayRecordStore.
        DayRecordStore.getInstance(FinishFemActivity_yi.this)
                .markRecorded(true, sevenFourInfo.getPid());
        // The Prefs key is the workout type name itself, and its value is the furthest day reached
        // for that type, with 0 meaning none.
        int dayPosition = Prefs.getInstance().getInt(typeName,0);
        // Progress only moves forward: with 3 stored and cosIndex 4, 5 is stored, while repeating
        // an earlier day leaves 3 in place.
        if ((sevenFourInfo.getCosIndex() + 1) > dayPosition) {
            Prefs.getInstance().putInt(typeName, sevenFourInfo.getCosIndex() + 1);
            // For 7x4 plans the current-day counter is set to the same furthest day, but only
            // while its stored value is below 30.
            if (is7x4 && Prefs.getInstance()
                    .getInt(typeName + "tag_current_day", 0) < 30) {
                // 每次完成都向后加一天
                Prefs.getInstance().putInt(
                        typeName + "tag_current_day",
                        sevenFourInfo.getCosIndex() + 1
                );
            }
        }
    }

    //到达锻炼数量
    public final int getExerciseAchievementId(int exeNumbers) {
        // Returns 30000 plus the count when it equals an entry in exerciseCounts, else -1, for
        // example 100 gives 30100.
        for (int i = 0; i < exerciseCounts.length; i++) {
            if (exerciseCounts[i] == exeNumbers) {
                //万数量
                return exeNumbers + 30000;
            }
        }
        return -1;
    }

    //停止动画
    public final void stopAnimation(View view) {
        // The null check lets onDestroy pass icons without checking whether they were bound.
        if (view != null) {
            view.clearAnimation();
        }
    }

    //从 右到左
    public final void animateSlideInFromRight(View view) {
        // Fades in while moving from 300 px right and 300 px up back to the layout position over 3
        // s, overshooting before it settles.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder translaX = PropertyValuesHolder.ofFloat(
                "translationX", 300f, 0f);
        PropertyValuesHolder translaY = PropertyValuesHolder.ofFloat(
                "translationY", -300f, 0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                alpha, translaX, translaY);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        objectAnimator.start();
    }

    /**
     * Mirror of animateSlideInFromRight: it starts 300 px left and 300 px down and fades in over
     * the same 3 s.
     */
    public final void animateSlideInFromLeft(View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder translaX = PropertyValuesHolder.ofFloat(
                "translationX", -300f, 0f);
        PropertyValuesHolder translaY = PropertyValuesHolder.ofFloat(
                "translationY", 300f, 0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                alpha, translaX, translaY);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        objectAnimator.start();
    }

    //alpha
    public final void animateScaleIn(View view) {
        // Runs two animators at once, a 1 s linear fade and a 3 s overshooting scale from 0 to 1,
        // so the view is fully opaque before it reaches full size.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(view,
                pvh1, pvh2);
        objectAnimator1.setDuration(3000);
        objectAnimator1.setInterpolator(new AnticipateOvershootInterpolator());
        objectAnimator1.start();
    }

    /**
     * The scale keyframes 0, 1, 1.5 and 1 are spaced evenly over the 3 s, so the view grows,
     * swells to 1.5 times and shrinks back while turning a full 360 degrees on the Y axis.
     */
    public final void animateSpinIn(View view) {
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("scaleX", 0, 1f, 1.5f, 1);
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleY", 0, 1f, 1.5f, 1);
        PropertyValuesHolder pvh3 = PropertyValuesHolder.ofFloat("rotationY", 0f, 360f);
        PropertyValuesHolder pvh4 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                pvh4, pvh3, pvh1, pvh2);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        objectAnimator.start();
    }

    /**
     * Both callbacks are built when the activity is constructed and keep a reference to it.
     */
    public RemindDialog.Listener remindSetListener
            = new RemindSetListener(FinishFemActivity_yi.this);
    /**
     * 选项回调
     */
    public OptionDialog.Listener optionCallback = new OptionCallback(FinishFemActivity_yi.this);

    public void callOutMethod() {}

    //最多删除一个字符后是否为回文
    public boolean validPalindrome(String s) {
        // Checks whether s reads the same both ways after deleting at most one character; an empty
        // string gives true, for example "abca" gives true and "abc" gives false.
        return validPalindrome(s, 0, 0, s.length()-1);
    }
    /**
     * Writes the field directly and returns the same value so the caller can chain on it.
     */
    public static float setBmi(FinishFemActivity_yi activity,
                         float bmi) {
        activity.bmi = bmi;
        return bmi;
    }

    /**
     * Walks i and j inward; at the first mismatch it retries once skipping the left or the right
     * character, with cnt counting deletions, so a second mismatch on a branch makes cnt 2 and
     * returns false.
     */
    private boolean validPalindrome(String str, int cnt, int i, int j) {
        // The three judgeSquareSum results are not read, so these calls do not change what this
        // method returns.
        judgeSquareSum(cnt);
        judgeSquareSum(i);
        judgeSquareSum(j);
        if (cnt > 1) return false;
        while (i < j) {
            if (str.charAt(i) != str.charAt(j)) {
                return validPalindrome(str, cnt + 1, i + 1, j) || validPalindrome(str, cnt + 1, i, j - 1);
            } else {
                i += 1;
                j -= 1;
            }
        }
        return true;
    }
    /**
     * Checks whether c equals a² + b² by moving a up from 0 and b down from the floor of √c until
     * they cross. For example, c = 5 starts with b = 2: 4 < 5 so a = 1, then 4 + 1 = 5 gives true;
     * a negative c gives b = 0 and returns false.
     */
    public boolean judgeSquareSum(int c) {
        int a=0,b=0;
        b=(int)Math.sqrt(c);
        while(a<=b){
            if(b*b+a*a==c) return true;
            else if(b*b+a*a<c) a++;
            else b--;
        }
        // hasGroupsSizeX returns false at once for null, so this call has no effect on the result.
        hasGroupsSizeX(null);
        return false;
    }
    /**
     * Returns true when the values can be split into groups of one size of at least 2, judged by
     * the gcd of the run lengths. Null or fewer than two elements give false, and the caller's
     * array is sorted in place.
     */
    public boolean hasGroupsSizeX(int[] deck) {
        if(deck==null)
            return false;
        if(deck.length<2)
            return false;
        int sum =1;
        ArrayList<Integer> arrayList =new ArrayList<>();
        Arrays.sort(deck);
        //去重
        for(int i = 0;i<deck.length-1;i++){
            // After sorting, equal values are adjacent, so each run length is counted and stored
            // when the value changes; the final run is added after the loop.
            if(deck[i]==deck[i+1])
                sum++;
            else {
                arrayList.add(sum);
                sum=1;
            }
        }
        arrayList.add(sum);
        int[] reaults_arr = new int[arrayList.size()];
        for(int i = 0;i<arrayList.size();i++)
            reaults_arr[i]=arrayList.get(i);
        // Sorting puts the smallest run length first. For {1,1,2,2,2,2} the lengths are [2,4] and
        // gcd(4,2) = 2, so the result is true.
        Arrays.sort(reaults_arr);
        //只有一种
        if(reaults_arr.length==1)
            return true;
        else {
            // Any run length whose gcd with the smallest run is 1 makes equal groups impossible,
            // so the method returns false there.
            for(int i = 1;i<arrayList.size();i++){
                if(gcd(reaults_arr[i],reaults_arr[0])==1) return false;
            }
        }
        return true;
    }
    public int gcd(int a, int b){
        // Puts the larger of the two in a, then recurses Euclid-style on (b, a mod b) until b is
        // 0. Here the first argument is never smaller than the second, so gcd(4,2) goes to
        // gcd(2,0) and returns 2.
        a = a>=b?a:b;
        return b!=0?gcd(b,a%b):a;
    }
}
