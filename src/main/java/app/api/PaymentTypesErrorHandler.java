package app.api;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import app.collections.EmptyLists;
import app.functions.Function1;
import app.functions.Function2;
import app.http.ApiError;
import app.lang.Unit;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * On failure the callback gets an empty list rather than null, so callers can iterate without a
 * null check, plus the error's localized text.
 */
public final class PaymentTypesErrorHandler extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesErrorHandler(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError it = (ApiError) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(EmptyLists.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
