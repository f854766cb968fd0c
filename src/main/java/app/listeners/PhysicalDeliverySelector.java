/*
 * No-argument callback that takes the cart out of wholesale mode. It then tells the address
 * activity that a physical person type was chosen, with the delivery methods captured at
 * construction. The mode is set before onPersonTypeSelected runs, as in JuridicalDeliverySelector,
 * which sets the opposite mode and the juridical type.
 */
package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.caltanor.core.enums.PersonType;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.Cart;

import java.util.List;

public final class PhysicalDeliverySelector extends Lambda implements Function0 {
    public final AddressActivity activity;
    public final List<DeliveryMethod> deliveryMethods;

    public PhysicalDeliverySelector(AddressActivity activity, List<DeliveryMethod> list) {
        super(0);
        this.activity = activity;
        this.deliveryMethods = list;
    }

    @Override
    public final Object invoke() {
        Cart.Companion.getInstance().setWholeSaleMode(false);
        PersonType personType = PersonType.PHYSICAL;
        boolean initialFlag = AddressActivity.INITIAL_FLAG;
        activity.onPersonTypeSelected(deliveryMethods, personType);
        return S9.q_2.a;
    }
}
