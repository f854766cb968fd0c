package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 so it can be passed to e(...) in ProductsActivity; b forwards each value to
 * the callback.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate. hashCode comes from
     * the same callback, so the two agree.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean same = false;
        if (isObserver && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
