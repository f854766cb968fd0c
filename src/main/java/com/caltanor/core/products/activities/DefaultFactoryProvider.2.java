/*
 * Zero-argument function that, on each call, returns the default ViewModel provider factory of the
 * activity given at construction; the search screen hands it to ViewModelLazy.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;


    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryProvider(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }
}
