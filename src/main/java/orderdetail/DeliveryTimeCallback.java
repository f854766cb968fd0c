package orderdetail;

import app.orders.DeliveryTimeSelector;

import com.caltanor.core.model.OperatingTime;

import app.orders.OrderViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the reschedule request (CallbackLambda kind 2): DeliveryTimeSelector under the name the
 * order screen's callback uses. It closes the loading dialog, copies the new delivery window into the
 * order on success and reports true or false to the given callback.
 */
public final class DeliveryTimeCallback extends Lambda implements Function1 {
    public final DeliveryTimeSelector selector;

    public DeliveryTimeCallback(OrderViewModel orderViewModel, OperatingTime operatingTime, Function1 resultCallback) {
        super(1);
        this.selector = new DeliveryTimeSelector(orderViewModel, operatingTime, resultCallback);
    }

    @Override
    public final Object invoke(Object error) {
        return this.selector.invoke(error);
    }
}
