/*
 * One recommended product parsed by Gson, holding its id, product url and tracking url. Equality
 * and hash are by value over all three strings.
 */
package com.caltanor.core.model.impulse;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * One recommended product of the recommendations service, with the urls to report it.
 */
@Keep
public final class ImpulseRecommendation {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("url")
    private String url;
    @SerializedName("tracking_url")
    private String trackingUrl;

    public ImpulseRecommendation() {
    }

    public String getProductId() {
        return productId;
    }

    public String getUrl() {
        return url;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImpulseRecommendation)) {
            return false;
        }
        ImpulseRecommendation o = (ImpulseRecommendation) other;
        // Objects.equals makes two null fields equal, so recommendations missing the same urls
        // still match.
        return java.util.Objects.equals(productId, o.productId)
                && java.util.Objects.equals(url, o.url)
                && java.util.Objects.equals(trackingUrl, o.trackingUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId, url, trackingUrl);
    }

}
