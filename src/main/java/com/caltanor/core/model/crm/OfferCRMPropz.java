/*
 * Represents a CRM promotion parsed by Gson, with its product details, end date and two
 * offer-product slots. The companion's parseOffers goes over the same JSON array twice. First Gson
 * builds the list; then the raw object at each index supplies the product id from its "properties"
 * and the input for both offer products. The result is the input that OfferCRM's second
 * constructor reads.
 */
package com.caltanor.core.model.crm;

import json.GsonProvider;

import kotlin.collections.CollectionsKt;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.ProductDetailsPropz;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public final class OfferCRMPropz
implements Serializable {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    @SerializedName("description")
    private String description;
    @SerializedName("details")
    private ProductDetailsPropz details;
    /**
     * Gson parses this into a Date; OfferCRM formats it as text and counts remaining days from it.
     */
    @SerializedName("endDate")
    private Date endDate;
    /**
     * Comes from "promotionId" and is separate from productId.
     */
    @SerializedName("promotionId")
    private String id;
    @SerializedName("urlImage1")
    private String image;
    @SerializedName("active")
    private boolean isActive;
    @SerializedName("name")
    private String name;
    @SerializedName("offerProduct1")
    private OfferProduct offerProduct1;
    @SerializedName("offerProduct2")
    private OfferProduct offerProduct2;
    /**
     * parseOffers overwrites whatever Gson read from "productId" with the raw properties value.
     */
    @SerializedName("productId")
    private String productId;
    @SerializedName("properties")
    private PropertiesProduct properties;
    @SerializedName("remainingRedeemQuantity")
    private int remainingRedeemQuantity;

    public final String getDescription() {
        return this.description;
    }

    public final ProductDetailsPropz getDetails() {
        return this.details;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final OfferProduct getOfferProduct1() {
        return this.offerProduct1;
    }

    public final OfferProduct getOfferProduct2() {
        return this.offerProduct2;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final PropertiesProduct getProperties() {
        return this.properties;
    }

    public final int getRemainingRedeemQuantity() {
        return this.remainingRedeemQuantity;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setDetails(ProductDetailsPropz details) {
        this.details = details;
    }

    public final void setOfferProduct1(OfferProduct offerProduct1) {
        this.offerProduct1 = offerProduct1;
    }

    public final void setOfferProduct2(OfferProduct offerProduct2) {
        this.offerProduct2 = offerProduct2;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProperties(PropertiesProduct properties) {
        this.properties = properties;
    }

    public static final class Companion {
        public static List parseOffers(JSONArray jsonArray) {
            try {
                Gson gson = GsonProvider.gson();
                Type type = new TypeToken<List<? extends OfferCRMPropz>>(){}.getType();
                // An empty array yields an empty list, and the loop below then does nothing.
                List offers = (List)gson.fromJson(jsonArray.toString(), type);
                int index = 0;

                // Relies on Gson keeping the array order, so element i is paired with raw object
                // i.
                for (Object item : offers) {
                    int nextIndex = index + 1;
                    // index only goes negative after passing Integer.MAX_VALUE, and the Kotlin
                    // helper then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OfferCRMPropz offerCRMPropz = (OfferCRMPropz)item;
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    // A missing "properties" object or PRODUCT_ID_INCLUSION key throws
                    // JSONException, which aborts the whole parse rather than skipping that offer.
                    offerCRMPropz.setProductId(jsonObject.getJSONObject("properties").getString("PRODUCT_ID_INCLUSION"));
                    // Both slots are built from the same whole JSON object, so they receive offers
                    // made from identical input.
                    offerCRMPropz.setOfferProduct1(new OfferProduct(jsonObject));
                    offerCRMPropz.setOfferProduct2(new OfferProduct(jsonObject));
                    index = nextIndex;
                }
                return offers;
            }
            catch (Throwable thrown) {
                // Any failure, whether from Gson or org.json, leaves the method unchanged through
                // sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions such as JSONException without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException where this is called, and the cast is erased, so
            // the original Throwable propagates as it is. The RuntimeException return type only
            // lets callers write throw sneakyThrow(...) so the path visibly ends.
            throw (T)thrown;
        }
    }

}
