/*
 * Both fields are set in the constructor and cannot change; WeightRecordDao builds one record per
 * table row.
 */
package com.pelteria.home.workout;

/**
 * A dated weight in kilograms.
 */
public class WeightRecord {
    public final String dateText;
    public final float weight;

    public WeightRecord(String dateText, float weight) {
        this.dateText = dateText;
        this.weight = weight;
    }

    public String getDateText() {
        return dateText;
    }

    public float getWeight() {
        return weight;
    }
}
