/*
 * Applies an accepted delivery estimate to the current order and market session, then closes the
 * delivery dialog. It writes the fee to the order's delivery method, and the round-trip value too
 * when it is positive. It then records the market in BrandSession, persists it as Gson JSON under
 * "CURRENT_MARKET_V20" and makes its time zone the JVM default before calling finishWithCallback.
 */
package app.checkout2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;
import java.util.TimeZone;
import app.impulse.BrandSession;

public final class ConfirmDeliveryTaxAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final double $deliveryTax;
    public final double $driverReturnTax;
    public final Market $market;
    public final DeliveryMethodDialog this$0;

    public ConfirmDeliveryTaxAction(double tax, double roundTrip, Market market, DeliveryMethodDialog host) {
        super(0);
        this.$deliveryTax = tax;
        this.$driverReturnTax = roundTrip;
        this.$market = market;
        this.this$0 = host;
    }

    @Override
    public final kotlin.Unit invoke() {
        DeliveryMethod deliveryMethod2;
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod3 = companion.getInstance().getDeliveryMethod();
        if (deliveryMethod3 != null) {
            deliveryMethod3.setTax(this.$deliveryTax);
        }

        double roundTrip = this.$driverReturnTax;
        // A round trip of 0.0 or less leaves any earlier round-trip value on the delivery method
        // unchanged.
        if (roundTrip > 0.0 && (deliveryMethod2 = companion.getInstance().getDeliveryMethod()) != null) {
            deliveryMethod2.setRoundTrip(roundTrip);
        }

        // Set current market
        Market market = this.$market;
        // This is assigned outside the try, so the session market changes even when persisting or
        // the time-zone setup throws; a null market is still stored and serialized as JSON null.
        BrandSession.market = market;
        try {
            CoreApplication.Companion.getClass();
            CoreApplication.Companion.getPreferences().putString("CURRENT_MARKET_V20", new com.google.gson.GsonBuilder().create().toJson(market));

            if (market != null) {
                String timeZone = market.getTimeZone();
                if (timeZone != null) {
                    // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                }
            }
        } catch (Exception ignored) {
        }

        DeliveryMethodDialog.finishWithCallback(this.this$0);
        return S9.q_2.a;
    }
}
