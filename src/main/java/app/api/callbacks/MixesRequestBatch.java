/*
 * Handles a finished mixes request. Of its three arguments only the third, a Result, is used. That
 * Result is offered to a success handler that parses the mixes and to a failure handler that
 * reports an empty list, both sharing one callback.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.ui.ViewHelpers;
import com.caltanor.core.products.model.Mix;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MixesRequestBatch extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> $callback;

    public MixesRequestBatch(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Result it = (Result) obj3;
        ViewHelpers.ifSuccess(it, new MixesJsonParser(this.$callback));
        ViewHelpers.ifFailure(it, new MixesErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
