/*
 * Model for one progress entry holding a position, group id, completion flag and pid, with setters
 * and a readable toString.
 */
package com.pelteria.home.workout;

public class ProgressItem extends BaseModel {

    public int groupId;
    public int currPosition;
    public boolean complete;
    public String pid;

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }


    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }


    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Prints e.g. { currPosition = 3 , groupId = 1 , isComplete = true , pid = null } when pid is
     * unset.
     */
    @Override
    public String toString() {
        return "{ currPosition = " + currPosition +
                " , groupId = " + groupId +
                " , isComplete = " + complete +
                " , pid = " + pid +
                " }";
    }
}
