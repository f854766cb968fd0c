/*
 * Zero-argument callback that reloads the cart on CartActivityV2 and then refreshes its tax text,
 * so the text reflects the reloaded cart.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CartV2ResetAction extends Lambda implements Function0 {
  public final CartActivityV2 activity;

  public CartV2ResetAction(CartActivityV2 activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    this.activity.refreshCart();
    this.activity.updateTaxText();
    return Unit.INSTANCE;
  }
}
