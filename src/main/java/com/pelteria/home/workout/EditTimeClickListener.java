package com.pelteria.home.workout;

/**
 * The report tab's reminder time row: opens the reminders screen.
 */
public class EditTimeClickListener extends RemindClickListener {
    public EditTimeClickListener(BmiRecordFragment fragment) {
        super(fragment);
    }
}
