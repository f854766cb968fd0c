/*
 * Zero-argument callback that reloads the cart on OrderEditingCheckoutActivity, returning Unit so
 * it fits a Kotlin no-argument function slot.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OrderEditingRetryAction extends Lambda implements Function0 {
  public final OrderEditingCheckoutActivity activity;

  public OrderEditingRetryAction(OrderEditingCheckoutActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int defaultValue = OrderEditingCheckoutActivity.defaultValue;
    this.activity.refreshCart();
    return Unit.INSTANCE;
  }
}
