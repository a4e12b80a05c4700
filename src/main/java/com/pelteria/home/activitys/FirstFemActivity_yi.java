/*
 * Shows a full-screen splash layout, logs an event on entry and initialises AdManager. On API 23
 * and above, bindViews hands PermissionHelper a request for three permissions and later forwards
 * the permission results to it. Below API 23 it schedules a SplashTimerTask that opens
 * JSMainActivity_yiyi after three seconds and finishes the splash. onDestroy cancels the pending
 * task and the timer. The class also holds a singly linked list type with static helpers that
 * reorder, reverse and print it, exercised by callRecord.
 */
package com.pelteria.home.activitys;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.pelteria.home.JSMainActivity_yiyi;
import com.pelteria.home.workout.AdManager;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.EventLogger;
import com.pelteria.home.workout.Logger;
import com.pelteria.home.workout.PermissionHelper;
import com.pelteria.home.workout.SplashPage;
import com.pelteria.home.workout.SplashPermissionCallback;
import com.gym.homeexercise.free.R;

import java.util.Timer;
import java.util.TimerTask;

public class FirstFemActivity_yi extends BaseActivity implements SplashPage {
    public static final String className = "com.pelteria.home.activitys.FirstFemActivity_yi";
    public PermissionHelper permissionHelper;
    public SplashTimerTask splashTask;
    public Timer timer = new Timer();
    public PermissionHelper.Callback permissionCallback = new SplashPermissionCallback(this);

   /**
    * The empty body swallows the back key, so the splash cannot be left that way.
    */
   @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only works before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

   @Override
    public void onEnter() {
        super.onEnter();
        EventLogger.log(this, "10001", "content_10001", getString(R.string.action_10001));
    }

   @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending three-second task from opening the main activity after
        // the splash is gone; a cancelled Timer cannot schedule again, so the field is dropped.
        if (this.splashTask != null) {
            this.splashTask.cancel();
            this.splashTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.log(className, "onRequestPermissionsResult requestCode: " + requestCode + ",permissions : " + permissions.toString() + ",grantResults : " + grantResults.toString());
        // permissionHelper is only created on API 23 and above, so on older devices the results go
        // no further.
        if (this.permissionHelper != null) {
            this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void bindViews() {
        super.bindViews();
        AdManager.getInstance(this).init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 goes to the helper, which gets the same code back through
            // onRequestPermissionsResult.
            this.permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            this.permissionHelper.request(this.permissionCallback);
            return;
        }
        // below API 23 no runtime permissions are needed, so just wait before moving on
        this.splashTask = new SplashTimerTask();
        // java.util.Timer runs the task on its own background thread after 3000 ms, not on the UI
        // thread.
        this.timer.schedule(this.splashTask, 3000L);
    }

    public final void startMainActivity() {
        startActivity(new Intent(this, JSMainActivity_yiyi.class));
        // Finishing drops the splash from the back stack.
        finish();
    }

    public class SplashTimerTask extends TimerTask {
        public SplashTimerTask() {
        }

        @Override
        public void run() {
            FirstFemActivity_yi.this.startMainActivity();
        }
    }

    class ListNode {
        public int value;
        public ListNode next;
        public ListNode(int value) {
            this.value = value;
            this.next = null;
        }
    }

    /**
     * Builds 1->2->3->4, prints it as 1234, reorders it in place and prints 1423.
     */
    public void callRecord() {
        ListNode head = new ListNode(1);
        ListNode n1 = new ListNode(2);
        ListNode n2 = new ListNode(3);
        ListNode n3 = new ListNode(4);
        head.next = n1;
        n1.next = n2;
        n2.next = n3;
        printList(head);
        reorderList(head);
        printList(head);
    }

    // interleaves the first half of the list with the reversed second half
    public static void reorderList(ListNode head) {
        if (head == null || head.next == null) {
            return;
        }

        // fast moves two nodes per step and slow one, so slow stops at the end of the first half:
        // on 2 for 1-2-3-4, on 3 for 1-2-3-4-5.
        ListNode fast = head;
        ListNode slow = head;
        while (fast != null) {
            if (fast.next != null && fast.next.next != null) {
                System.out.println("pre " + slow.value + " " + fast.value);
                slow = slow.next;
                fast = fast.next.next;
                System.out.println("after " + slow.value + " " + fast.value);
            } else {
                break;
            }
        }

        // Cutting after slow splits 1-2-3-4 into 1-2 and 3-4; reversing the second part gives 4-3.
        ListNode list2 = slow.next;
        slow.next = null;

        ListNode newList2 = reverseList(list2);

        // Each pass splices the next reversed node after head and moves head to its old successor:
        // 1-4-2, then 2-3, giving 1-4-2-3; the loop ends when the reversed half runs out.
        while (newList2 != null) {
            ListNode firstNext = head.next;
            ListNode newList2Next = newList2.next;

            head.next = newList2;
            newList2.next = firstNext;

            head = firstNext;
            newList2 = newList2Next;
        }
    }

    /**
     * Walks the list once, turning each next pointer back to the node before it; for 3-4 the
     * result is 4-3.
     */
    public static ListNode reverseList(ListNode head) {
        if (head == null || head.next == null) {
            return head;
        }
        ListNode pre = head;
        ListNode p = pre.next;
        ListNode next;
        while (p != null) {
            next = p.next;
            p.next = pre;
            pre = p;
            p = next;
        }
        // The old head still points to the second node, so without this the first two nodes would
        // point at each other in a cycle.
        head.next = null;
        return pre;
    }

    /**
     * Prints a dashed line, then the values with no separator on one line.
     */
    public static void printList(ListNode head) {
        ListNode p = head;
        System.out.println("------");
        while (p != null) {
            System.out.print(p.value);
            p = p.next;
        }
        System.out.println();
    }
}
