package com.caltanor.core.products.activities;

import androidx.activity.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ProductsActivity's viewModel; returns the activity's ViewModelStore each time it is
 * invoked.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final j_2 activity;

   public ViewModelStoreProvider(j_2 activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
