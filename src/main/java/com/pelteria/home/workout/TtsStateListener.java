/*
 * Logs each speech-engine state change with the fragment's current action, e.g. "tts state 0 for"
 * and then the action name, under ExerciseFragment.TAG.
 */
package com.pelteria.home.workout;

/**
 * The speech engine's state, logged for the action.
 */
public class TtsStateListener implements TtsManager.TtsListener {
    public final ExerciseFragment fragment;

    public TtsStateListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {
        Logger.log(ExerciseFragment.TAG, "tts state " + state + " for " + fragment.actionName);
    }
}
