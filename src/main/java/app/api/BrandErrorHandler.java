package app.api;

import com.caltanor.core.model.brand.Brand;

import app.functions.Function1;
import app.functions.Function2;
import app.http.ApiError;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure counterpart of BrandHandler: null brand plus the error's localized text; no flag
 * adjustments run on this path.
 */
public final class BrandErrorHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> callback;

    public BrandErrorHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError it = (ApiError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
