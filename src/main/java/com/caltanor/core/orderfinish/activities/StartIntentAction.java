/*
 * Callback that, when it holds an intent, sets the "from_pagamento" extra to true on it, adds the
 * clear-top flag, starts it from the held OrderFinalizationActivity and then finishes that
 * activity; with a null intent it does nothing.
 */
package com.caltanor.core.orderfinish.activities;
import S9.q_2;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartIntentAction extends Lambda implements Function0 {
   public final Intent intent;
   public final OrderFinalizationActivity activity;

   public StartIntentAction(Intent intent, OrderFinalizationActivity activity) {
      super(0);
      this.intent = intent;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Intent target = this.intent;
      if (target != null) {
         target.putExtra("from_pagamento", true);
         // Intent.FLAG_ACTIVITY_CLEAR_TOP
         target.addFlags(67108864);
         OrderFinalizationActivity current = this.activity;
         current.startActivity(target);
         current.finish();
      }

      return q_2.a;
   }
}
