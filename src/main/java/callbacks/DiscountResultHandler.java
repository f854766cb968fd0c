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
        final Function2 target = (Function2) callback;
        // As the app's own discount handlers (DiscountResponseHandler): an error message in the body
        // (a refused coupon) is a failure, handed on as the error.
        ApiResults.deliver(callResult, DiscountManager.class, new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object manager, Object error) {
                String refused = manager == null ? null : ((DiscountManager) manager).getErrorMessage();
                target.invoke(refused != null ? null : manager, refused != null ? refused : error);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
