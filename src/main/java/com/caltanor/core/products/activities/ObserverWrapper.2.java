/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, and onChanged passes each new
 * value straight to the wrapped function. Equality and hash code follow the wrapped function
 * rather than the wrapper, so two wrappers around the same function compare equal.
 */
package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 callback;

    public ObserverWrapper(Function1 handler) {
        this.callback = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object that is not both an Observer and a FunctionAdapter is never equal, even if it
        // holds the same function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
