/*
 * No-argument function that returns the held activity's default view-model factory at each invoke;
 * NotificationCenterActivity passes it as the factory supplier of its ViewModelLazy.
 */
package com.caltanor.core.notificationcenter.activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotificationFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public NotificationFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
