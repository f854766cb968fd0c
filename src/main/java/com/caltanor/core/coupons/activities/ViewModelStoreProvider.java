/*
 * A no-argument function returning the given activity's ViewModelStore. CouponsActivity hands it
 * to ViewModelLazy, which reads the store when the view model is first requested.
 */
package com.caltanor.core.coupons.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity j_2Var) {
        super(0);
        this.activity = j_2Var;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
