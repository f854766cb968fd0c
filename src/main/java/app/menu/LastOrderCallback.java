package app.menu;

import android.app.Dialog;

import app.checkout2.RatingDialog;
import app.tabs.LoadingDialogManager;

import com.caltanor.core.orders.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The last order arrived for the menu's RATE entry: the loading dialog closes and, when the order
 * can still be rated, the rating dialog opens for it with the market id read at tap time.
 */
public final class LastOrderCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MarketMenuFragment fragment;
    public final String marketId;
    public final int customerId;
    public final int orderId;

    public LastOrderCallback(MarketMenuFragment fragment, String marketId, int customerId, int orderId) {
        super(1);
        this.fragment = fragment;
        this.marketId = marketId;
        this.customerId = customerId;
        this.orderId = orderId;
    }

    @Override
    public Unit invoke(Object value) {
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Order order = (Order) value;
        if (order == null || !this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if (order.getCanRate() && order.getId() == this.orderId) {
            String market = this.marketId != null && !this.marketId.isEmpty() ? this.marketId : String.valueOf(order.getMarketId());
            new RatingDialog(this.fragment.requireActivity(), market, order.getNumber(), () -> Unit.INSTANCE).show();
        }
        return Unit.INSTANCE;
    }
}
