/*
 * Debounces saving the customer's last cart to the server, using a one-second timer on the main
 * looper. onCartEvent resets the idle counter and flags a change. Each tick counts up, and once
 * more than a second has passed with a change pending, it clears the flag and calls saveLastCart
 * for the logged-in customer.
 */
package com.caltanor.core.singletons;

import login.LoginResultHelper;

import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.model.Customer;

import services.AppServices;

public final class LastCartManager {
    public static final LastCartManager INSTANCE = new LastCartManager();
    private static boolean hasPedingCartChange;
    private static int secondsSinceLastEvent;
    private static Handler timerHandler;
    public static final int $stable;

    static {
        // The timer starts when the class is first loaded, and each tick schedules the next one,
        // so it keeps running for the life of the process.
        Handler h = new Handler(Looper.getMainLooper());
        timerHandler = h;
        h.postDelayed(
            new LastCartTickRunnable(),
            1000L);
        $stable = 8;
    }

    public static void onTimerTick() {
        secondsSinceLastEvent += 1;
        // With ticks one second apart, the request goes out on the second tick after the last cart
        // event, about 1 to 2 seconds later. markCartChanged does not reset the counter, so its
        // change can go out on the very next tick.
        if (secondsSinceLastEvent > 1 && hasPedingCartChange) {
            hasPedingCartChange = false;
            executeLastCartRequest();
        }
        timerHandler.postDelayed(
            new LastCartTickRunnable(),
            1000L);
    }

    private static void executeLastCartRequest() {
        // The flag is already cleared at this point, so a change made while no customer id is
        // available is dropped.
        Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
        if (customerId != null) {
            AppServices.INSTANCE.getApiService().saveLastCart(
                customerId.intValue(),
                LastCartManager$executeLastCartRequest$1$1.INSTANCE
            );
        }
    }

    public static final void markCartChanged() {
        hasPedingCartChange = true;
    }

    public static void onCartEvent() {
        secondsSinceLastEvent = 0;
        hasPedingCartChange = true;
    }
}
