/*
 * Holds one shared TextToSpeech, created on the first getTts with the application context. Its
 * init callback stores the status in state, then tells each registered listener in the order they
 * were added. A listener added after init hears nothing more and has to read state instead.
 */
package com.pelteria.home.workout;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's speech engine. state is -1 until the engine is ready, then its init status (0 is
 * ready); listeners hear each change.
 */
public class TtsManager {
    public static TtsManager instance;
    public final List<TtsListener> listeners = new ArrayList<>();
    public TextToSpeech tts;
    public int state = -1;

    /**
     * synchronized so two threads calling at once still share a single instance.
     */
    public static synchronized TtsManager getInstance() {
        if (instance == null) {
            instance = new TtsManager();
        }
        return instance;
    }

    public TextToSpeech getTts() {
        if (tts == null) {
            tts = new TextToSpeech(BaseApplication.getContext(), status -> {
                state = status;
                for (TtsListener listener : listeners) {
                    listener.onStateChanged(status);
                }
            });
        }
        return tts;
    }

    public void addListener(TtsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TtsListener listener) {
        listeners.remove(listener);
    }

    public interface TtsListener {
        void onStateChanged(int state);
    }
}
