/*
 * Holds one row of the achievement table and is filled through its setters. The getters expose
 * fields under other names: getCategory returns type, getTargetCount returns count, isFinished
 * returns complete, and isShown returns playAnimation.
 */
package com.pelteria.home.workout;

/**
 * One badge: its category (type 10000, 20000 or 30000), its type_index, the count it needs and
 * whether it is finished and its animation shown.
 */
public class Achievement {
    public int aid;
    public int type;
    /**
     * The category plus the target count, for example 20010 for 10 in category 20000;
     * AchievementIcons uses the same key.
     */
    public int typeIndex;
    public int count;
    public long finishMillis;
    public boolean playAnimation;
    public boolean complete;

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFinishMillis(long finishMillis) {
        this.finishMillis = finishMillis;
    }

    public void setPlayAnimation(boolean playAnimation) {
        this.playAnimation = playAnimation;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getCategory() {
        return type;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public int getTargetCount() {
        return count;
    }

    public boolean isFinished() {
        return complete;
    }

    public boolean isShown() {
        return playAnimation;
    }
}
