/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and hands each changed value to it.
 * Two observers are equal when they wrap equal functions, so removeObserver can match a different
 * wrapper around the same function.
 */
package app.menu;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Both interfaces are required because the comparison needs getFunctionDelegate. Any other
        // object, including null, is never equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
