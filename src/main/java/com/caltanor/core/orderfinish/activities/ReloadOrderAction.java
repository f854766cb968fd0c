/*
 * No-argument callback whose only step is calling submitCardPayment on the held
 * OrderFinalizationActivity before returning q_2.a.
 */
package com.caltanor.core.orderfinish.activities;
import S9.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadOrderAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public ReloadOrderAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.submitCardPayment();
      return q_2.a;
   }
}
