/*
 * Reports a failed Fuel call for a brand as a null brand plus the error's localized message.
 */
package app.api;

import com.caltanor.core.model.brand.Brand;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandErrorHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> callback;

    public BrandErrorHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError it = (FuelError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // getLocalizedMessage can return null, so a null message does not by itself mean success.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
