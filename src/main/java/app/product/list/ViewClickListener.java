/*
 * A single click listener dispatches on a type code to five unrelated actions. Type 0 passes a
 * banner to its row callback; 1 runs an accepted-order dialog action through an order fragment's
 * cart view model; 2 opens a payment timer sheet for an order; 3 sends a category to a header's
 * see-all callback. Any other value passes a shipping method to its row callback. target and item
 * are cast per case, so each code must be constructed with the matching pair of objects.
 */
package app.product.list;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.adapters.CategoryHeaderViewHolder;
import app.adapters.ShippingMethodViewHolder;
import app.catalog.ui.AcceptedOrderDialogAction;
import app.catalog.ui.OrderFragment;
import app.catalog.ui.OrderPaymentFragment;
import app.checkout2.PaymentTimerSheet;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.ShippingMethod;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public ViewClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                BannerViewHolder this_ = (BannerViewHolder) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Banner banner = (Banner) item;
                Intrinsics.checkNotNullParameter(banner, "$banner");
                Function1<Banner, Unit> function = this_.onClick;
                // Only this case checks its callback for null; cases 3 and default invoke theirs
                // directly.
                if (function != null) function.invoke(banner);
                break;

            case 1:

                OrderFragment this_1 = (OrderFragment) target;
                Intrinsics.checkNotNullParameter(this_1, "this$0");
                CaptureUpResponse captureUpResponse = (CaptureUpResponse) item;
                // The action receives both the fragment and the captured response, and running it
                // is left to the cart view model.
                this_1.getCartViewModel().execute(new AcceptedOrderDialogAction(this_1,
                            captureUpResponse));

                break;

            case 2:
                // Here the roles are swapped: item holds the fragment and target holds the order,
                // so the constructor call must pass the order first.
                OrderPaymentFragment this_2 = (OrderPaymentFragment) item;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                OrderShowResponse order = (OrderShowResponse) target;
                OnlineBuy onlineBuy;
                PaymentTimerSheet paymentTimerSheet = new PaymentTimerSheet();
                // Each online-buy field is read behind a null check, so an order without
                // online-buy data still opens the sheet, with a null expiry and code and a time
                // limit of 0.0.
                onlineBuy = order.getOnlineBuy();
                paymentTimerSheet.expirationDate = onlineBuy != null ? onlineBuy.getExpiresAt() : null;
                onlineBuy = order.getOnlineBuy();
                paymentTimerSheet.paymentCode = onlineBuy != null ? onlineBuy.getPixQrCode() : null;
                onlineBuy = order.getOnlineBuy();
                Integer expiresIn = onlineBuy != null ? onlineBuy.getExpiresIn() : null;
                double v = expiresIn != null ? expiresIn.intValue() : 0.0;
                paymentTimerSheet.timeLimit = v;
                paymentTimerSheet.amount = order.getTotalPrice();
                paymentTimerSheet.orderNumber = order.getNumber();

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                FragmentManager fragmentManager = this_2.requireActivity().getSupportFragmentManager();
                paymentTimerSheet.show(fragmentManager, "Pix Bottom Sheet");

                break;

            case 3:
                CategoryHeaderViewHolder this_3 = (CategoryHeaderViewHolder) target;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                Category category = (Category) item;
                Intrinsics.checkNotNullParameter(category, "$category");
                this_3.onSeeAllClick.invoke(category);
                break;

            default:
                // Any type code outside 0 to 3 lands here and is treated as a shipping method tap.
                ShippingMethodViewHolder this_4 = (ShippingMethodViewHolder) target;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                ShippingMethod shippingMethod = (ShippingMethod) item;
                Intrinsics.checkNotNullParameter(shippingMethod, "$shippingMethod");
                this_4.onClick.invoke(shippingMethod);
        }
    }
}
