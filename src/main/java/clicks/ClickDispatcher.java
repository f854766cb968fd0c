package clicks;

import android.view.View;

import app.listeners.CartCheckoutLambda;
import com.caltanor.core.activities.CartActivity;

/** Clicks of the cart screen. Kind 3, the checkout button, runs the cart checkout. */
public final class ClickDispatcher implements View.OnClickListener {
    public final CartActivity activity;
    public final int kind;

    public ClickDispatcher(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new CartCheckoutLambda(activity).invoke();
    }
}
