/*
 * Empties the Cart singleton, then redraws the cart list and tax summary, and makes the empty-cart
 * view visible last.
 */
package app.listeners;

import android.view.View;

import views.binding.CartBinding;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.Cart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartEmptyAction extends Lambda implements Function0 {
    public final CartActivityV2 activity;

    public CartEmptyAction(CartActivityV2 cartActivityV2) {
        super(0);
        this.activity = cartActivityV2;
    }

    @Override
    public final Object invoke() {
        Cart.Companion.getInstance().clearCart();
        CartActivityV2 activity = this.activity;
        activity.refreshCartView();
        activity.updateTaxSummary();
        CartBinding cartBinding = activity.binding;
        // An unset binding throws an uninitialized-property exception, so the empty view is shown
        // only after both refresh calls have run.
        if (cartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = cartBinding.emptyCartView;
        Intrinsics.checkNotNullExpressionValue(view, "emptyCartView");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
