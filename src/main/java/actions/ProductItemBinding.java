package actions;

import android.content.Intent;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm of the club invitation on the old home (kind 1, "Conheça as ofertas do ..."): the club
 * sign-in screen opens.
 */
public final class ProductItemBinding extends Lambda implements Function0 {
    public final ProductsActivity activity;
    public final int kind;

    public ProductItemBinding(ProductsActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.startActivity(new Intent(activity, MercaCRMForYouLoginActivity.class));
        return Unit.INSTANCE;
    }
}
