/*
 * Lets a Kotlin Function1 serve as a LiveData Observer by forwarding each onChanged value to it;
 * NotificationCenterActivity wraps its NotificationAdapter this way.
 */
package com.caltanor.core.notificationcenter.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public NotificationObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isEqual = false;
      // Equal only when the other object is also an Observer and FunctionAdapter wrapping an equal
      // function; hashCode uses that same function, so the two stay consistent.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         isEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
