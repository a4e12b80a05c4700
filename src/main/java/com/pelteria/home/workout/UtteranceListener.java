/*
 * When the utterance whose id is the fragment's action name finishes, schedules the ready
 * countdown task to run after 2 seconds and then once a second. Utterances with other ids are
 * ignored, and so is a fragment with no timer.
 */
package com.pelteria.home.workout;

import android.speech.tts.TextToSpeech;

/**
 * When the action's name has been spoken, the ready countdown starts.
 */
public class UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    public final ExerciseFragment fragment;

    public UtteranceListener(ExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        if (utteranceId.equals(fragment.actionName) && fragment.readyTimer != null) {
            fragment.readyTimer.schedule(fragment.readyTask, 2000L, 1000L);
        }
    }
}
