/*
 * Applies a successful order-creation response to the shared CurrentOrder state, then reports the
 * result. It copies the total price, discounts and service tax, places the delivery tax according
 * to payment type and delivery method, and stores the order number and id. Only after that does it
 * call the five-argument callback with the status code, order number and id, leaving the problem
 * list and message null. Because the singleton is written first, code run by the callback already
 * sees the new values.
 */
package app.api.callbacks;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.CreateOrderResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONException;

public final class CreateOrderSuccessHandler extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * Response supplied at construction. Its status code becomes the first callback argument.
     */
    public final Response statusInfo;

    public CreateOrderSuccessHandler(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> function5,
            Response apiHttpResponse) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) function5;
        this.statusInfo = apiHttpResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateOrderResponse createOrderResponse = (CreateOrderResponse) obj;
        Intrinsics.checkNotNullParameter(createOrderResponse, "it");
        try {
            // Lets javac accept the JSONException handler below; nothing in this block declares it.
            if (false) {
                throw (JSONException) null;
            }
            CurrentOrder.Companion companion = CurrentOrder.Companion;
            companion.getInstance().setTotalPrice(createOrderResponse.getOrder().getTotalPrice());
            companion.getInstance().setTotalDiscounts(createOrderResponse.getOrder().getTotalDiscounts());
            companion.getInstance().setServiceTax(createOrderResponse.getOrder().getServiceTax());
            PaymentType paymentType = companion.getInstance().getPaymentType();
            // With an online payment the delivery tax goes into the delivery method's tax field. A
            // null payment type is treated like a non-online one and takes the else branch.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                DeliveryMethod deliveryMethod = companion.getInstance().getDeliveryMethod();
                // With a null delivery method the delivery tax is not stored anywhere.
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(createOrderResponse.getOrder().getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod1 = companion.getInstance().getDeliveryMethod();
                // With a non-online payment, an existing round-trip value is overwritten with the
                // delivery tax and the tax field is left as it was. When no round-trip value
                // exists, only the tax field is set.
                if ((deliveryMethod1 != null ? deliveryMethod1.getRoundTrip() : null) != null) {
                    DeliveryMethod deliveryMethod2 = companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod2 != null) {
                        deliveryMethod2.setRoundTrip(createOrderResponse.getOrder().getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod3 = companion.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setTax(createOrderResponse.getOrder().getDeliveryTax());
                    }
                }
            }
            companion.getInstance().setOrderNumber(createOrderResponse.getOrder().getOrderNumber());
            companion.getInstance().setId(createOrderResponse.getOrder().getId());
            // The status code comes from the constructor's response, not from the parsed body.
            this.callback.invoke(Integer.valueOf(this.statusInfo.getStatusCode()), createOrderResponse.getOrder().getOrderNumber(), createOrderResponse.getOrder().getId(), null, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JSONException", message);
        }
        return Unit.INSTANCE;
    }
}
