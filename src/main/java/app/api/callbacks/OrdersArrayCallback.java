/*
 * Parses a JSON array response into orders on the calling thread, then launches an OrdersCoroutine
 * on the main dispatcher that gives the list to the callback with a null message. No try block
 * surrounds the parsing, so a failure there propagates to the caller and nothing is launched.
 */
package app.api.callbacks;

import app.viewmodel.ReviewDispatchLambda;
import com.caltanor.core.orders.model.Order;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;

public final class OrdersArrayCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<java.util.List<com.caltanor.core.orders.model.Order>, java.lang.String, kotlin.Unit> callback;
    
    /**
     * Accepts a raw Function2 and stores it unchecked; generic types are erased, so the element
     * types are not checked at runtime.
     */
    public OrdersArrayCallback(kotlin.jvm.functions.Function2 callback) {
        super(1);
        this.callback = callback;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object response) {
        JSONArray array = ((JsonText) response).toJsonArray();
        List list = Order.Companion.parseOrdersFromJsonArray(array);
        // Hand the parsed orders to the callback on the main thread
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrdersCoroutine(callback, list, null));
        return Unit.INSTANCE;
    }
}
