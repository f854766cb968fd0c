/*
 * Applies a successful order-creation response to the shared current order, then reports the
 * status code, order number and id to a five-argument callback. It copies totals, discounts,
 * service tax, order number, id and cashback coupons. The delivery tax goes to either the delivery
 * method's tax or its round-trip value, depending on the payment type. If a JSONException is
 * thrown during this work, it is logged and the callback is not called.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.json.JSONException;

public final class CreateOrderSuccessCallback extends Lambda<Unit> implements Function1<CreateOrderResponse, Unit> {
    /**
     * Takes the status code, order number, order id, a list of cart-checking problems and a
     * message; on success the last two are null.
     */
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    /**
     * HTTP response of the order request; only its status code is read.
     */
    public final Response $orderContext;

    public CreateOrderSuccessCallback(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function6, Response apiHttpResponse) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function6;
        this.$orderContext = apiHttpResponse;
    }

    @Override
    public final Unit invoke(CreateOrderResponse it) {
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
            // For online payment, the delivery tax always goes into the tax field, whether or not
            // a round trip is set.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(it.getOrder().getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod2 = companion.getInstance().getDeliveryMethod();
                // Otherwise, a method that already has a round-trip value gets the delivery tax as
                // its new round trip, and one without gets it as tax. Example: a non-online
                // payment with a round trip set has that round trip replaced.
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
            // These values are set before the callback runs, so code reacting to it sees the
            // updated order.
            companion.getInstance().setOrderNumber(it.getOrder().getOrderNumber());
            companion.getInstance().setId(it.getOrder().getId());
            companion.getInstance().setCashbackCoupons(it.getCashbackCoupons());
            this.$callback.invoke(this.$orderContext.getStatusCode(), it.getOrder().getOrderNumber(), it.getOrder().getId(), null, null);
        } catch (JSONException e) {
            String string = e.getMessage();
            if (string == null) {
                // This keeps a non-null message going to Log.e.
                string = "";
            }
            Log.e("JSONException", string);
        }
        return S9.q_2.a;
    }
}
