/*
 * Callback run by the rating dialog: it shows the loading dialog, then requests the market's
 * custom review from the API and passes the fragment, order and market id to ReviewResultHandler,
 * which dismisses the loading dialog when the result arrives.
 */
package app.orders.list;

import api.ApiService;

import app.tabs.LoadingDialogManager;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import services.AppServices;

public final class ReviewRequestAction extends Lambda implements Function0 {
    public final OrderListFragment owner;
    public final Order order;
    public final String marketId;

    public ReviewRequestAction(final OrderListFragment owner, final Order order, final String marketId) {
        super(0);
        this.owner = owner;
        this.order = order;
        this.marketId = marketId;
    }

    @Override
    public final Object invoke() {
        final OrderListFragment fragment = owner;
        LoadingDialogManager.show(fragment.requireActivity());
        ApiService api = AppServices.INSTANCE.getApiService();
        // The market id is read again from the order for the request; the stored marketId only
        // travels on to the handler.
        api.getCustomReview(String.valueOf(order.getMarketId()), new ReviewResultHandler(fragment, order, marketId));
        return Unit.INSTANCE;
    }
}
