/*
 * Main-thread follow-up after a product list is saved. invokeSuspend calls the optional callback
 * with null, then fires ProductListEvents.notifyChanged. create and invoke follow the
 * SuspendLambda pattern: create builds a fresh instance around the same callback, and invoke runs
 * its body straight through with Unit. The body does not suspend, so both steps finish in one pass
 * on the dispatcher that launched it.
 */
package app.api.callbacks;

import events.ProductListEvents;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$saveProductsList$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SaveProductsListCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Nullable; when it is absent, only the change event is sent.
    public final Function1<String, Unit> $callback;

    public SaveProductsListCallback(Function1<? super String, Unit> callback, Continuation<? super SaveProductsListCallback> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The continuation is kept on the new instance, and the scope value is not used.
        return (Continuation<Unit>) (Continuation) new SaveProductsListCallback(this.$callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveProductsListCallback) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so neither the callback nor the event fires.
        ResultKt.throwOnFailure(result);
        Function1<String, Unit> callback = this.$callback;
        if (callback != null) {
            // The String argument is always null on this path.
            callback.invoke(null);
        }
        // Fires after the callback, and fires whether or not a callback was supplied, so other
        // listeners learn of the change too.
        ProductListEvents.notifyChanged();
        return Unit.INSTANCE;
    }
}
