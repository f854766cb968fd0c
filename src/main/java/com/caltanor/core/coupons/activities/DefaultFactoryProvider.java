package com.caltanor.core.coupons.activities;

import androidx.activity.j_2;

import ga.a_2;

import app.util.l_2;

/**
 * Returns the activity's default view model factory when invoked, not when constructed.
 */
public final class DefaultFactoryProvider extends l_2 implements a_2 {
    public final j_2 activity;

    public DefaultFactoryProvider(j_2 j_2Var) {
        super(0);
        this.activity = j_2Var;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
