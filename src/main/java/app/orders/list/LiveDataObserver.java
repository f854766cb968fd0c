/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each emitted value goes straight
 * to the wrapped function, and equality and hash code follow that function.
 */
package app.orders.list;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(OrdersUpdater ordersUpdater) {
        this.function = ordersUpdater;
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
        boolean areEqual = false;
        // Equal only to another object that is both an Observer and a function adapter whose
        // delegate equals this function; any other object, including null, gives false.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            areEqual = Intrinsics.areEqual(this.function, delegate);
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
