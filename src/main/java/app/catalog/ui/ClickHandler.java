/*
 * A click listener that branches on the kind given at construction and casts its two stored
 * objects for each kind. Kind 0 asks the fragment's cart view model to deny the order with a
 * ShowDeniedOrderDialog callback, mirroring ActionClickListener's accept path. Kind 1 forwards a
 * delivery method choice or shows a toast. The default kind invokes the row holder's
 * onItemLongClick, as ActionClickListener's kind 3 does. The stored pair's order differs by kind:
 * kind 1 keeps the method first and the holder second.
 */
package app.catalog.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.DeliveryMethodViewHolder;
import app.adapters.ProductListViewHolder;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.ProductList;

import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OrderPaymentFragment this$0 = (OrderPaymentFragment) this.first;
                ha.k_2.f(this$0, "this$0");
                this$0.getCartViewModel().denyOrder(new ShowDeniedOrderDialog(this$0, (CaptureUpResponse) this.second));
                return;
            case 1:
                DeliveryMethod deliveryMethod = (DeliveryMethod) this.first;
                ha.k_2.f(deliveryMethod, "$deliveryMethod");
                DeliveryMethodViewHolder deliveryMethodViewHolder = (DeliveryMethodViewHolder) this.second;
                ha.k_2.f(deliveryMethodViewHolder, "this$0");
                // ha.k_2.a on getAvailable() and Boolean.FALSE picks the branch: a false result
                // sends the method and the holder's dialog to onMethodClick and ends the click.
                if (!ha.k_2.a(deliveryMethod.getAvailable(), Boolean.FALSE)) {
                    deliveryMethodViewHolder.onMethodClick.invoke(deliveryMethod, deliveryMethodViewHolder.dialog);
                    return;
                }
                Context context = deliveryMethodViewHolder.binding.root.getContext();
                ha.k_2.e(context, "getContext(...)");
                Log.d("A", "Indipon\u00edvel no momento.");
                // The previous toast in the shared ToastHolder.toast is cancelled and replaced,
                // then shown with duration 1, Toast.LENGTH_LONG.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(context, "Indipon\u00edvel no momento.", 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                    return;
                }
                return;
            default:
                ProductListViewHolder this$02 = (ProductListViewHolder) this.first;
                ha.k_2.f(this$02, "this$0");
                ProductList list = (ProductList) this.second;
                ha.k_2.f(list, "$list");
                Function1<ProductList, Unit> function1 = this$02.onItemLongClick;
                // Without a callback the click is ignored.
                if (function1 != null) {
                    function1.invoke(list);
                    return;
                }
                return;
        }
    }
}
