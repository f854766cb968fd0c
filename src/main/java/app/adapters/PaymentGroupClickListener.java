/*
 * Click listener shared by two row types and chosen by kind. Kind 0 treats the holder as a
 * ProductViewHolder2 and the item as a Product, and calls the holder's onRemove. Any other kind
 * treats them as a PaymentTypeViewHolder2 and a PaymentTypeGroup, and calls onGroupClick.
 * PaymentTypeAdapter builds it with kind 1 for each group row.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentGroupClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public PaymentGroupClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The casts follow kind, so a holder or item of the other type throws ClassCastException.
        // The callback is read at click time, and a null one makes the click a no-op.
        switch (this.kind) {
            case 0: {
                ProductViewHolder2 this_paymentGroupClickListener = (ProductViewHolder2) this.holder;
                Intrinsics.checkNotNullParameter(this_paymentGroupClickListener, "this$0");
                Product $product = (Product) this.item;
                Intrinsics.checkNotNullParameter($product, "$product");
                Function1<Product, Unit> function1 = this_paymentGroupClickListener.onRemove;
                if (function1 != null) {
                    function1.invoke($product);
                }
                return;
            }
            default: {
                PaymentTypeViewHolder2 this_paymentGroupClickListener = (PaymentTypeViewHolder2) this.holder;
                Intrinsics.checkNotNullParameter(this_paymentGroupClickListener, "this$0");
                PaymentTypeGroup $paymentGroup = (PaymentTypeGroup) this.item;
                Intrinsics.checkNotNullParameter($paymentGroup, "$paymentGroup");
                Function1<PaymentTypeGroup, Unit> function1 = this_paymentGroupClickListener.onGroupClick;
                if (function1 != null) {
                    function1.invoke($paymentGroup);
                }
                return;
            }
        }
    }
}
