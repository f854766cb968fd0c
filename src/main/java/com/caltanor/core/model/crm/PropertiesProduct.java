/*
 * Gson-mapped holder for one string read from the "PRODUCT_ID_INCLUSION" key.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PropertiesProduct {
   @SerializedName("PRODUCT_ID_INCLUSION")
   private String productIdInclusion = "";
   public static final int $stable = 8;

   public final String getProductIdInclusion() {
      return this.productIdInclusion;
   }

   public final void setProductIdInclusion(String productIdInclusion) {
      this.productIdInclusion = productIdInclusion;
   }
}
