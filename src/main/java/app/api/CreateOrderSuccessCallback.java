package app.api;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.json.JSONException;

/**
 * Copies totals, taxes and identifiers from a created order into the shared CurrentOrder, then
 * reports them to the callback.
 */
public final class CreateOrderSuccessCallback extends ha.l_2 implements ga.l_2<CreateOrderResponse, S9.q_2> {
    public final ga.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, S9.q_2> $callback;
    public final Y3.A_2 $orderContext;

    public CreateOrderSuccessCallback(ga.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, S9.q_2> function6, Y3.A_2 apiHttpResponse) {
        super(1);
        this.$callback = (ga.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, S9.q_2>) (ga.s_2) function6;
        this.$orderContext = apiHttpResponse;
    }

    @Override
    public final S9.q_2 invoke(CreateOrderResponse it) {
        try {
            // keeps the JSONException handler valid for javac; the Kotlin calls below may throw it
            if (false) {
                throw (JSONException) null;
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            companion.getInstance().setTotalPrice(it.getOrder().getTotalPrice());
            companion.getInstance().setTotalDiscounts(it.getOrder().getTotalDiscounts());
            companion.getInstance().setServiceTax(it.getOrder().getServiceTax());
            PaymentType paymentType = companion.getInstance().getPaymentType();
            // With online payment the delivery tax always goes to the tax field. Otherwise it goes
            // to round trip if the method already has one, else to tax. With no delivery method it
            // is dropped.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(it.getOrder().getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod2 = companion.getInstance().getDeliveryMethod();
                if ((deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null) != null) {
                    DeliveryMethod deliveryMethod3 = companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setRoundTrip(it.getOrder().getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod4 = companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod4 != null) {
                        deliveryMethod4.setTax(it.getOrder().getDeliveryTax());
                    }
                }
            }
            // Number and id are written only after all prices have been set.
            companion.getInstance().setOrderNumber(it.getOrder().getOrderNumber());
            companion.getInstance().setId(it.getOrder().getId());
            companion.getInstance().setCashbackCoupons(it.getCashbackCoupons());
            // The arguments are $orderContext.b, then order number and id. The problem list and
            // error are null on success.
            this.$callback.j(this.$orderContext.b, it.getOrder().getOrderNumber(), it.getOrder().getId(), null, null);
        } catch (JSONException e) {
            String string = e.getMessage();
            // Log.e needs a non-null message, so an empty string takes its place.
            if (string == null) {
                string = "";
            }
            Log.e("JSONException", string);
        }
        return S9.q_2.a;
    }
}
