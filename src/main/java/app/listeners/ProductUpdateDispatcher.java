/*
 * Callback that receives a product, a payload list and a key. It hands the list and key to a
 * ProductUpdateTask run on the activity's UI thread, where the task updates the displayed mixes
 * and the recycler view. The product argument itself is not passed on.
 */
package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.products.model.Product;

import java.util.List;

public final class ProductUpdateDispatcher extends Lambda implements Function3 {
    public final ProductDetailActivityV2 productActivity;

    public ProductUpdateDispatcher(ProductDetailActivityV2 activity) {
        super(3);
        this.productActivity = activity;
    }

    @Override
    public final Object invoke(Object productArg, Object payloadArg, Object keyArg) {
        Product product = (Product) productArg;
        List payload = (List) payloadArg;
        String key = (String) keyArg;
        ProductDetailActivityV2 productActivity = this.productActivity;
        productActivity.runOnUiThread(new ProductUpdateTask(key, payload, productActivity));
        return S9.q_2.a;
    }
}
