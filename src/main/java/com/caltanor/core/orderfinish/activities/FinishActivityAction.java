package com.caltanor.core.orderfinish.activities;

import S9.q_2;

import ga.a_2;

import app.util.l_2;

public final class FinishActivityAction extends l_2 implements a_2 {
   public final OrderFinalizationActivity activity;

   public FinishActivityAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Closes the activity on every call; it has no other effect.
    */
   @Override
   public final Object invoke() {
      this.activity.finish();
      return q_2.a;
   }
}
