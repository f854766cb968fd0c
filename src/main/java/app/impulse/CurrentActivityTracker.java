/*
 * Records the most recently active Activity in a single field that the lifecycle callbacks update.
 * Created, started, resumed and paused overwrite it. Destroyed, stopped and save-state leave it as
 * it was.
 */
package app.impulse;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the current Activity using
 * <code>Application.ActivityLifecycleCallbacks</code>.
 */
public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The Activity that last reported being created, started, resumed or paused,
     * or null before the first such callback.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ha.k_2.f(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The field is not cleared here, so it can keep referring to a destroyed Activity until
        // another Activity reports.
        ha.k_2.f(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ha.k_2.f(activity, "activity");
        // Pause also updates the field. Going from A to B, A is paused, then B is created, started
        // and resumed, and only then is A stopped, so B ends up stored.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ha.k_2.f(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ha.k_2.f(activity, "activity");
        ha.k_2.f(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ha.k_2.f(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ha.k_2.f(activity, "activity");
    }
}
