package com.caltanor.core.orderfinish.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** The factory of the checkout view model: the activity's default view-model factory. */
public final class CheckoutViewModelProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CheckoutViewModelProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
