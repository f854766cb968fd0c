/*
 * Zero-argument function that returns the held activity's ViewModelStore when invoked;
 * ProductsActivity gives it to ViewModelLazy as the store source.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
