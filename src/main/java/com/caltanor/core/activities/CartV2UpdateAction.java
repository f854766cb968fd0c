/*
 * Zero-argument callback that only reloads the cart on CartActivityV2, without touching its tax
 * text.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CartV2UpdateAction extends Lambda implements Function0 {
  public final CartActivityV2 activity;

  public CartV2UpdateAction(CartActivityV2 activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    this.activity.refreshCart();
    return Unit.INSTANCE;
  }
}
