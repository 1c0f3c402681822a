/*
 * Guesses whether the app is in the foreground or background, from activity pause and resume
 * callbacks and from memory-trim signals. State lives in static fields shared by every instance.
 * Pause and resume record the activity's hash code as string tokens, which the static query
 * methods compare. Only resume, pause and onTrimMemory change state; the other callbacks are
 * empty.
 */
package com.teldelor.move.app.common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final String TAG = ApplicationLifecycleHandler.class.getSimpleName();
    /**
     * Set true by onTrimMemory when the UI is hidden, overwritten by each isIsInBackground call,
     * and cleared by resetBackgroundFlag.
     */
    private static boolean inBackground;
    private static String pausedToken ="";
    private static String resumedToken ="";
    /**
     * Set on pause to the paused activity's token, and cleared to null when that same activity
     * resumes, so a non-null value means the last paused activity has not come back.
     */
    private static String pendingToken ="";
    private static String currentToken ="";

    public static void resetBackgroundFlag () {
        inBackground = false;
    }

    public static boolean isInBackgroundV2() {
        if(pendingToken == null)
            return false;

        // True only while the last paused activity is the last resumed one and has not resumed
        // since. For example, A resumes (current A) and then pauses (pending A), giving true;
        // resuming A clears pending, giving false.
        return pendingToken.equals(currentToken);
    }

    public static boolean isInForeground() {
        // With no resumed activity yet the answer is false, and with no pending pause it is true;
        // otherwise the trim flag decides. For example, if A paused without a trim, the result is
        // true.
        if(currentToken == null || currentToken.isEmpty())
            return false;
        else if(pendingToken == null || pendingToken.isEmpty())
            return true;
        return inBackground? false : true;
    }

    public static boolean isIsInBackground() {
        // Replaces any value set by onTrimMemory. After a resume, pausedToken is null, so the
        // result is false. After a pause, resumedToken still holds the same activity's token, so
        // the result is true until another activity resumes.
        if(pausedToken == null) inBackground = false;
        else inBackground = pausedToken.equals(resumedToken);

        return inBackground; }


    @Override
    public void onTrimMemory(final int level) {
        // COMPLETE is treated like UI_HIDDEN; other levels leave the flag as it was.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            // App is going to background.
            LogInstrumentation.d(TAG, "app went to background");
            inBackground = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
    @Override
    public void onLowMemory() {
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedToken = String.valueOf(activity.hashCode());
        // Clearing pausedToken makes isIsInBackground report false until the next pause.
        pausedToken = null;
        currentToken = String.valueOf(activity.hashCode());
        // Only the activity that was last paused clears the pending token; resuming a different
        // activity leaves it set.
        if(currentToken.equals(pendingToken))
            pendingToken = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pausedToken = String.valueOf(activity.hashCode());
        // Both tokens take the same value here, but resume clears them by different rules.
        pendingToken = String.valueOf(activity.hashCode());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
