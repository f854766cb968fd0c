package app.adapters;

import android.view.View;
import android.widget.EditText;

/**
 * Runs on every focus change, gaining or losing. hasFocus is ignored, and the callback always
 * receives the binding's amountEditText.
 */
public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final CartViewHolder holder;

    public AmountFocusListener(CartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CartViewHolder viewHolder = holder;

        ha.k_2.f(viewHolder, "this$0");
        ga.l_2<EditText, S9.q_2> onEditAmount = viewHolder.onEditAmount;
        if (onEditAmount != null) {
            onEditAmount.invoke(viewHolder.binding.amountEditText);
        }
    }
}
