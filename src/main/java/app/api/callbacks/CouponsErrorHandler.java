/*
 * Failure handler for a coupons request: it turns a FuelError into a call to the coupons callback
 * with no list and the error's localized message.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.coupons.model.Coupon;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponsErrorHandler extends Lambda implements Function1 {
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsErrorHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object error) {
        // Any argument that is not a FuelError fails here with a ClassCastException before the
        // callback is reached.
        Throwable it = (FuelError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null list marks failure; the message may itself be null if the error has none.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
