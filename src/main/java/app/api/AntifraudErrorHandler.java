package app.api;

import com.caltanor.core.enums.AntifraudStatus;

import app.functions.Function1;
import app.functions.Function3;
import app.http.ApiError;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure counterpart of AntifraudStatusParser: status and order status are null, and only the
 * third slot carries the error's localized text.
 */
public final class AntifraudErrorHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError it = (ApiError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
