package clicks;

import android.view.View;

import app.checkout2.ClickHandler3;
import com.caltanor.core.activities.CartActivity;

/** Clicks of the cart screen. Kind 2, the clear-cart button, asks before emptying the cart. */
public final class ClickHandler implements View.OnClickListener {
    public final CartActivity activity;
    public final int kind;

    public ClickHandler(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new ClickHandler3(activity, kind).onClick(view);
    }
}
