package com.caltanor.core.coupons.activities;

import app.crm2.UiActionLambda;

import androidx.lifecycle.v_2;

import ga.l_2;

import app.util.g_2;
import app.util.k_2;

/**
 * Passes each update to UiActionLambda. equals compares the wrapped function, so observers
 * wrapping the same lambda are equal.
 */
public final class CouponsObserver implements v_2, g_2 {
    public final l_2 function;

    public CouponsObserver(UiActionLambda uiActionLambda) {
        this.function = uiActionLambda;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof v_2) && (obj instanceof g_2)) {
            return k_2.a(this.function, ((g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
