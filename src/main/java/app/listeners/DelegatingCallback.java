/*
 * Wraps one target object and exposes it through three callback interfaces. Each method casts the
 * target to the type its interface expects: a Kotlin function for task success, an EventGDTLogger
 * for apply, and a d0.n_2 for b. Calling a method whose cast does not fit the stored target throws
 * ClassCastException.
 */
package app.listeners;

import kotlin.ranges.RangesKt;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Shared adapter; what the target is depends on the interface it is called through. */
public final class DelegatingCallback implements OnSuccessListener, i4.g_2, d0.h_2 {
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        Function1 tmp0 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override
    public double b(double d3) {
        d0.n_2 function = (d0.n_2) this.target;
        // Clamps the input into the target's e..f range before passing it on.
        return function.m.b(RangesKt.coerceIn(d3, function.e, function.f));
    }
}
