package app.api.callbacks;

import base.Unit;
import collections.EmptyLists;
import com.caltanor.core.products.model.Mix;
import functions.Function1;
import functions.Function2;
import http.ApiError;
import java.util.List;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Failure handler for mixes. Unlike the other failure handlers here, it passes an empty list
 * rather than null, together with the error's localized message.
 */
public final class MixesErrorHandler2 extends Lambda implements Function1 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesErrorHandler2(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Mix>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError it = (ApiError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(EmptyLists.INSTANCE, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
