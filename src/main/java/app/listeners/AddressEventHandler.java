/*
 * Starts an in-app update flow from a Play Core update info result. It acts only when the
 * availability code is 3 and an activity is in front. The staleness days decide the update type
 * passed to the flow: below the address activity's threshold gives type 0, at or above it gives
 * type 1. Any throwable is rethrown unchanged.
 */
package app.listeners;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressEventHandler extends Lambda implements Function1 {
   public final AddressActivity activity;

   public AddressEventHandler(AddressActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      try {
         AppUpdateInfo event = (AppUpdateInfo) result;
         if (event.updateAvailability() == 3) {
             // The host is the app-wide current activity, not the address activity, and no flow
             // starts while it is null.
             Activity currentActivity = CoreApplication.callbacks.currentActivity;
             if (currentActivity != null) {
                 Number value = event.clientVersionStalenessDays();
                 // A missing staleness counts as -1: with a threshold of 7, null gives type 0,
                 // while 7 or more gives type 1.
                 if (value == null) {
                     value = -1;
                 }

                 if (value.intValue() < this.activity.updateStalenessDays) {
                    if (this.activity.appUpdateManager != null) {
                        AppUpdateManager listener = this.activity.appUpdateManager;
                        listener.startUpdateFlowForResult(event, 0, currentActivity, this.activity.updateRequestCode);
                     }
                 } else if (this.activity.appUpdateManager != null) {
                    AppUpdateManager listener = this.activity.appUpdateManager;
                    listener.startUpdateFlowForResult(event, 1, currentActivity, this.activity.updateRequestCode);
                 }
             }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

      return Unit.INSTANCE;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable be thrown without a throws clause; the
      // RuntimeException return type is never produced and only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
