/*
 * Forwards every focus change on a product row to the holder's onEditAmount callback, passing the
 * holder's amount field. hasFocus is never read, so the callback runs both when the field gains
 * focus and when it loses it.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final ProductViewHolder2 holder;

    public AmountFocusListener(ProductViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ProductViewHolder2 viewHolder = holder;

        ha.k_2.f(viewHolder, "this$0");
        Function1<EditText, Unit> onEditAmount = viewHolder.onEditAmount;
        if (onEditAmount != null) {
            onEditAmount.invoke(viewHolder.binding.amountEditText);
        }
    }
}
