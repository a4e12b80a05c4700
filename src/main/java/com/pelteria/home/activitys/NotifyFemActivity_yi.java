/*
 * Lists saved reminders in a vertical RecyclerView, with add and back buttons in a top bar.
 * bindViews finds the views and attaches the click listeners and an item decoration. onEnter,
 * which needs those views, copies every reminder from ReminderStore into the reminders list,
 * builds the adapter on it and attaches item and state listeners. refreshReminders, reached
 * through the static triggerRefresh, reloads the store into that same list. The class also carries
 * three integer-array routines that call each other in a chain: arrayNesting, arrayNesting2 and
 * summaryRanges.
 */
package com.pelteria.home.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelteria.home.workout.AddReminderClickListener;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.ReminderAdapter;
import com.pelteria.home.workout.ReminderBackClickListener;
import com.pelteria.home.workout.ReminderDialog;
import com.pelteria.home.workout.ReminderDialogListener;
import com.pelteria.home.workout.ReminderInfo;
import com.pelteria.home.workout.ReminderItemListener;
import com.pelteria.home.workout.ReminderListHelper;
import com.pelteria.home.workout.ReminderStateListener;
import com.pelteria.home.workout.ReminderStore;
import com.pelteria.home.workout.StatusBarHelper;
import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.List;

public class NotifyFemActivity_yi extends BaseActivity {
    public ImageButton addButton;
    public RelativeLayout topBar;
    public ImageView backIcon;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ReminderAdapter adapter;
    public List<ReminderInfo> reminders;
    public int selectedIndex;
    public int selectedPosition;
    public View.OnClickListener addClickListener = new AddReminderClickListener(this);
    public ReminderDialog.Listener reminderListener = new ReminderDialogListener(this);
    public View.OnClickListener backClickListener = new ReminderBackClickListener(this);

    /**
     * Returns the length of the longest cycle when each index points to the index stored in it:
     * for {5,4,0,3,1,6,2}, starting at 0 visits 0,5,6,2 and gives 4.
     */
    public int arrayNesting(int[] nums) {
        arrayNesting2(nums);
        int res = 0;
        for (int i = 0; i < nums.length; i++) {
            int k = i;
            int cnt = 0;
            while (nums[k] != -1) {
                ++cnt;
                int temp = nums[k];
                // Marking each visited slot -1 ends the walk when the cycle closes and keeps any
                // cycle from being counted twice, at the cost of overwriting nums.
                nums[k] = -1;
                k = temp;
            }
            res = Math.max(res, cnt);
        }
        return res;
    }

    /**
     * Counts the same cycles without changing nums, walking from i until the value i comes back;
     * for {5,4,0,3,1,6,2} and i = 0 that is 5, 6, 2 and then 0, so cnt is 4.
     */
    public int arrayNesting2(int[] nums) {
        int res = 1;
        boolean[] check = new boolean[nums.length];
        for (int i = 0; i < nums.length; i++) {
            if (!check[i]) {
                int k = i;
                int cnt = 1;
                // The walk only ends if nums is a permutation of 0..n-1, so that i is reached
                // again.
                while (nums[k] != i) {
                    ++cnt;
                    k = nums[k];
                    // Indices seen inside a cycle are skipped as later starting points.
                    check[k] = true;
                }
                res = Math.max(res, cnt);
            }
        }
        summaryRanges(nums);
        return res;
    }

    /**
     * Collapses runs of consecutive ascending values: {0,1,2,4,5,7} gives 0->2, 4->5 and 7; a null
     * or empty array gives an empty list.
     */
    public List<String> summaryRanges(int[] nums) {
        List<String> list = new ArrayList<>();
        if (null == nums || nums.length == 0) {
            return list;
        }
        int start = nums[0];
        int end = nums[0];
        for (int i = 1; i < nums.length; i++) {
            // A value that does not extend the current run closes it, written as a single number
            // when start equals end.
            if (end + 1 != nums[i]) {
                if (start == end) {
                    list.add(start + "");
                } else {
                    list.add(start + "->" + end);
                }
                start = nums[i];
                end = nums[i];
            } else {
                end = nums[i];
            }
        }
        // The last run is still open after the loop and is flushed here.
        if (start == end) {
            list.add(start + "");
        } else {
            list.add(start + "->" + end);
        }

        return list;
    }

   @Override
    public void onEnter() {
        super.onEnter();
        this.reminders = new ArrayList<>();
        // Copying into an activity-owned list lets refreshReminders clear and refill the very list
        // the adapter was built on.
        this.reminders.addAll(ReminderStore.getInstance(this).getAll());
        this.adapter = new ReminderAdapter(this, this.reminders);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.adapter.setItemListener(new ReminderItemListener(this));
        this.adapter.setStateListener(new ReminderStateListener(this));
        StatusBarHelper.setupTopBar(this, this.topBar);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.addButton = (ImageButton) findViewById(R.id.addText);
        this.topBar = (RelativeLayout) findViewById(R.id.topbar);
        this.backIcon = (ImageView) findViewById(R.id.iconBack);
        this.titleView = (TextView) findViewById(R.id.topTitle);
        this.recyclerView = (RecyclerView) findViewById(R.id.reminderRecycleView);
        this.addButton.setOnClickListener(this.addClickListener);
        this.recyclerView.addItemDecoration(new ReminderListHelper(this));
        this.backIcon.setOnClickListener(this.backClickListener);
        StatusBarHelper.setupTopBar(this, this.topBar);
    }

   @Override
    public int getLayoutId() {
        return R.layout.activity_remind;
    }

    public static void triggerRefresh(NotifyFemActivity_yi activity) {
        activity.refreshReminders();
    }

    /**
     * Needs onEnter to have run. A null result from the store leaves the list on screen as it is;
     * an empty one clears it, as after the last reminder is deleted.
     */
    public final void refreshReminders() {
        List<ReminderInfo> reminderList = ReminderStore.getInstance(this).getAll();
        if (reminderList == null) {
            return;
        }
        this.reminders.clear();
        this.reminders.addAll(reminderList);
        this.adapter.setData(this.reminders);
        this.adapter.notifyChanged();
    }
}
