/*
 * Applies a friend-campaign credit amount, given as text, to the shared current order. The amount,
 * capped at the campaign's per-order limit, becomes both the friend discount and the total
 * discounts, with the campaign id set and the coupon code cleared. Over the limit, a long toast
 * naming the limit replaces any toast still showing; the order summary is refreshed either way.
 */
package com.caltanor.core.orderfinish.activities;
import S9.q_2;

import app.format.CurrencyFormatter;

import app.toast.ToastHolder;

import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class CreditLimitHandler extends Lambda implements kotlin.jvm.functions.Function1 {
   public final FriendCampaignInfo friendCampaignInfo;
   public final OrderFinalizationActivity activity;

   public CreditLimitHandler(FriendCampaignInfo friendCampaignInfo, OrderFinalizationActivity activity) {
      super(1);
      this.friendCampaignInfo = friendCampaignInfo;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String it = (String) value;
      // Null counts as 0.0; otherwise the text is trimmed and parsed, so " 80 " gives 80.0, while
      // non-numeric text throws before the order is touched.
      double creditUsed = it != null ? Double.parseDouble(StringsKt.trim((CharSequence) it).toString()) : 0.0;
      // The discount is capped at the campaign's credit limit per order.
      double friendDiscount = creditUsed > this.friendCampaignInfo.getCreditLimitPerOrder() ? this.friendCampaignInfo.getCreditLimitPerOrder() : creditUsed;
      CurrentOrder.Companion orderCompanion = CurrentOrder.Companion;
      // With a limit of 50, an entry of 80 stores 50 here and triggers the toast below; an entry
      // of 30 stores 30 and shows nothing.
      orderCompanion.getInstance().setFriendCampaignDiscount(friendDiscount);
      orderCompanion.getInstance().setFriendCampaignId(this.friendCampaignInfo.getId());
      orderCompanion.getInstance().setTotalDiscounts(friendDiscount);
      orderCompanion.getInstance().setCouponCode(null);
      if (creditUsed > this.friendCampaignInfo.getCreditLimitPerOrder()) {
         String message = this.activity.getString(2131952092, CurrencyFormatter.format(Double.valueOf(this.friendCampaignInfo.getCreditLimitPerOrder())));
         Log.d("A", String.valueOf(message));
         Toast toast = ToastHolder.toast;
         if (toast != null) {
            toast.cancel();
         }

         ToastHolder.toast = null;
         toast = Toast.makeText(this.activity, message, 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      this.activity.updateOrderSummary();
      return q_2.a;
   }
}
