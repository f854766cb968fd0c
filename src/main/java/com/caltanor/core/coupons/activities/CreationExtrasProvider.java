/*
 * A no-argument function returning the given activity's default view model creation extras.
 * CouponsActivity hands it to ViewModelLazy, which calls it when the view model is first created.
 */
package com.caltanor.core.coupons.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity j_2Var) {
        super(0);
        this.activity = j_2Var;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
