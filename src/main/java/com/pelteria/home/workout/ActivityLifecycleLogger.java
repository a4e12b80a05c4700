/*
 * Forwards activity lifecycle events to logging and session tracking as an
 * Application.ActivityLifecycleCallbacks. Every callback writes an APP_EVENTS log line tagged by
 * SessionTracker. Created, resumed and paused also call ActivityTracker.track and pass the
 * activity to SessionTracker. Started and stopped raise and lower SessionTracker's started count,
 * and stopped flushes AnalyticsInit first.
 */
package com.pelteria.home.workout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.LoggingBehavior;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
   public ActivityLifecycleLogger() {
   }

   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityCreated");
      ActivityTracker.track();
      SessionTracker.onActivityCreated(activity);
   }

   public void onActivityDestroyed(Activity activity) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityDestroyed");
   }

   public void onActivityPaused(Activity activity) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityPaused");
      ActivityTracker.track();
      // A pause is reported to SessionTracker as a stop of the activity.
      SessionTracker.onActivityStopped(activity);
   }

   public void onActivityResumed(Activity activity) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityResumed");
      ActivityTracker.track();
      SessionTracker.onActivityResumed(activity);
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivitySaveInstanceState");
   }

   public void onActivityStarted(Activity activity) {
      // The count is raised before logging here, and lowered only after the flush in
      // onActivityStopped.
      SessionTracker.incrementStartedCount();
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityStarted");
   }

   public void onActivityStopped(Activity activity) {
      FacebookLogger.log(LoggingBehavior.APP_EVENTS, SessionTracker.getTag(), "onActivityStopped");
      // The flush runs while this activity is still counted as started, before the count drops.
      AnalyticsInit.flush();
      SessionTracker.decrementStartedCount();
   }
}
