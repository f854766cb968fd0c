/*
 * Wraps one lookup as a Callable so it can run on an executor: call hands the held
 * FirebaseAnalytics to the static zza and returns zze of the result.
 */
package analytics.bridge;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCallable implements Callable {

  public final FirebaseAnalytics analytics;

  public SessionIdCallable(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }

  @Override
  public final Object call() throws Exception {
    return FirebaseAnalytics.zza(analytics).zze();
  }
}
