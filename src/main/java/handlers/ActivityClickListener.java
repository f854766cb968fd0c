package handlers;

import android.view.View;

import com.caltanor.core.activities.CartActivity;

/** Clicks of the cart screen. Kind 2, continue shopping, leaves the cart. */
public final class ActivityClickListener implements View.OnClickListener {
    public final CartActivity activity;
    public final int kind;

    public ActivityClickListener(CartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
