/*
 * No-argument callback that closes the held OrderFinalizationActivity by calling finish, then
 * returns q_2.a; it does nothing else.
 */
package com.caltanor.core.orderfinish.activities;
import S9.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public FinishActivityAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return q_2.a;
   }
}
