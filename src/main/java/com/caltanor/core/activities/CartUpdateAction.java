/*
 * Zero-argument callback that only reloads the cart contents on CartActivity, leaving the tax
 * labels untouched.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CartUpdateAction extends Lambda implements Function0 {
  public final CartActivity activity;

  public CartUpdateAction(CartActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    this.activity.refreshCart();
    return Unit.INSTANCE;
  }
}
