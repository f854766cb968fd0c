package callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.DiscountManager;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Discounts of the order to a (DiscountManager, error) callback. */
public final class DiscountResultHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public DiscountResultHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        ApiResults.deliver(callResult, DiscountManager.class, (Function2) callback);
        return Unit.INSTANCE;
    }
}
