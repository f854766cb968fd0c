package com.caltanor.core.orderfinish.activities;

import S9.q_2;

import ga.a_2;

import app.util.l_2;

public final class ReloadOrderCallback extends l_2 implements a_2 {
   public final OrderFinalizationActivity activity;

   public ReloadOrderCallback(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Each call submits the card payment again through the activity.
    */
   @Override
   public final Object invoke() {
      int companion = OrderFinalizationActivity.Companion;
      this.activity.submitCardPayment();
      return q_2.a;
   }
}
