package callbacks;

import android.content.Context;

import com.caltanor.core.products.activities.ProductsActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After the cart was cleared (kind 0): the home that asked for it shows the empty cart. */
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
            ((ProductsActivityV2) context).onCartChanged();
        }
        return Unit.INSTANCE;
    }
}
