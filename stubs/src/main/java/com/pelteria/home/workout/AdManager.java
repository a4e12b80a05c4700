// Stand-in for the ad service: it loads and shows no ad.
package com.pelteria.home.workout;

import android.content.Context;

public class AdManager {
    public static AdManager instance;
    public AdListener listener;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * No ad is ever ready.
     */
    public AdHolder getAdHolder() {
        return null;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public interface Ad {
        boolean isShowing();

        void close();

        void destroy();
    }

    public interface AdListener {
    }
}
