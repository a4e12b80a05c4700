/*
 * Runs a timed workout session screen. initData reads the action list and plan values from the
 * launching Intent, sorts the actions and shows the first one as an ExerciseFragment. showExercise
 * either swaps in the fragment for a later index or, past the last action, formats the elapsed
 * timer as mm:ss and starts FinishFemActivity_yi before finishing. Pausing and resuming switch the
 * TimerText, its visibility and the shared MusicPlayer state together. A full wake lock is created
 * in initViews, acquired in onResume and released in onPause. The class also holds standalone
 * helpers for letter-case permutations and a digit-rule count.
 */
package com.pelteria.home.activitys;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelteria.home.JSApp_yi;
import com.pelteria.home.workout.ActionSorter;
import com.pelteria.home.workout.ActionSorterImpl;
import com.pelteria.home.workout.ActivityNavigator;
import com.pelteria.home.workout.AdHolder;
import com.pelteria.home.workout.AdManager;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.EventLogger;
import com.pelteria.home.workout.ExerciseFragment;
import com.pelteria.home.workout.ExitCancelListener;
import com.pelteria.home.workout.ExitConfirmListener;
import com.pelteria.home.workout.ExitDialog;
import com.pelteria.home.workout.MusicPlayer;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SevenFourInfo;
import com.pelteria.home.widget.TimerText;
import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdManager.AdListener; loadAd registers this activity as the listener, and adHandle,
 * adHolder, adContainer and adManager hold the ad state used there and in onBackPressed.
 */
public class PlayingFemActivity_yi extends BaseActivity implements AdManager.AdListener {
    public static final String TAG = "com.pelteria.home.activitys.PlayingFemActivity_yi";

    public TimerText timerText;
    public boolean paused;
    public PowerManager.WakeLock wakeLock;
    public int day;
    public int week;
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initViews() {
        // The wake lock is only created here; holding it is left to onResume so it is taken and
        // released in step with the activity's visibility.
        super.initViews();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
        }
        timerText = (TimerText)findViewById(R.id.timerText);
        adContainer = (FrameLayout) findViewById(R.id.fl_ad_container);
        timerText.start();
        JSApp_yi.setFromAd(true);
    }

    /**
     * Uses the singleton AdManager. The holder is initialised and loaded only when no ad handle
     * exists yet and the manager supplied a holder, but the listener is set again on every call.
     */
    public void loadAd(){
        EventLogger.log(this, "null", "null", "80001_show_training_ad");
        if (adManager == null) {
            adManager = AdManager.getInstance(this);
        }
        adHolder = adManager.getAdHolder();
        if (adHandle == null && adHolder != null) {
            adHolder.init(0);
            adHolder.load();
        }
        adManager.setListener(this);
    }

    /**
     * 暂停
     */
    public void pauseWorkout() {
        // The paused flag and the TimerText pause state are set together so isPaused and the timer
        // agree.
        paused = true;
        timerText.setPuase(paused);

        boolean musicOn = Prefs.getInstance().getBoolean("tag_music_off", true);

        if (musicOn) {
            // State 0 is the value used for pausing, paired with state 2 in resumeWorkout.
            MusicPlayer.getInstance().setState(0);
        }
        timerText.setVisibility(View.INVISIBLE);
    }

    /**
     * 重新开始
     */
    public void resumeWorkout() {
        paused = false;
        timerText.setPuase(paused);

        boolean musicOn = Prefs.getInstance().getBoolean("tag_music_off", true);

        if (musicOn) {
            onMusicStateChanged(musicOn);
            MusicPlayer.getInstance().setState(2);
        }
        timerText.setVisibility(View.VISIBLE);
    }

    /**
     * 音乐状态改变
     */
    public void onMusicStateChanged(boolean turnOn) {

    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before a content view is set, so the window flags
        // are applied here, ahead of returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_exercise_detail;
    }

    public ArrayList<SevenFourInfo.WorkoutAction> actions;
    public SevenFourInfo sevenFourInfo;
    public String typeName;
    public boolean sevenByFour;

    /**
     * Fills path one position at a time. Digits are copied once and any other character branches
     * twice, lowercase first and then uppercase. When index reaches the end, a new String copy of
     * path is added, so later overwrites of path do not change stored results. For "a1" this
     * yields "a1", then "A1".
     */
    private void backtrack(char[] s, List<String> res, char[] path, int index) {
        if (index == s.length) {
            res.add(new String(path));
            return;
        }
        if (Character.isDigit(s[index])) {
            path[index] = s[index];
            backtrack(s, res, path, index + 1);
        } else {
            path[index] = Character.toLowerCase(s[index]);
            backtrack(s, res, path, index + 1);
            path[index] = Character.toUpperCase(s[index]);
            backtrack(s, res, path, index + 1);
        }
    }


    /**
     * Returns null for any other type, and that null is passed on as the format argument of the
     * completion log in showExercise.
     */
    public final String toWorkoutCode(String type){
/*
副标题确认：
full_body---FULL
legs_workout---LEGS
abs_workout---ABS
gluteus_workout---GLUTEUS
*/
        if("abs_workout".equals(type)) return "ABS";
        if("full_body".equals(type)) return "FULL";
        if ("gluteus_workout".equals(type)) return "GLUTEUS";
        if ("legs_workout".equals(type)) return "LEGS";
        return null;
    }

    /**
     * Produces 2^k strings for k non-digit characters; an empty input yields one empty string.
     */
    public List<String> letterCasePermutation(String s) {
        List<String> res = new ArrayList<>();
        char[] path = new char[s.length()];
        char[] chars = s.toCharArray();
        backtrack(chars,res,path,0);
        return res;
    }

    /**
     * Non-letters are written into path once, before the loop. Each integer i from 0 to
     * 2^letterCount-1 then picks the case of every letter, with bit j controlling the j-th letter.
     * For "a1b" the letters sit at 0 and 2: i=1 gives "A1b", i=2 gives "a1B" and i=3 gives "A1B".
     */
    public List<String> letterCasePermutation2(String s) {
        List<String> res = new ArrayList<>();
        char[] chars = s.toCharArray();
        char[] path = new char[chars.length];
        // 统计字母的个数
        int letterCount = 0;
        // 保存字母出现的索引位置
        List<Integer> index = new ArrayList<>();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                letterCount++;
                index.add(i);
            } else {
                path[i] = chars[i];
            }
        }

        // 从0开始，到2的letterCount次方-1，求出子集
        for (int i = 0; i < (1 << letterCount); i++) {
            // 获取字母出现的索引位置
            for (int j = 0; j < letterCount; j++) {
                int idx = index.get(j);
                if (((1 << j) & i) > 0) {
                    // 字母大写
                    path[idx] = Character.toUpperCase(chars[idx]);
                } else {
                    // 字母小写
                    path[idx] = Character.toLowerCase(chars[idx]);
                }
            }
            res.add(new String(path));
        }
        return res;
    }

    @Override
    public void initData() {
        // Requires the "actions" extra to be a non-empty list, because actions.get(0) runs
        // unconditionally. day and week fall back to 1 when absent.
        super.initData();
        ActionSorter<SevenFourInfo.WorkoutAction> sorter = new ActionSorterImpl();
        actions = (ArrayList<SevenFourInfo.WorkoutAction>) getIntent().getSerializableExtra("actions");
        sevenFourInfo = (SevenFourInfo) getIntent().getSerializableExtra("sevenFourInfo");
        typeName = getIntent().getStringExtra("type_name");
        sevenByFour = getIntent().getBooleanExtra("is7x4",false);
        day = getIntent().getIntExtra("day", 1);
        week = getIntent().getIntExtra("week", 1);
        // Sorting happens before index 0 is taken, so the first fragment and every later
        // showExercise index refer to the sorted order.
        sorter.sort(actions);
        SevenFourInfo.WorkoutAction firstAction = actions.get(0);
        ExerciseFragment firstFragment = new ExerciseFragment();
        firstFragment.setExercise(firstAction);
        firstFragment.setCurrentIndex(0);
        firstFragment.setPauseCount(day);
        firstFragment.setLeftCount(week);
        firstFragment.setActionDesc(typeName);
        firstFragment.setTotalCount(actions.size());
        exerciseFragment = firstFragment;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.container_layout, exerciseFragment);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the first fragment be attached even if state has already
        // been saved.
        transaction.commitAllowingStateLoss();
        // Resuming at the end starts the timer display and music for the first exercise.
        resumeWorkout();
    }

    public ExerciseFragment exerciseFragment;

    /**
     * An index at or past the end of the list completes the session; any smaller index replaces
     * the current fragment.
     */
    public void showExercise(final int index) {
        if (index >= actions.size()) {
            String minutes;
            // Both fields are zero-padded to two digits, so 5 minutes 7 seconds becomes "05:07"
            // and 12 minutes 30 seconds becomes "12:30".
            if(timerText.getMinutes() < 10){
                minutes = "0" + timerText.getMinutes();
            }else{
                minutes = ""+timerText.getMinutes() ;
            }
            String seconds;
            if(timerText.getSeconds() < 10){
                seconds = ":0" + timerText.getSeconds() ;
            }else{
                seconds = ":"+timerText.getSeconds() ;
            }
            String total = minutes+seconds;
            /**
             * 完成所有
             */
            EventLogger.log(PlayingFemActivity_yi.this, "20005", "content_20005", getString(R.string.action_20005, toWorkoutCode(typeName)));
            Intent intent = new Intent(PlayingFemActivity_yi.this, FinishFemActivity_yi.class);
            intent.putExtra("sevenFourInfo", sevenFourInfo);
            intent.putExtra("type_name", typeName);
            intent.putExtra("totalTime", total);
            intent.putExtra("is7x4",sevenByFour);
            ActivityNavigator.start(this, intent);

            finish();
        } else {
            Log.e(TAG, "onExerciseChange index index index : " + index);
            final SevenFourInfo.WorkoutAction action = actions.get(index);
            ExerciseFragment newFragment = new ExerciseFragment();
            newFragment.setExercise(action);
            newFragment.setCurrentIndex(index);
            newFragment.setPauseCount(day);
            newFragment.setLeftCount(week);
            newFragment.setActionDesc(typeName);
            newFragment.setTotalCount(actions.size());
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            // The old fragment is removed through the field before the field is pointed at the new
            // one. Reassigning first would remove the fragment that is about to be added.
            tx.remove(exerciseFragment);
            tx.commit();
            exerciseFragment = newFragment;
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container_layout, exerciseFragment);
            transaction.commit();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the workout. The exit dialog is dismissed so it is not left
        // over a backgrounded activity.
        pauseWorkout();
        if(exitDialog!=null&&exitDialog.isShowing()){
            exitDialog.dismiss();
        }
        if (wakeLock != null) {
            // This release balances the acquire in onResume.
            wakeLock.release();
        }
    }

    /**
     * Counts the integers 1..N whose digits include none of 3, 4 or 7 and at least one of 2, 5, 6
     * or 9. A forbidden digit breaks out with v still above 0, which skips that number. For N=10
     * the count is 4 (2, 5, 6, 9).
     */
    public int rotatedDigits(int N) {
        int ans = 0;
        for (int i = 1; i <= N; ++i) {
            boolean zoid = false;
            int v = i;
            while (v > 0) {
                int d = v % 10;
                if (d == 3 || d == 4 || d == 7) {
                    break;
                }
                if (d == 6 || d == 9 || d == 2 || d == 5) {
                    zoid = true;
                }
                v /= 10;
            }
            if (v > 0) continue;

            if (zoid) {
                ans++;
            }
        }
        letterCasePermutation(String.valueOf(N));
        letterCasePermutation2(String.valueOf(N));
        return ans;
    }
    public ExitDialog exitDialog;

    @Override
    public void onBackPressed() {
        if (adHandle != null && adHandle.isShowing()) {
            adContainer.removeAllViews();
            adHandle.close();
        } else {
            if (exitDialog == null) {
                exitDialog = new ExitDialog(this);
            }
            exitDialog.setConfirmListener(new ExitConfirmListener(this));
            exitDialog.setCancelListener(new ExitCancelListener(this));
            exitDialog.show();
        }
        pauseWorkout();
        onMusicStateChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so it does not keep counting after the activity is gone.
        onMusicStateChanged(false);
        timerText.stop();
    }

    public AdHolder adHolder;
    public AdManager.Ad adHandle;
    public FrameLayout adContainer;
    public AdManager adManager;

    @Override
    public void finish() {
        // Every exit logs this event, including the completion path in showExercise, which calls
        // finish.
        EventLogger.log(this, "70001", "content_70001", getString(R.string.action_70001, "training_page"));
        super.finish();
    }
}
