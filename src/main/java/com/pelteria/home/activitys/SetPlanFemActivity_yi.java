/*
 * Shows and edits how many workout days a plan has. initViews reads the stored count from Prefs,
 * defaulting to 4, shows it in the days label and attaches back, save and days click listeners
 * that are each given this activity. Static getters and setters expose days, planPicker and
 * daysText on a given instance, and each setter returns the value it stores. The class also
 * carries two standalone routines, a topological ordering and a parity-based reflection result.
 */
package com.pelteria.home.activitys;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.workout.BackClickListener;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.DaysChangeListener;
import com.pelteria.home.workout.DaysClickListener;
import com.pelteria.home.workout.PlanPicker;
import com.pelteria.home.workout.Prefs;
import com.pelteria.home.workout.SaveClickListener;
import com.gym.homeexercise.free.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class SetPlanFemActivity_yi extends BaseActivity {
    public TextView daysText;
    public ImageView backButton;
    public RelativeLayout daysLayout;
    public PlanPicker planPicker;
    public TextView saveButton;
    public int days;
    /**
     * Created when the instance is constructed and bound to this activity.
     */
    public PlanPicker.Listener daysListener = new DaysChangeListener(this);

    public static int getDays(SetPlanFemActivity_yi activity) {
        return activity.days;
    }

    public static PlanPicker getPlanPicker(SetPlanFemActivity_yi activity) {
        return activity.planPicker;
    }

    public static TextView getDaysText(SetPlanFemActivity_yi activity) {
        return activity.daysText;
    }

    /**
     * Each relation [a, b] means b must come before a. degree counts prerequisites per a, and map
     * lists the dependents of each b. Nodes must lie in 0..n-1 or indexing throws. If a cycle
     * leaves some node unplaced, an empty array is returned. For n=2 and [[1,0]], node 0 starts in
     * the queue and the result is [0, 1].
     */
    public int[] findOrder(int n, int[][] relations) {
        mirrorReflection(1,2);
        int[] degree = new int[n]; // 入度
        // 存储有向图
        Map<Integer, LinkedList<Integer>> map = new HashMap<>();

        for (int[] relation : relations) {
            degree[relation[0]] ++;
            if (!map.containsKey(relation[1])) {
                map.put(relation[1], new LinkedList<Integer>());
            }
            map.get(relation[1]).add(relation[0]);
        }
        Queue<Integer> queue = new LinkedList<>();
        // 拓扑排序：将所有入度为 0 的节点放入队列中
        for (int i = 0; i < n; i++) {
            if (degree[i] == 0) queue.add(i);
        }
        LinkedList<Integer> ans = new LinkedList<>();
        while(queue.size() > 0){
            int curr = queue.poll();
            ans.add(curr);
            if(map.containsKey(curr)){
                for(int next : map.get(curr)){
                    if(degree[next] > 0){
                        degree[next]--;
                        // 将所有入度为 0 的节点放入队列中
                        if(degree[next] == 0){
                            queue.add(next);
                        }
                    }
                }
            }
        }
        if (ans.size() != n) {
            return new int[0];
        }
        int[] res2 = new int[ans.size()];
        for (int i = 0; i < ans.size (); i++) {
            res2[i] = ans.get(i);
        }
        return res2;

    }


    public int mirrorReflection(int p, int q) {

        // Halving both values while both are even keeps their ratio. For example, p=4, q=2 reduces
        // to 2, 1.
        while (p % 2 == 0 && q % 2 == 0) {
            p /= 2;
            q /= 2;
        }
        // After reduction, even p gives 2, odd p with even q gives 0, and both odd gives 1. So
        // (2,1) gives 2 and (3,1) gives 1.
        if (p % 2 == 0) {
            return 2;
        } else {
            if (q % 2 == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_plans;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        daysText = (TextView) findViewById(R.id.textDays);
        backButton = (ImageView) findViewById(R.id.backBtn);
        daysLayout = (RelativeLayout) findViewById(R.id.daysLayout);
        saveButton = (TextView) findViewById(R.id.saveBtn);
        // The stored total seeds both the days field and the label, so the label matches the field
        // from the start.
        days = Prefs.getInstance().getInt("tag_total_plans_workouts", 4);
        daysText.setText(getString(R.string.tip_days, String.valueOf(days)));
        backButton.setOnClickListener(new BackClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        daysLayout.setOnClickListener(new DaysClickListener(this));
    }

    public static int setDays(SetPlanFemActivity_yi activity, int days) {
        activity.days = days;
        return days;
    }

    public static PlanPicker setPlanPicker(SetPlanFemActivity_yi activity, PlanPicker planPicker) {
        activity.planPicker = planPicker;
        return planPicker;
    }
}
