/*
 * Callback for choosing a delivery method in DeliveryMethodDialog for a given market. The method
 * is stored on the current order and the picker sheet is closed. A method that needs a full
 * address then moves on to the address dialog. Any other method makes the market current, persists
 * it, applies its time zone and finishes the dialog.
 */
package app.checkout2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import app.impulse.BrandSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class DeliveryMethodSelector extends Lambda<Unit> implements Function2<DeliveryMethod, DeliveryMethodSheet, Unit> {
    public final DeliveryMethodDialog this$0;
    public final Market $selectedMarket;

    public DeliveryMethodSelector(DeliveryMethodDialog deliveryMethodDialog, Market market) {
        super(2);
        this.this$0 = deliveryMethodDialog;
        this.$selectedMarket = market;
    }

    @Override
    public final Unit invoke(DeliveryMethod deliveryMethod, DeliveryMethodSheet deliveryMethodSheet) {
        Intrinsics.checkNotNullParameter(deliveryMethod, "deliveryMethod");
        Intrinsics.checkNotNullParameter(deliveryMethodSheet, "dialog");
        // Stored before branching, so the method is already set on both paths.
        CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
        deliveryMethodSheet.dismiss();
        boolean needsFullAdress = deliveryMethod.getNeedsFullAdress();
        Market market = this.$selectedMarket;
        DeliveryMethodDialog deliveryMethodDialog = this.this$0;
        if (needsFullAdress) {
            DeliveryMethodDialog.showAddressDialog(deliveryMethodDialog, market);
        } else {
            // The market is assigned to BrandSession before persisting, so it stays current for
            // this session even if the save below throws.
            BrandSession.market = market;
            try {
                // The market is saved as Gson JSON under CURRENT_MARKET_V20. An unknown time zone
                // id makes TimeZone.getTimeZone return GMT, which then becomes the default. An
                // exception here is caught, and the dialog still finishes.
                CoreApplication.Companion.getPreferences().put("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(market));
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            } catch (Exception unused) {
            }
            DeliveryMethodDialog.finishWithCallback(deliveryMethodDialog);
        }
        return Unit.INSTANCE;
    }
}
