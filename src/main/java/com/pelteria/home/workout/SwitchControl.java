/*
 * BaseControl that declares a listener receiving the checked state when toggled.
 */
package com.pelteria.home.workout;

public interface SwitchControl extends BaseControl {

    public interface OnToggleListener {
        void onToggle(boolean checked);
    }
}
