/*
 * Handles a market lookup result. It first dismisses the shared loading dialog. On success it
 * stores the market in BrandSession, saves it as JSON under "CURRENT_MARKET_V20" and sets the
 * process default time zone from the market. It then either finishes address selection or switches
 * the activity to drive-thru. On error it does nothing beyond dismissing the dialog.
 */
package app.listeners;

import android.app.Dialog;

import app.impulse.BrandSession;
import app.tabs.LoadingDialogManager;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class MarketSelectionCallback extends Lambda implements Function2 {
   public final boolean isDelivery;
   public final AddressActivity activity;

   public MarketSelectionCallback(boolean isDelivery, AddressActivity activity) {
      super(2);
      this.isDelivery = isDelivery;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result, Object error) {
      Market market = (Market)result;
      String errorMessage = (String)error;
      Dialog loadingDialog = LoadingDialogManager.dialog;
      if(loadingDialog != null && loadingDialog.isShowing()) {
         Dialog dialog = LoadingDialogManager.dialog;
         if(dialog != null) {
            dialog.dismiss();
         }
      }

      if(errorMessage == null) {
         // The session market is set before the save, so it is updated even when saving or the
         // time zone step throws.
         BrandSession.market = market;
         try {
            CoreApplication.Companion.getPreferences().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(market));
            if(market != null) {
               String timeZone = market.getTimeZone();
               if(timeZone != null) {
                  // Java's getTimeZone returns GMT for an unknown id, and setDefault changes every
                  // later default-zone date operation in the process.
                  TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
               }
            }
         } catch (Exception exception) {
            // Failures while saving the market or its time zone are ignored
         }

         // The delivery flow finishes even with a null market, while drive-thru selection requires
         // a market.
         if (this.isDelivery) {
            AddressActivity.finishSelection(this.activity);
         } else if (market != null) {
            this.activity.selectDeliveryType(DeliveryType.DRIVETHRU);
         }
      }

      return Unit.INSTANCE;
   }
}
