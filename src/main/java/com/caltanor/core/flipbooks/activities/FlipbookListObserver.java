package com.caltanor.core.flipbooks.activities;

import I7.ActivityFormLambda;

import androidx.lifecycle.Observer;

import ga.l_2;

import app.util.g_2;
import app.util.k_2;

/**
 * Adapts a function to Observer. equals and hashCode follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
public final class FlipbookListObserver implements Observer, g_2 {
   public final l_2 function;

   public FlipbookListObserver(ActivityFormLambda function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only objects that are both Observer and g_2 can be equal to this one.
      if(other instanceof Observer && other instanceof g_2) {
         equal = k_2.a(this.a(), ((g_2)other).a());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final l_2 a() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
