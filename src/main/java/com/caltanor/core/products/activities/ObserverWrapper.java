/*
 * Adapts a one-argument Kotlin function to the LiveData Observer interface: onChanged hands each
 * new value straight to the wrapped function. getFunctionDelegate exposes that function, so
 * equality and hashing follow the function rather than the wrapper instance.
 */
package com.caltanor.core.products.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 observer;

    public ObserverWrapper(RecommendedCartObserver observer) {
        this.observer = observer;
    }

    /** Wraps any observer function (the search screen's LiveData handlers). */
    public ObserverWrapper(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final void onChanged(Object value) {
        this.observer.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
        // this one; a plain Observer is never equal.
        boolean isObserver = other instanceof Observer;
        boolean areEqual = false;
        if (isObserver && other instanceof FunctionAdapter) {
            areEqual = Intrinsics.areEqual(this.observer, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash, so two wrappers around the same function are equal and share a
        // hash code.
        return this.observer.hashCode();
    }
}
