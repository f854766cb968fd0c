/*
 * Adapts a no-argument callback into a one-argument function, and kind picks the branch. Kind 0
 * treats its argument as an error string and runs the callback only when that string is null. Any
 * other kind expects a FuelError and runs the callback whenever one arrives.
 */
package app.orders;

import kotlin.Unit;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(int kind, Function0 function0) {
        super(1);
        this.kind = kind;
        this.callback = function0;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                if (((String) p0) == null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // A null error throws here, so the callback runs only for an actual failure value.
                Intrinsics.checkNotNullParameter((FuelError) p0, "it");
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
