/*
 * Adapts a UiActionLambda to a LiveData Observer, forwarding each onChanged value to its invoke.
 * Equality and hash code follow the wrapped function, so observers around the same lambda compare
 * equal.
 */
package com.caltanor.core.coupons.activities;

import app.crm2.UiActionLambda;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CouponsObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CouponsObserver(UiActionLambda uiActionLambda) {
        this.function = uiActionLambda;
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
        // Matches any Observer that is also a FunctionAdapter wrapping an equal function, not only
        // this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
