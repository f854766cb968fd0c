/*
 * A click listener that picks its action from the kind given at construction and casts its two
 * stored objects to the types that kind expects. Kind 0 asks the fragment's cart view model to
 * accept the order and passes along a ShowAcceptedOrderDialog built from the fragment and
 * response. Kind 3 hands the list to the row holder's onItemLongClick, and every other kind opens
 * a LoadingDialog2. Objects of the wrong type fail with ClassCastException on click, not at
 * construction.
 */
package app.catalog.ui;

import app.checkout2.LoadingDialog2;
import app.adapters.DeliveryMethodViewHolder;

import android.content.Context;
import android.view.View;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.DeliveryMethod;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 reads fragment and capture response, kind 3 a shopping-list row holder and its list. Any
 * other kind reads delivery method view holder and delivery method.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoadingDialog2 loadingDialog2;
        switch (this.kind) {
            case 0:
                OrderPaymentFragment this$0 = (OrderPaymentFragment) this.first;
                ha.k_2.f(this$0, "this$0");
                this$0.getCartViewModel().acceptOrder(new ShowAcceptedOrderDialog(this$0, (CaptureUpResponse) this.second));
                return;
            case 3: {
                // the action button of a shopping-list row (ProductListAdapter2): the row's delete callback
                app.adapters.ProductListViewHolder holder = (app.adapters.ProductListViewHolder) this.first;
                // A holder without a callback makes the click do nothing.
                if (holder.onItemLongClick != null) {
                    holder.onItemLongClick.invoke((com.caltanor.core.model.ProductList) this.second);
                }
                return;
            }
            default:
                DeliveryMethodViewHolder this$02 = (DeliveryMethodViewHolder) this.first;
                ha.k_2.f(this$02, "this$0");
                DeliveryMethod deliveryMethod = (DeliveryMethod) this.second;
                ha.k_2.f(deliveryMethod, "$deliveryMethod");
                Context context = this$02.binding.root.getContext();
                ha.k_2.e(context, "getContext(...)");
                int id = deliveryMethod.getId();
                String id2 = this$02.market.getId();
                // A market without an id gives LoadingDialog2 an empty string instead of null, so
                // delivery method 7 with no market id becomes (7, context, "").
                if (id2 == null) {
                    id2 = "";
                }
                loadingDialog2 = new LoadingDialog2(id, context, id2);
                loadingDialog2.show();
                return;
        }
    }
}
