/*
 * Finishes a cart check for mode 0 and does nothing for other modes. With a null payload it asks
 * CartChecker.collectCartErrors about the item list. Any errors go to the callback joined one per
 * line, and a CartActivity screen is also told to handle them. With no errors it sets
 * CartChecker.cartCheckInProgress and sends the callback null. A non-null payload becomes an
 * unknown-error message.
 */
package app.crm2;

import login2.BackAwareActivity;
import com.caltanor.core.activities.CartActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CallbackRunnable implements Runnable {

    /**
     * Null selects the cart-error check; any other value is an error code to wrap.
     */
    public final Object payload;
    public final Object items;
    public final Object callback;
    public final Object activity;

    public final int mode;

    public CallbackRunnable(Object payload, Object items, Object callback, Object activity, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.items = items;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Function1 callbackFunction = (Function1) callback;
                Intrinsics.checkNotNullParameter(callbackFunction, "$callback");
                // Each Object field is cast to its mode-0 type here, and a mismatch throws
                // ClassCastException.
                BackAwareActivity screen = (BackAwareActivity) activity;
                Intrinsics.checkNotNullParameter(screen, "$activity");
                String str = (String) payload;
                String callbackMessage = null;
                if (str == null) {
                    List errors = CartChecker.collectCartErrors((List) items);
                    if (!errors.isEmpty()) {
                        callbackMessage = CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null);
                        callbackFunction.invoke(callbackMessage);
                        if (screen instanceof CartActivity) {
                            ((CartActivity) screen).handleCartErrors();
                            return;
                        }
                        return;
                    }
                    CartChecker.cartCheckInProgress = true;
                } else {
                    // Example: payload "500" gives "Erro desconhecido (500)".
                    callbackMessage = "Erro desconhecido (" + str + ")";
                }
                callbackFunction.invoke(callbackMessage);
                break;
            }
        }

    }
}
