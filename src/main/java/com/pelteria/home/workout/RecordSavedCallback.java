package com.pelteria.home.workout;

/**
 * Stores a new weight record, updates the current, heaviest and lightest weights and redraws
 * the chart.
 */
public class RecordSavedCallback implements RecordDialog.Callback {
    public final BmiRecordFragment fragment;

    public RecordSavedCallback(BmiRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaved(String dateText, float weightKg) {
        WeightRecordDao.getInstance(fragment.getContext()).insert(dateText, weightKg);
        Prefs prefs = Prefs.getInstance();
        float heaviest = prefs.getFloat("tag_heaviest", 0f);
        float lightest = prefs.getFloat("tag_lightest", 0f);
        prefs.putFloat("tag_current_weight", weightKg);
        prefs.putFloat("tag_heaviest", Math.max(heaviest, weightKg));
        prefs.putFloat("tag_lightest", lightest == 0f ? weightKg : Math.min(lightest, weightKg));
        BmiRecordFragment.refreshChart(fragment);
    }
}
