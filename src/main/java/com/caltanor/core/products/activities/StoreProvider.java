package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, which owns the view model and keeps it across
 * configuration changes.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;


    @Override
    public final Object invoke() {
        return owner.getViewModelStore();
    }

    public StoreProvider(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }
}
