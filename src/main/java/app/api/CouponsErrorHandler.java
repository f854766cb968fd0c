/*
 * Reports a failed Fuel coupon request as a null coupon list with the error's localized message.
 */
package app.api;

import com.caltanor.core.coupons.model.Coupon;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponsErrorHandler extends Lambda implements Function1 {
    /**
     * Takes the coupon list first and an error message second.
     */
    public final Function2<List<Coupon>, String, Unit> callback;

    public CouponsErrorHandler(Function2<? super List<Coupon>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Coupon>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike a parse result, the list is null here, and the message may also be null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
