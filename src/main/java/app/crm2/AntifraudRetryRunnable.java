/*
 * Runs one delayed poll retry: it raises the shared count, writes it back to
 * AntifraudCounter.attempt, and requests the order status again with a new AntifraudStatusHandler
 * for the same callback.
 */
package app.crm2;

import api.ApiService;
import services.AppServices;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AntifraudRetryRunnable implements Runnable {
    /**
     * Used as the order id for getOrderStatus.
     */
    public final int attempt;
    public final Function2 callback;

    public AntifraudRetryRunnable(int attempt, Function2 callback) {
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function2 retryCallback = callback;
        Intrinsics.checkNotNullParameter(retryCallback, "$callBack");
        AntifraudCounter.antifraudAttempts++;
        // The new handler's constructor copies attempt into antifraudAttempts, so this write keeps
        // the raised count.
        AntifraudCounter.attempt = AntifraudCounter.antifraudAttempts;
        AppServices appServices = AppServices.INSTANCE;
        ApiService checkStatus = appServices.getApiService();
        int id = attempt;

        checkStatus.getOrderStatus(id, new AntifraudStatusHandler(id, retryCallback));

    }
}
