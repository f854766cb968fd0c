/*
 * Item callback that opens the order detail screen, handing over the whole tapped order object
 * under the extra "order_description" rather than just its id.
 */
package app.orders.list;

import android.content.Intent;

import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOrderDetailAction extends Lambda implements Function1 {
    public final OrderListFragment owner;

    public OpenOrderDetailAction(final OrderListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object o) {
        final Order order = (Order) o;
        Intrinsics.checkNotNullParameter((Object) order, "it");
        final OrderListFragment owner = this.owner;
        // Passing the object itself means Order must be Parcelable or Serializable for this
        // putExtra overload.
        owner.startActivity(new Intent(owner.requireActivity(), (Class) OrderDetailActivity.class).putExtra("order_description", order));
        return Unit.INSTANCE;
    }
}
