/*
 * Zero-argument callback that reloads the cart contents on CartActivity and then refreshes its tax
 * labels, in that order.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CartResetAction extends Lambda implements Function0 {
  public final CartActivity activity;

  public CartResetAction(CartActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    this.activity.refreshCart();
    this.activity.updateTaxLabels();
    return Unit.INSTANCE;
  }
}
