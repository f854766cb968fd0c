/*
 * Receives update info from the in-app update API and decides whether to start an update flow on
 * the address screen. It acts only when an update is available and its version code is above the
 * one in the app config. An install whose staleness is below the activity's threshold gets a
 * flexible update, and an older one gets an immediate update. Either way the activity is marked as
 * updating before the flow starts.
 */
package app.listeners;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionedResponseHandler extends Lambda implements Function1 {
    public final AddressActivity $tmp0;

    public VersionedResponseHandler(AddressActivity addressActivity) {
        super(1);
        this.$tmp0 = addressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
            // 2: an update is available
            if (updateInfo.updateAvailability() == 2) {
                CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
                // Throws if the config has not been loaded.
                Intrinsics.checkNotNull(caltanorCoreConfig);
                if (caltanorCoreConfig.getVersionCode() < updateInfo.availableVersionCode()) {
                    boolean firstTypeAllowed = updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build());
                    AddressActivity addressActivity = this.$tmp0;
                    Number number = updateInfo.clientVersionStalenessDays();
                    // AppUpdateType 0 is FLEXIBLE and 1 is IMMEDIATE. A null staleness counts as
                    // -1 days, so with a threshold of 3 a null or 2-day value takes the flexible
                    // path and a 5-day value the immediate one, provided that type is allowed.
                    if (firstTypeAllowed && (number == null ? -1 : number).intValue() < addressActivity.updateStalenessDays) {
                        // updateInProgress is set even when appUpdateManager is null and no flow
                        // starts.
                        addressActivity.updateInProgress = true;
                        AppUpdateManager manager = addressActivity.appUpdateManager;
                        if (manager != null) {
                            AppUpdateOptions.Builder options = AppUpdateOptions.newBuilder(0);
                            options.setAllowAssetPackDeletion(true);
                            // The activity's updateRequestCode tags the flow so its result can be
                            // matched when it returns to the activity.
                            manager.startUpdateFlowForResult(updateInfo, addressActivity, options.build(), addressActivity.updateRequestCode);
                        }
                    } else if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build()) && (number == null ? -1 : number).intValue() >= addressActivity.updateStalenessDays) {
                        addressActivity.updateInProgress = true;
                        AppUpdateManager manager2 = addressActivity.appUpdateManager;
                        if (manager2 != null) {
                            AppUpdateOptions.Builder options2 = AppUpdateOptions.newBuilder(1);
                            options2.setAllowAssetPackDeletion(true);
                            manager2.startUpdateFlowForResult(updateInfo, addressActivity, options2.build(), addressActivity.updateRequestCode);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows any failure, checked ones included, unchanged through the unchecked generic
            // cast, so callers see the original exception.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
