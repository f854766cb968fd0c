package listeners;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

/**
 * Layout listener of the order editing list (kind 1): after every layout pass the cursor of the
 * quantity field being edited stays at the end of its text, as the cart screens do. Does nothing
 * while no field is being edited.
 */
public final class ConfirmClickListener implements View.OnLayoutChangeListener {
    public final OrderEditingCheckoutActivity activity;
    public final int kind;

    public ConfirmClickListener(OrderEditingCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        EditText quantityInput = this.activity.quantityInput;
        if (quantityInput != null) {
            quantityInput.setSelection(quantityInput.length());
        }
    }
}
