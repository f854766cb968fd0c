package listeners;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.CartActivity;

/**
 * Layout changes of the cart list (kind 0): the quantity being typed keeps its cursor at the end
 * while the rows are laid out again.
 */
public final class CartLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CartActivity activity;
    public final int kind;

    public CartLayoutChangeListener(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        EditText editText = activity.quantityInput;
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }
}
