package com.pelteria.home.workout;

/**
 * The splash screen as its permission callback sees it.
 */
public interface SplashPage {
    void startMainActivity();
}
