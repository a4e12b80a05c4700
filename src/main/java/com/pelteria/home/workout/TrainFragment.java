/*
 * Drives the training tab. It inflates one card per course from CourseRepository and shows each
 * plan's days left and percent from preferences. It also shows the exercise, kcal and time totals,
 * and either a goal prompt or the latest course's progress. onActivityCreated and refresh both run
 * stats, then course cards, then goal progress; goal progress reads the courses list that the card
 * pass fills. Click listeners are separate classes built with this fragment, and they reach its
 * state through the static accessors at the end.
 */
package com.pelteria.home.workout;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelteria.home.activitys.SevenDayFemActivity_yi;
import com.pelteria.home.widget.GoalViewOrLatestProgressView;
import com.pelteria.home.widget.MainProgressBar;
import com.gym.homeexercise.free.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainFragment extends BaseFragment<CourseRepository> {
    /**
     * Cards keyed by course tag. Each render puts the new card under the same tag, replacing the
     * earlier one.
     */
    public final Map<String, View> itemViews = new HashMap<>();
    public final Map<String, View> overlayViews = new HashMap<>();
    /**
     * Preference key prefixes for the plans, indexed by course position. openWorkoutDetail and
     * getTypeLabel use the same order.
     */
    public final String[] workoutTypes = new String[]{"abs_workout", "full_body", "gluteus_workout", "legs_workout"};
    public TextView sevenFourTitle;
    public TextView singleTitle;
    public TextView exerciseNumber;
    public TextView kcalNumber;
    public TextView timeNumber;
    public CardView recordLayout;
    public LinearLayout sevenFourLayout;
    public LinearLayout singleLayout;
    public GoalViewOrLatestProgressView progressView;
    public TextView setAGoalButton;
    public CardView setGoalLayout;
    public LinearLayout adContainer;
    public View lastSportView;
    /**
     * Cached from tag_set_a_goal by refreshGoalProgress and read by listeners through
     * hasGoal(fragment).
     */
    public boolean hasGoal;
    /**
     * Filled by renderCourseItems and null until then, so anything reading it must run after the
     * first render.
     */
    public List<Course> courses;

    @Override
    public String getFragmentName() {
        return TrainFragment.class.getName();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Assigned after super, so the base setup runs first and this repository is the one later
        // calls use.
        presenter = new CourseRepository(getHostContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_train;
    }

    @Override
    public void initViews() {
        super.initViews();

        sevenFourLayout = rootView.findViewById(R.id.sevenFourLayout);
        //设置我的目标布局
        setGoalLayout = rootView.findViewById(R.id.setGoalLayout);
        singleLayout = rootView.findViewById(R.id.singleLayout);
        sevenFourTitle = rootView.findViewById(R.id.sevenFourTitle);
        singleTitle = rootView.findViewById(R.id.singleTitle);
        exerciseNumber = rootView.findViewById(R.id.exerciseNumber);
        kcalNumber = rootView.findViewById(R.id.kcalNumber);
        //锻炼总时长显示
        timeNumber = rootView.findViewById(R.id.timeNumber);
        //锻炼统计布局
        recordLayout = rootView.findViewById(R.id.recordLayout);
        //设置的目标环形进度
        progressView = rootView.findViewById(R.id.gp_progress);
        //上次运动的视图
        lastSportView = rootView.findViewById(R.id.tv_last_sport);
        //设置目标按钮
        setAGoalButton = rootView.findViewById(R.id.setAGoalBtn);
        //广告容器
        adContainer = rootView.findViewById(R.id.ll_ad_container);

        // The listener fields are initialised when the fragment is constructed, so they already
        // exist when they are attached here.
        recordLayout.setOnClickListener(recordClickListener);
        setAGoalButton.setOnClickListener(setGoalClickListener);
        // A new loader is created and run on every view setup; nothing keeps a reference to it.
        new ProgressLoader(getHostContext()).load();
        progressView.setOnSaveListener(new ProgressSaveListener(this));
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Cards are rendered before goal progress because refreshGoalProgress indexes into
        // courses.
        refreshStats();
        renderCourseItems();
        refreshGoalProgress();
    }

    /**
     * Does nothing; views keep their content until refresh runs again.
     */
    @Override
    public void onHide() {
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshStats();
        renderCourseItems();
        refreshGoalProgress();
    }

    public final void renderCourseItems() {
        //获取仓库里面所有的课程信息
        courses = presenter.getCourses();
        // Clearing first stops repeated renders from stacking duplicate cards.
        sevenFourLayout.removeAllViews();
        for (int index = 0; index < courses.size(); index++) {
            Course course = courses.get(index);
            // Inflating with no parent drops the root's XML layout params, so they are set
            // explicitly below.
            View itemView = LayoutInflater.from(getHostContext())
                    .inflate(R.layout.layout_train_item3, null);
            ImageView itemBgImage = itemView.findViewById(R.id.itemBgImage);
            TextView titleTextView = itemView.findViewById(R.id.itemTitle);
            TextView itemDayLeftText = itemView.findViewById(R.id.dayLeftText);
            TextView percentText = itemView.findViewById(R.id.percentText);
            MainProgressBar mainProgressBar = itemView.findViewById(R.id.mainProgressBar);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // 5 dp margins on the left, right and bottom, converted to pixels for the screen
            // density.
            params.leftMargin = Dimens.dpToPx(5.0F);
            params.rightMargin = Dimens.dpToPx(5.0F);
            params.bottomMargin = Dimens.dpToPx(5.0F);
            itemView.setLayoutParams(params);
            String typeName = getHostContext().getString(course.getNameRes());
            itemBgImage.setImageResource(course.getIconRes());
            titleTextView.setText(typeName);
            // Every card shares one listener, so the view tag is what tells the cards apart.
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(course.getTag());
            itemViews.put(course.getTag(), itemView);
            sevenFourLayout.addView(itemView);
            // Cards at positions up to 5 get the progress row, read from the workoutTypes key at
            // the same position.
            if (index <= 5) {
                mainProgressBar.setVisibility(View.VISIBLE);
                String workoutType = workoutTypes[index];
                // Plans run 28 days. Example: stored day 10 shows 18 days left and 35%, since the
                // percent is truncated to an int.
                int currentDay = Prefs.getInstance().getInt(workoutType + "tag_current_day", 0);
                itemDayLeftText.setText(formatString(R.string.tip_days_left, new Object[]{String.valueOf(28 - currentDay)}));
                float percent = currentDay * 1.0F / 28.0F * 100.0F;
                percentText.setText((int) percent + "%");
                // At day 0 the bar keeps its inflated state instead of being set to zero.
                if (currentDay > 0) {
                    mainProgressBar.setTotal(28);
                    mainProgressBar.setProgress(currentDay);
                }
            }
        }
        loadAds();
    }

    public final void loadAds() {
    }

    /**
     * One listener instance shared by all course cards, built at construction with this fragment.
     */
    public View.OnClickListener itemClickListener = new CourseItemClickListener(this);

    public final void refreshGoalProgress() {
        //上次用户运动 课程 的索引
        int latestCourseIndex = Prefs.getInstance().getInt("tag_latest_course_index", 0);
        hasGoal = Prefs.getInstance().getBoolean("tag_set_a_goal");
        // Without a goal, the goal prompt is shown and the last-sport label is hidden.
        if (!hasGoal) {
            lastSportView.setVisibility(View.GONE);
            progressView.showGoal();
            return;
        }
        lastSportView.setVisibility(View.VISIBLE);
        // One stored index selects both the plan key and the course, so it must be below both
        // lengths. For example, 2 shows gluteus_workout with courses.get(2).
        progressView.showLatestProgress(workoutTypes[latestCourseIndex], courses.get(latestCourseIndex));
    }

    public final void refreshStats() {
        int exerciseNumberInt = Prefs.getInstance().getInt("tag_total_exercise_number", 0);
        exerciseNumber.setText(String.valueOf(exerciseNumberInt));
        int exerciseKcalInt = Prefs.getInstance().getInt("tag_total_exercise_kcal", 0);
        kcalNumber.setText(String.valueOf(exerciseKcalInt));
        int exerciseTimeInt = Prefs.getInstance().getInt("tag_total_exercise_time", 0);
        timeNumber.setText(String.valueOf(exerciseTimeInt));
        // The record card is hidden only when all three totals are zero; any nonzero total shows
        // it.
        if (exerciseNumberInt == 0 && exerciseKcalInt == 0 && exerciseTimeInt == 0) {
            recordLayout.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.VISIBLE);
        }
        // Marks each day of the current week finished when some workout record has an equal ymd
        // string. The break stops at the first match for that day.
        List<WeekDay> all = DateUtils.getCurrentWeek();
        List<WorkoutRecord> workoutRecordList = WorkoutRecordDao.getInstance(BaseApplication.getContext()).queryAll();
        // A null or empty week skips matching. The record list is iterated as returned.
        if (all != null && !all.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                WeekDay info = all.get(i);
                for (WorkoutRecord record : workoutRecordList) {
                    if (info.getYmd().equals(record.getYmdId())) {
                        Logger.log("TAG", info.getYmd() + "ymd: 匹配" + record.getYmdId());
                        info.setFinished(true);
                        break;
                    }
                }
            }
        }
    }

    public View.OnClickListener recordClickListener = new RecordClickListener(this);
    public View.OnClickListener weekClickListener = new WeekClickListener(this);

    public final void openWorkoutDetail(int cosIndex) {
        Intent intent = new Intent(getHostContext(), SevenDayFemActivity_yi.class);
        // Indices 0 to 3 map to the four plan names. Any other index starts the activity with no
        // type_name extra.
        switch (cosIndex) {
            case 0:
                intent.putExtra("type_name", "abs_workout");
                break;
            case 1:
                intent.putExtra("type_name", "full_body");
                break;
            case 2:
                intent.putExtra("type_name", "gluteus_workout");
                break;
            case 3:
                intent.putExtra("type_name", "legs_workout");
                break;
        }
        // Logs event 10004 for this course before opening the detail screen.
        logContentEvent(cosIndex, "10004", R.string.action_10004);
        startActivity(intent);
    }

    /**
     * Any index other than 0, 1 or 2 falls through to LEGS, including negatives and values above
     * 3.
     */
    public final String getTypeLabel(int cosIndex) {
        if (cosIndex == 0) {
            return "ABS";
        } else if (cosIndex == 1) {
            return "FULL";
        } else if (cosIndex == 2) {
            return "GLUTEUS";
        }
        return "LEGS";
    }

    /**
     * The content id is content_ plus the event type, and the label is actionRes formatted with
     * the type label. For example, index 1 with 10004 gives content_10004 and the string formatted
     * with FULL.
     */
    public final void logContentEvent(int cosIndex, String eventType, int actionRes) {
        String type = getTypeLabel(cosIndex);
        String contentId = "content_" + eventType;
        String label = getHostContext().getString(actionRes, type);
        EventLogger.log(getHostContext(), eventType, contentId, label);
    }

    public View.OnClickListener setGoalClickListener = new SetGoalClickListener(this);

    // Accessors used by the listener classes.
    public static void startSevenDayActivity(TrainFragment fragment, int cosIndex) {
        fragment.openWorkoutDetail(cosIndex);
    }

    public static List getCourses(TrainFragment fragment) {
        // Returns the fragment's own list, which is null before the first render.
        return fragment.courses;
    }

    public static GoalViewOrLatestProgressView getProgressView(TrainFragment fragment) {
        return fragment.progressView;
    }

    public static boolean hasGoal(TrainFragment fragment) {
        return fragment.hasGoal;
    }

    public static String[] getWorkoutTypes(TrainFragment fragment) {
        // Returns the array itself, so writes through it change the keys this fragment reads.
        return fragment.workoutTypes;
    }

    public static void logContentEvent(TrainFragment fragment, int cosIndex, String eventType, int actionRes) {
        fragment.logContentEvent(cosIndex, eventType, actionRes);
    }
}
