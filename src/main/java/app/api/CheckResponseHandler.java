package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.orders.model.OrderItem;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 0: app notices (already deserialized); kind 1: the items of an order; kind 2: the cart check problems; to a (value, error) callback. */
public final class CheckResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CheckResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        switch (kind) {
            case 0:
                ApiResults.deliver(callResult, null, (Function2) callback);
                break;
            case 1:
                // The first commit's parser of the order items (OrderItem.fromJsonArray) reads a JSON answer.
                if (ApiResults.isSuccess(callResult) && ApiResults.value(callResult) instanceof json.JsonText) {
                    new OrderItemsParser((Function2) callback).invoke(ApiResults.value(callResult));
                    break;
                }
                ApiResults.deliver(callResult, new TypeToken<List<OrderItem>>() {}.getType(), (Function2) callback);
                break;
            default:
                ApiResults.deliver(callResult, new TypeToken<List<CartCheckingProblem>>() {}.getType(), (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
