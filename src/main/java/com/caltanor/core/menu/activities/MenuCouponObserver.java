/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by passing each changed value to
 * it; MainMenuActivity uses it to observe reviewState. Two observers around the same function
 * instance are equal and hash alike, because equals and hashCode both go through the wrapped
 * function.
 */
package com.caltanor.core.menu.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCouponObserver implements Observer, FunctionAdapter {
   /**
    * Set once in the constructor and never replaced.
    */
   public final Function1 function;

   public MenuCouponObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only objects that are both Observer and FunctionAdapter can be equal to this one.
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Kept in line with equals, so equal observers share a hash code.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
