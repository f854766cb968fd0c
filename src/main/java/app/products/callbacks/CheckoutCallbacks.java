/*
 * Runs one of two checkout actions when invoked, and classId picks which. Id 0 casts the target to
 * ProductsActivity and navigates to checkout. Any other id casts it to
 * OrderEditingCheckoutActivity and refreshes the order. Both return Unit.
 */
package app.products.callbacks;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import login2.BackAwareActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutCallbacks extends Lambda implements Function0 {
    public final int classId;
    /**
     * The field is typed as BackAwareActivity, so it accepts either activity; each branch casts it
     * to the concrete class it needs.
     */
    public final BackAwareActivity target;

    public CheckoutCallbacks(BackAwareActivity backAwareActivity, int i) {
        super(0);
        this.classId = i;
        this.target = backAwareActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((ProductsActivity) this.target).navigateToCheckout();
                return Unit.INSTANCE;
            default:
                ((OrderEditingCheckoutActivity) this.target).refreshOrder();
                return Unit.INSTANCE;
        }
    }
}
