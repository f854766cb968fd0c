package com.caltanor.core.notificationcenter.activities;

import androidx.lifecycle.v_2;

import ga.l_2;

import app.util.g_2;
import app.util.k_2;

/**
 * Forwards each received value to the wrapped function.
 */
public final class NotificationObserverAdapter implements v_2, g_2 {
   public final l_2 function;

   public NotificationObserverAdapter(l_2 function) {
      this.function = function;
   }

   @Override
   public final l_2 a() {
      return this.function;
   }

   @Override
   public final void b(Object value) {
      this.function.invoke(value);
   }

   /**
    * Only the wrapped functions are compared, and hashCode is the function's hash, so equals and
    * hashCode depend on the same field.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isEqual = false;
      if (other instanceof v_2 && other instanceof g_2) {
         isEqual = k_2.a(this.function, ((g_2) other).a());
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
