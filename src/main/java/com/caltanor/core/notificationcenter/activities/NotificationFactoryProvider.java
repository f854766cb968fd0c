package com.caltanor.core.notificationcenter.activities;

import androidx.activity.j_2;

import ga.a_2;

import app.util.l_2;

public final class NotificationFactoryProvider extends l_2 implements a_2 {
   public final j_2 activity;

   public NotificationFactoryProvider(j_2 activity) {
      super(0);
      this.activity = activity;
   }

   /**
    * Returns the activity's default view-model factory on every call; nothing is cached here.
    */
   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
