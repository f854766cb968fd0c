package app.textlayout;

import androidx.fragment.app.FragmentActivity;

import app.catalog.ui.ProductFragmentBase;
import cart.CartHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the cart has taken a product added from a home fragment (kind 2: the target is the
 * ProductFragmentBase): the hosting screen refreshes its cart, when it is a CartHost, and the
 * fragment redraws its products.
 */
public final class CartResultCallback extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public CartResultCallback(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentActivity context = ((ProductFragmentBase) this.target).getFragmentManagerOrNull();
        if (context instanceof CartHost) {
            ((CartHost) context).refreshCart();
        }
        // the fragment's tiles show the new amount in the cart
        ((ProductFragmentBase) this.target).bindProducts();
        return Unit.INSTANCE;
    }
}
