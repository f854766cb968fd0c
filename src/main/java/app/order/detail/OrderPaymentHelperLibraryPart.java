// Library part of the R8-merged OrderPaymentHelper (a measurement network callback, the Fuel
// deserializer default for a Response, a one-value kotlinx Flow), moved here verbatim: no app code
// uses it and it implements library internals that no served library makes public.
// Not built (build-tools/not-built.txt).
package app.order.detail;

import kotlin.coroutines.Continuation;
import Y3.B_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.converters.ReaderConverter;
import va.Flow;
import va.FlowCollector;
import b5.a3_2;
import b5.b0_2;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class OrderPaymentHelperLibraryPart {
public final class OrderPaymentHelper implements ReaderConverter, b0_2, B_2, Flow {
    /**
     * The text argument is ignored.
     */
    public OrderPaymentHelper(a3_2 callback, String text) {
        this.target = callback;
    }
    /**
     * Passes code, throwable and bytes to the a3_2 target's v with true. str and map are dropped.
     */
    @Override
    public void b(String str, int code, Throwable throwable, byte[] bytes, Map map) {
        ((a3_2) this.target).v(true, code, throwable, bytes);
    }

    @Override
    public Object c(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return B_2.a_2.a(this, response);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Emits target once. If emit suspends, the suspension marker is returned so the caller
        // resumes later; otherwise the result is Unit.
        Object emit = flowCollector.emit(this.target, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
}
