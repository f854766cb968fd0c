/*
 * Maps a promotion to its product id so the ids can be joined into the comma-separated SKU query;
 * a null id becomes an empty string.
 */
package app.crm2;

import com.caltanor.core.model.crm.OfferCRMPropz;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdMapper extends Lambda implements Function1 {
    public static final ProductIdMapper INSTANCE = new ProductIdMapper(1);

    public ProductIdMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        OfferCRMPropz it = (OfferCRMPropz) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String productId = it.getProductId();
        // An empty string keeps the separators; for example, ids "A", null, "B" join to "A,,B".
        return productId == null ? "" : productId;
    }
}
