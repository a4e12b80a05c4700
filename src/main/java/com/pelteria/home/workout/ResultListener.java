package com.pelteria.home.workout;

/**
 * Told a result's state and value; keeps the last one.
 */
public class ResultListener {
    public ResultState state;
    public Object value;

    public void onResult(ResultState state, Object value) {
        this.state = state;
        this.value = value;
    }
}
