/*
 * Data holder for an offered product's original price, final price and minimum quantity; Gson can
 * fill it through the SerializedName keys, and it is Serializable.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OfferProduct implements Serializable {
   @SerializedName("finalPrice")
   private double finalPrice;
   /**
    * The JSON constructor never reads this, so after that constructor it stays null until setId is
    * called.
    */
   private String id;
   @SerializedName("minQuantity")
   private int minQuantity;
   @SerializedName("originalPrice")
   private double originalPrice;
   public static final int $stable = 8;

   /**
    * Reads the three values in order and, on a JSONException, only prints the trace: if
    * "finalPrice" is missing, originalPrice keeps its value while finalPrice and minQuantity stay
    * 0.
    */
   public OfferProduct(JSONObject json) {
      try {
         this.originalPrice = json.getDouble("originalPrice");
         this.finalPrice = json.getDouble("finalPrice");
         this.minQuantity = json.getInt("minQuantity");
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   public final double getFinalPrice() {
      return this.finalPrice;
   }

   public final String getId() {
      return this.id;
   }

   public final int getMinQuantity() {
      return this.minQuantity;
   }

   public final double getOriginalPrice() {
      return this.originalPrice;
   }

   public final void setFinalPrice(double finalPrice) {
      this.finalPrice = finalPrice;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setMinQuantity(int minQuantity) {
      this.minQuantity = minQuantity;
   }

   public final void setOriginalPrice(double originalPrice) {
      this.originalPrice = originalPrice;
   }
}
