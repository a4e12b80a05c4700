package com.pelteria.home.workout;

/**
 * The splash goes on to the main screen whatever the user answered.
 */
public class SplashPermissionCallback implements PermissionHelper.Callback {
    public final SplashPage page;

    public SplashPermissionCallback(SplashPage page) {
        this.page = page;
    }

    @Override
    public void onResult(boolean granted) {
        page.startMainActivity();
    }
}
