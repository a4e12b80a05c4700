/*
 * Builds an achievement screen with three sections, one for each of the category codes 10000,
 * 20000 and 30000. refresh() clears the three section containers and splits the achievements from
 * AchievementHelper by category. For each section it adds a header and then a 3x3 badge grid;
 * addAchievementLayout fills the grid and writes the header's finished count. A badge that is
 * finished but not yet shown starts on the normal icon and is scaled by animateBadge, which hands
 * the finished icon to BadgeFinishListener. initData() and initViews() must run before refresh(),
 * because it uses dataHelper and the three layouts.
 */
package com.pelteria.home.workout;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementFragment extends BaseFragment {
    /**
     * Badge icon views keyed by typeIndex and filled by addAchievementLayout; a later view with
     * the same typeIndex replaces the earlier one.
     */
    public Map<Integer, ImageView> iconViews = new HashMap<>();
    /**
     * Section subtitle views keyed by category code; refresh() puts each one here before
     * addAchievementLayout looks it up to show the finished count.
     */
    public Map<Integer, TextView> subtitleViews = new HashMap<>();
    /**
     * Nine grid slots in layout_achievement_3x3. The achievement at position i of a category goes
     * to slot i, so each category list must hold at most nine items or the lookup runs past this
     * array.
     */
    public static final int[] achievementIconIds = {
            R.id.achievementIcon1,R.id.achievementIcon2,R.id.achievementIcon3,
            R.id.achievementIcon4,R.id.achievementIcon5,R.id.achievementIcon6,
            R.id.achievementIcon7,R.id.achievementIcon8,R.id.achievementIcon9,
    };
    /**
     * Text slots that match achievementIconIds by position.
     */
    public static final int[] achievementTextIds = {
            R.id.achievementText1,R.id.achievementText2,R.id.achievementText3,
            R.id.achievementText4,R.id.achievementText5,R.id.achievementText6,
            R.id.achievementText7,R.id.achievementText8,R.id.achievementText9,
    };
    public LinearLayout contentLayout;
    public LinearLayout layout1;
    public LinearLayout layout2;
    public LinearLayout layout3;
    public AchievementHelper dataHelper;

    @Override
    public String getFragmentName() {
        return AchievementFragment.class.getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    @Override
    public void initData() {
        super.initData();
        // Created here because refresh() reads every achievement through it.
        dataHelper = new AchievementHelper(getHostContext());
    }

    @Override
    public void initViews() {
        super.initViews();
        // refresh() adds views into these three containers, so initViews() has to run before it.
        contentLayout = rootView.findViewById(R.id.contentLayout);
        layout1 = rootView.findViewById(R.id.layout1);
        layout2 = rootView.findViewById(R.id.layout2);
        layout3 = rootView.findViewById(R.id.layout3);

    }

    @Override
    public void initEvents() {
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clearing first keeps repeated refresh() calls from stacking a second header and grid in
        // each section.
        layout1.removeAllViews();
        layout2.removeAllViews();
        layout3.removeAllViews();
        List<Achievement> achievementList = dataHelper.getAchievements();

        List<Achievement> achievementList0 = new ArrayList<>();
        List<Achievement> achievementList1 = new ArrayList<>();
        List<Achievement> achievementList2 = new ArrayList<>();
        // Each item goes into at most one list because the three codes differ; items with any
        // other category are not shown.
        for (Achievement item:achievementList){
            if (item.getCategory() == 10000){
                achievementList0.add(item);
            }
            if (item.getCategory() == 20000){
                achievementList1.add(item);
            }
            if (item.getCategory() == 30000){
                achievementList2.add(item);
            }
        }
        for (int i = 0;i<3;i++) {
            View view = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_achievement_top, null);
            TextView topTitle = view.findViewById(R.id.topTitle);
            TextView topSubTitle = view.findViewById(R.id.topSubTitle);
            switch (i){
                case 0:
                    layout1.addView(view);
                    topTitle.setText(R.string.tip_achievement_top1);
                    // The subtitle is registered before addAchievementLayout runs, because that
                    // method looks it up by the same code to write the count.
                    subtitleViews.put(10000,topSubTitle);
                    addAchievementLayout(achievementList0,10000);
                    break;
                case 1:
                    layout2.addView(view);
                    topTitle.setText(R.string.tip_achievement_top2);
                    subtitleViews.put(20000,topSubTitle);
                    addAchievementLayout(achievementList1,20000);
                    break;
                case 2:
                    layout3.addView(view);
                    topTitle.setText(R.string.tip_achievement_top3);
                    subtitleViews.put(30000,topSubTitle);
                    addAchievementLayout(achievementList2,30000);
                    break;
            }
        }
    }

    /**
     * Fills one 3x3 grid from achievementList, counts the finished items and appends the grid to
     * the section chosen by type; slots past the list size keep the layout's defaults. Example: 4
     * finished items make the subtitle show "4/9" through tip_badges_achieved, since the
     * denominator is fixed at 9.
     */
    public final void addAchievementLayout(List<Achievement> achievementList,int type) {
        View view = LayoutInflater.from(getHostContext()).inflate(R.layout.layout_achievement_3x3, null);
        int finishCount = 0;
        for (int i = 0; i < achievementList.size(); i++) {
            Achievement achievement = achievementList.get(i);
            ImageView achievementIcon = view.findViewById(achievementIconIds[i]);
            TextView achievementText = view.findViewById(achievementTextIds[i]);
            boolean isFinish = achievement.isFinished();
            boolean isShowed = achievement.isShown();
            int typeIndex = achievement.getTypeIndex();
            if (isFinish) {
                finishCount++;
                // A finished badge that is not yet shown starts on the normal icon, and
                // animateBadge carries the finished icon to its listener; isShown is not changed
                // here.
                if (!isShowed) {
                    achievementIcon.setImageResource(AchievementIcons.normalIcons.get(typeIndex));
                    animateBadge(achievementIcon,AchievementIcons.finishedIcons.get(typeIndex),typeIndex);
                }else {
                    Logger.log("TAG","add3x3Layout - i = : " + i +",finishMaps : "+ AchievementIcons.finishedIcons+",typeIndex : "+typeIndex);
                    achievementIcon.setImageResource(AchievementIcons.finishedIcons.get(typeIndex));
                }
                // Finished labels get a fixed opaque colour; unfinished labels keep the layout's
                // colour.
                achievementText.setTextColor(0xFF929DFB);
            } else {
                achievementIcon.setImageResource(AchievementIcons.normalIcons.get(typeIndex));
            }
            // The category picks the label format, and the target count is passed in as a string,
            // so 7 becomes "7".
            switch (achievement.getCategory()){
                case 10000:
                    achievementText.setText(formatString(R.string.tip_consecutive_days,new Object[]{String.valueOf(achievement.getTargetCount())}));
                    break;
                case 20000:
                    achievementText.setText(formatString(R.string.tip_days,new Object[]{String.valueOf(achievement.getTargetCount())}));
                    break;
                case 30000:
                    achievementText.setText(formatString(R.string.tip_workouts,new Object[]{String.valueOf(achievement.getTargetCount())}));
                    break;
            }
            iconViews.put(achievement.getTypeIndex(),achievementIcon);
        }
        // The grid is added after the header that refresh() already placed, so it appears below it.
        if (type == 10000){
            layout1.addView(view);
        }else if (type == 20000){
            layout2.addView(view);
        }else if (type == 30000){
            layout3.addView(view);
        }
        // This is null when no header was registered for this type, and then the count is not
        // written.
        TextView textView = subtitleViews.get(type);
        if (textView != null){
            textView.setText(formatString(R.string.tip_badges_achieved,new Object[]{finishCount+"/9"}));
        }
    }

    /**
     * Runs two 600 ms animations that scale X and Y from 1.0 to 1.5 and back at the same time.
     * Only the Y animator's BadgeFinishListener receives the finished icon and typeIndex; the X
     * animator gets an AchievementAnimListener.
     */
    public final void animateBadge(ImageView imegeView,int target,int type) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imegeView, "scaleX", 1.0f, 1.5f, 1.0f);
        animatorX.addListener(new AchievementAnimListener(this));
        animatorX.setDuration(600);
        animatorX.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imegeView, "scaleY", 1.0f, 1.5f, 1.0f);
        animatorY.addListener(new BadgeFinishListener(this,imegeView,target,type));
        animatorY.setDuration(600);
        animatorY.start();
    }
}
