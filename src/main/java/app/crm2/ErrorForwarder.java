/*
 * Turns a request error into its localized message and passes that string to the wrapped callback.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke. It is set once at construction.
     */
    public final int caseIndex;
    public final Function1 callback;

    public ErrorForwarder(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work, so every index value yields the error message, not just
        // 0.
        switch (this.caseIndex) {
            case 0:
                FuelError e = (FuelError) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(e.getLocalizedMessage());
                return S9.q_2.a;
            default:
                FuelError e2 = (FuelError) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
        }
    }
}
