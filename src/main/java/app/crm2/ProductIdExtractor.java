/*
 * Maps an OfferCRMPropz to its product inclusion id. It gives an empty string when the offer has
 * no properties or the id is null, so callers always get a non-null String. A shared instance is
 * exposed as INSTANCE.
 */
package app.crm2;

import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductIdExtractor extends Lambda implements Function1 {
    public static final ProductIdExtractor INSTANCE = new ProductIdExtractor(1);

    /**
     * The argument is passed to Lambda as the arity; INSTANCE uses 1, matching Function1.
     */
    public ProductIdExtractor(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object p1) {
        OfferCRMPropz offer = (OfferCRMPropz) p1;
        Intrinsics.checkNotNullParameter(offer, "it");
        PropertiesProduct properties = offer.getProperties();
        if (properties != null) {
            String productIdInclusion = properties.getProductIdInclusion();
            if (productIdInclusion != null) {
                return productIdInclusion;
            }
        }
        return "";
    }
}
