package com.caltanor.core.orderfinish.activities;

import S9.q_2;

import android.content.Intent;

import ga.a_2;

import app.util.l_2;

public final class StartIntentAction extends l_2 implements a_2 {
   public final Intent intent;
   public final OrderFinalizationActivity activity;

   public StartIntentAction(Intent intent, OrderFinalizationActivity activity) {
      super(0);
      this.intent = intent;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // With a null intent nothing happens, and this activity stays open.
      Intent target = this.intent;
      if (target != null) {
         target.putExtra("from_pagamento", true);
         // Intent.FLAG_ACTIVITY_CLEAR_TOP
         target.addFlags(67108864);
         OrderFinalizationActivity current = this.activity;
         // The target starts with from_pagamento set to true before this activity finishes.
         current.startActivity(target);
         current.finish();
      }

      return q_2.a;
   }
}
