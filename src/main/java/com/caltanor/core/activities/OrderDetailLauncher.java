/*
 * Runs after an edited order has been submitted. Totals from the server's response are copied into
 * the Cart's editing order. OrderDetailActivity is then opened with that order attached. Finally
 * the editing order is cleared and this checkout screen is finished.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.Cart;

public final class OrderDetailLauncher extends Lambda implements Function0 {
  public final OrderEditingCheckoutActivity activity;
  public final CreateOrderResponse response;

  public OrderDetailLauncher(OrderEditingCheckoutActivity activity, CreateOrderResponse response) {
    super(0);
    this.activity = activity;
    this.response = response;
  }

  @Override
  public final Object invoke() {
    OrderEditingCheckoutActivity activity = this.activity;
    final Intent detailIntent = new Intent(activity, OrderDetailActivity.class);
    CreateOrderResponse response = this.response;
    // With a null response nothing is copied, and the detail screen gets the order as it was
    // stored locally.
    if (response != null) {
      // Each field re-reads the editing order and checks it for null, so a missing order just
      // skips every copy.
      Order order = Cart.getEditingOrder();
      if (order != null) {
        order.setSubtotalWithAdditions(response.getOrder().getSubtotalWithAdditions());
      }

      order = Cart.getEditingOrder();
      if (order != null) {
        order.setTotalDiscounts(response.getOrder().getTotalDiscounts());
      }

      order = Cart.getEditingOrder();
      if (order != null) {
        order.setCustomBagAmount(response.getOrder().getCustomBagAmount());
      }

      order = Cart.getEditingOrder();
      if (order != null) {
        order.setCustomBagValueTotal(response.getOrder().getCustomBagValue());
      }

      order = Cart.getEditingOrder();
      if (order != null) {
        order.setServiceTax(response.getOrder().getServiceTax());
      }

      order = Cart.getEditingOrder();
      if (order != null) {
        order.setDeliveryTax(response.getOrder().getDeliveryTax());
      }
    }

    // The order is attached before it is cleared below. Clearing first would put null into the
    // extra.
    detailIntent.putExtra("order_description", Cart.getEditingOrder());
    detailIntent.addFlags(67108864);
    activity.startActivity(detailIntent);

    // Clearing the editing order and finishing means going back does not return to the edit flow.
    Cart.Companion.saveEditingOrder((Order)null);
    activity.finish();

      return Unit.INSTANCE;
  }
}
