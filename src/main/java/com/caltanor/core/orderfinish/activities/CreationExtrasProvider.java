package com.caltanor.core.orderfinish.activities;

import androidx.activity.j_2;

import ga.a_2;

import app.util.l_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
   public final j_2 activity;

   public CreationExtrasProvider(j_2 activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Returns the activity's default creation extras on every call; nothing is cached here.
    */
   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
