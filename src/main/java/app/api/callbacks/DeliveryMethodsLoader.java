/*
 * Parses delivery methods from a mock payload and delivers them on the main thread. invoke reads
 * the JsonText as a top-level JSON array, not as an object with a named field.
 * DeliveryMethod.Companion.parseDeliveryMethods turns that array into a list.
 * DeliveryMethodsSuspendLambda is then launched in GlobalScope on the main dispatcher with the
 * callback and the list.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.caltanor.core.model.DeliveryMethod;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.json.JSONArray;

import java.util.List;

public final class DeliveryMethodsLoader extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> $callback;

    public DeliveryMethodsLoader(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        JsonText mock = (JsonText) value;
        Intrinsics.checkNotNullParameter(mock, "mock");
        DeliveryMethod.Companion companion = DeliveryMethod.Companion;
        // The payload itself must be the array; a payload whose top level is an object does not
        // fit this call.
        JSONArray jsonArray = mock.toJsonArray();
        List<DeliveryMethod> parseDeliveryMethods = companion.parseDeliveryMethods(jsonArray);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Parsing happens on the caller's thread, and the callback is invoked later from the
        // launched coroutine.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new DeliveryMethodsSuspendLambda(this.$callback, parseDeliveryMethods, null));
        return Unit.INSTANCE;
    }
}
