/*
 * Item callback that starts the rating flow for a tapped order: it shows a rating dialog for the
 * order's market and number, and gives the dialog a ReviewRequestAction that carries the fragment,
 * the order and the market id on to the review request.
 */
package app.orders.list;

import app.checkout2.RatingDialog;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenReviewDialogAction extends Lambda implements Function1 {
    public final OrderListFragment owner;

    public OpenReviewDialogAction(OrderListFragment orderListFragment) {
        super(1);
        this.owner = orderListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Order order = (Order) obj;
        Intrinsics.checkNotNullParameter(order, "it");
        OrderListFragment fragment = this.owner;
        fragment.getClass();
        // Computed once so the dialog and the later review callbacks see the same string form of
        // the market id.
        String marketId = String.valueOf(order.getMarketId());
        new RatingDialog(fragment.requireActivity(), marketId, order.getNumber(), new ReviewRequestAction(fragment, order, marketId)).show();
        return Unit.INSTANCE;
    }
}
