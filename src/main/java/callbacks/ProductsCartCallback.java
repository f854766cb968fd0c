package callbacks;

import android.content.Context;

import app.products.callbacks.ActionRunner;

import com.caltanor.core.products.activities.ProductsActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * After the stored cart was read again and its prices renewed (kind 0): the home that asked for it
 * marks the cart recovered (view model and CART_RECOVERED) and shows it, as ActionRunner kind 0 does.
 */
public final class ProductsCartCallback extends Lambda implements Function0 {
    public final Context context;
    public final int kind;

    public ProductsCartCallback(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (context instanceof ProductsActivityV2) {
            new ActionRunner(context, 0).invoke();
            ((ProductsActivityV2) context).onCartChanged();
        }
        return Unit.INSTANCE;
    }
}
