/*
 * Hosts the main screen's four tab buttons and switches one container between their fragments.
 * bindViews hooks every tab button to onClick, which finds the clicked view's id in tabIds and
 * calls showTab with that index; onEnter opens tab 0. showTab keeps fragments and currentTab in
 * step: each fragment is built by createTab the first time its tab is chosen, added once, and
 * after that only hidden or shown, so a tab keeps its state while others are in front.
 */
package com.pelteria.home;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import com.gym.homeexercise.free.R;
import com.pelteria.home.workout.AchievementFragment;
import com.pelteria.home.workout.BaseActivity;
import com.pelteria.home.workout.BaseFragment;
import com.pelteria.home.workout.BmiRecordFragment;
import com.pelteria.home.workout.SettingsFragment;
import com.pelteria.home.workout.TrainFragment;

/**
 * The main screen: four tabs (training, report, achievements, settings), each showing its
 * fragment. A tab's fragment is made the first time the tab is chosen and hidden when another
 * tab is shown.
 */
public class JSMainActivity_yiyi extends BaseActivity implements View.OnClickListener {
    /**
     * The order here fixes the tab indexes: position i in tabIds matches fragments[i] and case i
     * in createTab.
     */
    public final int[] tabIds = {R.id.tabTraining, R.id.tabReport, R.id.tabAchievement, R.id.tabSettings};
    public final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab has been shown yet, so the first showTab hides nothing and onRestart skips
     * the refresh.
     */
    public int currentTab = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onEnter() {
        super.onEnter();
        showTab(0);
    }

    /**
     * Back from another screen: the shown tab refreshes as when it is shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (currentTab >= 0 && fragments[currentTab] instanceof BaseFragment) {
            ((BaseFragment) fragments[currentTab]).refresh();
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    public Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new TrainFragment();
            case 1:
                return new BmiRecordFragment();
            case 2:
                return new AchievementFragment();
            case 3:
                return new SettingsFragment();
            default:
                return null;
        }
    }

    /**
     * Example: going from tab 0 to tab 2 for the first time hides fragment 0, creates fragment 2
     * and adds it; a later return to tab 2 only shows it. Calling with the tab already shown does
     * nothing.
     */
    public void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction tx = getFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            tx.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                tx.add(R.id.tabContainer, fragments[index]);
            }
        } else {
            tx.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state; such a switch can be missing if that saved state is restored.
        tx.commitAllowingStateLoss();
        // Only the chosen tab button is marked selected, so the selected styling follows the shown
        // fragment.
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        currentTab = index;
    }
}
