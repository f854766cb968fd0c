package app.listeners;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.AddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts an in-app update only when one is available and its version code is higher than the
 * installed one. The staleness value picks which of the two flows starts.
 */
public final class VersionedResponseHandler extends Lambda implements Function1 {
    public final AddressActivity $tmp0;

    public VersionedResponseHandler(AddressActivity addressActivity) {
        super(1);
        this.$tmp0 = addressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            P5.a_2 updateInfo = (P5.a_2) obj;
            // 2: an update is available
            if (updateInfo.b == 2) {
                CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
                Intrinsics.checkNotNull(caltanorCoreConfig);
                if (caltanorCoreConfig.getVersionCode() < updateInfo.a) {
                    boolean firstTypeAllowed = updateInfo.a(P5.c_2.c(0).a()) != null;
                    AddressActivity addressActivity = this.$tmp0;
                    Number number = updateInfo.c;
                    // A null staleness counts as -1. For example, with updateStalenessDays 3, null
                    // or 2 chooses flow 0 if allowed; 5 chooses flow 1 if allowed. Otherwise
                    // nothing starts.
                    if (firstTypeAllowed && (number == null ? -1 : number).intValue() < addressActivity.updateStalenessDays) {
                        // updateInProgress is set even when appUpdateManager is null and no
                        // request is sent.
                        addressActivity.updateInProgress = true;
                        P5.b_2 manager = addressActivity.appUpdateManager;
                        if (manager != null) {
                            P5.s_2 options = P5.c_2.c(0);
                            options.b = true;
                            // OR-ing 2 sets that bit and keeps the bits already in c.
                            options.c = (byte) (2 | options.c);
                            manager.f(updateInfo, addressActivity, options.a(), addressActivity.updateRequestCode);
                        }
                    } else if (updateInfo.a(P5.c_2.c(1).a()) != null && (number == null ? -1 : number).intValue() >= addressActivity.updateStalenessDays) {
                        addressActivity.updateInProgress = true;
                        P5.b_2 manager2 = addressActivity.appUpdateManager;
                        if (manager2 != null) {
                            P5.s_2 options2 = P5.c_2.c(1);
                            options2.b = true;
                            options2.c = (byte) (2 | options2.c);
                            manager2.f(updateInfo, addressActivity, options2.a(), addressActivity.updateRequestCode);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The original Throwable is rethrown unchanged and unwrapped, checked exceptions
            // included.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass without a throws clause on invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
