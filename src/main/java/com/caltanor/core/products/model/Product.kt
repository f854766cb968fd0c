package com.caltanor.core.products.model

import formatting.NumberFormatter

import json.GsonProvider

import app.impulse.BrandSession
import app.impulse.CrmOffersHelper

import androidx.annotation.Keep

import com.google.gson.GsonBuilder
import com.caltanor.core.enums.CRMCompany
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.ItemPreferenceOptions
import com.caltanor.core.singletons.Cart

import java.io.Serializable

import kotlin.math.max
import kotlin.math.min

import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.annotations.SerializedName

@Keep
data class Product(var id: Int,
                   @SerializedName("bar_code") var barcode: String,
                   @SerializedName("description") var description: String? = null,
                   @SerializedName("category_id") var categoryId: Int,
                   @SerializedName("product_id") var productId: Int,
                   @SerializedName("market_id") var marketId: Int,
                   @SerializedName("section_id") var sectionId: Int = 0,
                   @SerializedName("image") var imageUrl: String? = null,
                   @SerializedName("aditional_info") var additionalInfo: String? = null,
                   @SerializedName("visibility") var visible: Boolean = true,
                   @SerializedName("has_free_delivery") var hasFreeDelivery: Boolean = false,
                   @SerializedName("filter_category_id") var filterId: Int = 0,
                   @SerializedName("is_highlight") var isHighlight: Boolean = false,
                   @SerializedName("promotion_id") var promotionId: Int? = null,
                   @SerializedName("promotion_discount_table") var promotionTable: List<PromotionTableRow>? = null,
                   @SerializedName("promotion_label_array") var promotionLabels: List<String>? = null,
                   @SerializedName("promotion_description") var promotionDescription: String? = null,
                   @SerializedName("promotion_labels") var promotionLongDescription: String? = null,
                   @SerializedName("stock") var stock: Long,
                   @SerializedName("amount_in_kilo") var amountInKilo: Double? = null,
                   @SerializedName("sold_in_kilogram") val soldInKg: Int? = null,
                   @SerializedName("offers") val offers: List<Offer> = listOf(),
                   @SerializedName("original_price") val originalPrice: Double,
                   @SerializedName("kind_for_promotion_calculation") val kindForPromotionCalculation: KindForPromotionCalculation?= null,
                   @SerializedName("item_preference") val preferencesOptions : ItemPreferenceOptions? = null,
                   @SerializedName("wholesale_pack_amount") val wholesalePackAmount: Int? = null,
                   @SerializedName("is_publicity") var isPublicity: Boolean = false,
                   @SerializedName("promotion_kind") val promotionKind: String,
                   @SerializedName("available_stock") val availableStock: String,
                   @SerializedName("withhold_revenue") var holdsPrescription: Boolean = true
                   ) : Comparable<Product>, Serializable {

  override fun compareTo(other: Product): Int {
    return if (this.id < other.id)
      -1
    else
      if (this.id > other.id) 1 else 0
  }

  /*

  Si el producto se vende por kilo, se muestra el peso en kilos o en gramos
  En caso contrario, se muestra la cantidad como un numero cualquiera

  */
  fun getAmountInCartText(): String? {
    val brand = BrandSession.getBrand()
    // With this brand flag, kilo products also show a plain unit count.
    if (brand != null && brand.useUnitsBulkAmount) {
      return amountInCart.toString()
    }
    if (amountInKilo != null) {
      val packageWeight = amountInKilo!!.toDouble()
      if (soldInKg == 1) {
        // A package of 0.25 kg with 3 units in the cart gives 0.75, shown as "750 g". With 4 units
        // it is 1.0 and shown in kg.
        val packageAmount = amountInCart * packageWeight
        return if (packageAmount >= 1.0)
          NumberFormatter.format(1, packageAmount) + " kg"
        else {
          val gramAmount = (packageAmount * 1000).toInt()
          "$gramAmount g"
        }
      }
    }
    return amountInCart.toString()
  }

  //Solo se ajusta el precio por kilo si tiene uno definido
  @SerializedName("kilogram_price")
  var kilogramPrice: Double = 0.0
    get() {
      var offerKilogramPrice = field
      // The base kilogram price must be positive. Otherwise the stored value is returned with no
      // offer or CRM applied.
      if (offerKilogramPrice > 0.0) {
        offerKilogramPrice = this.highestPriorityOffer?.kilogramPrice ?: field

        val offerCRM = this.getOfferCRM()

        if (offerCRM != null) {
          // For any other CRM company the stored value wins, even over the highest-priority offer.
          offerKilogramPrice = when (BrandSession.getCrmModule()?.company) {
            CRMCompany.PROPZ -> offerCRM.offerCRMPropz?.offerProduct1?.getFinalPrice() ?: 0.0
            CRMCompany.MERCAFACIL -> offerCRM.priceCRM
            else -> field
          }
        }
      }
      return offerKilogramPrice
    }

  /*
  Si el producto tiene una oferta activa, se muestra el precio del producto con la peso indicado
   */

  @SerializedName("price")
  var price: Double = 1.0
    get() {
      //Se trata de obtener la oferta con mayor prioridad.
      //Si no tiene oferta, se usa el precio del producto
      var offerPrice = this.highestPriorityOffer?.price ?: field

      val offerCRM = this.getOfferCRM()

      if (offerCRM != null) {
        val company = BrandSession.getCrmModule()?.company
        when (company) {
          CRMCompany.PROPZ -> {
            offerPrice = offerCRM.offerCRMPropz?.offerProduct1?.getFinalPrice() ?: 0.0
            // The CRM value is multiplied by the package weight, so a per-kilo value becomes the
            // package price. A missing PROPZ price gives 0.0.
            this.amountInKilo?.let { offerPrice *= it }
          }
          CRMCompany.MERCAFACIL -> {
            offerPrice = offerCRM.priceCRM
            this.amountInKilo?.let { offerPrice *= it }
          }
          else -> {}
        }
      }
      return offerPrice
    }



  private fun getItemTotalPrice(amount: Int): Double {
    return when {
      // A CRM offer replaces the promotion tables, and price already holds the CRM value.
      getOfferCRM() != null -> price * amount
      else -> getPromotionalTotalPrice(amount, Cart.getInstance().getFullPriceAmountForPromotion(promotionId ?: 0))
    }
  }

  /*
  Se revisa si el producto tiene una promoción activa. Si no tiene, el precio final es el multiple del precio unitario segun la cantidad
  que haya en el carrito. En cambio si tiene alguna promoción en curso, se obtienen las reglas. Estas indican a partir de que cantitad de
  productos se realiza una rebaja en precio o simplemente se cobra según una oferta 2x1, 3x2, etc.
   */
  private fun getPromotionalTotalPrice(amount: Int, fullPriceAmount : Int? = null): Double {
    if(promotionId != null){

      //Sin unidades, el total es cero
      if(amount == 0) return 0.0

      //Se obtienen las promociones que apliquen a la cantidad que hubo en el carro. Ejemplo: si habia 3 productos, solo apareceran los de x3 hacia abajo.
      val promotions = promotionTable.orEmpty().filter { it.amount <=  fullPriceAmount ?: amount || it.isRegressive}

      //Se elige la promoción con mayor cantidad de unidades
      val maxPromotion = promotions.maxByOrNull { it.amount }

      if (maxPromotion != null) {
        val promotion = maxPromotion

        // Reached only when a table row matched, and then the row's weight is ignored.
        if(kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE){
          return price * amount
        } else {
          val promotionWeight = promotion.weight
          return when {
            // For progressive rows, weight is used directly as the unit price.
            promotion.isProgressive -> amount * promotionWeight
            promotion.isRegressive -> {
              // The first promotion.amount units cost weight and the rest cost full price. With
              // pack 2 and amount 5, two units cost weight and three cost price.
              val productsToChargeAtWeightPrice = min(promotion.amount, amount)
              val remainingProducts = max(amount - promotion.amount, 0)
              price * remainingProducts + promotionWeight * productsToChargeAtWeightPrice
            }
            //Una sola unidad lleva la rebaja, el resto se cobra a precio completo
            promotion.isExclusiveToNthItem -> price * max(amount - 1, 0) + price * promotionWeight
            kindForPromotionCalculation == KindForPromotionCalculation.PROMOTIONAL_PRICE -> {
              // The number of discounted units is the group's full-price count divided by the pack
              // size, capped at amount. With fullPriceAmount 6, pack 3 and amount 4, two units
              // cost weight and two cost price.
              val productsToChargeAtWeightPrice = min((fullPriceAmount ?: 0) / promotion.amount, amount)
              val remainingProducts = max(amount - productsToChargeAtWeightPrice, 0)
              price * remainingProducts + promotionWeight * productsToChargeAtWeightPrice
            }
            //Los paquetes completos llevan la rebaja; el resto se calcula de nuevo
            else -> {
              // Full packs get the discount: each pack of promotion.amount units costs price *
              // weight * amount. The leftover units are priced again with no group count. With
              // price 10, weight 0.8, pack 2 and amount 5, two packs cost 32 and the one leftover
              // unit is recursed.
              val total = price * ((amount / promotion.amount) * promotionWeight * promotion.amount)
              getPromotionalTotalPrice(amount % promotion.amount) + total
            }
          }
        }
      }
    }

    return price * amount
  }


  override fun equals(other: Any?): Boolean {
    return id == (other as Product).id
  }

  // Hash and equality both use id alone, so they stay consistent.
  override fun hashCode(): Int {
    return id
  }

  val amountInCart: Int
    get() {
      val cart = Cart.getInstance()
      return cart.getProductAmount(this)
    }

  fun getAmountInKiloString(): String {
    return if (amountInKilo != null) {
      val packageWeight = amountInKilo!!.toDouble()
      // 0.5 gives "500 g" and 2.0 gives "2.0 kg".
      if (packageWeight < 1) "%.0f g".format(packageWeight * 1000) else "%.1f kg".format(packageWeight)
    } else {
      "0"
    }
  }

  val highestPriorityOffer: Offer?
    get() = offers.maxByOrNull { it.priority }

  val isOffer: Boolean
    get() = offers.isNotEmpty()

  /** Whether the customer accepts a replacement for this product (product detail menu). */
  var alternativePermission: Boolean = false

  fun getPromotionFullDescription(): String {
    // The long text comes first and empty parts are dropped.
    return listOf(promotionLongDescription, promotionDescription).filter { !it.isNullOrEmpty() }
        .joinToString("\n\n")
  }

  val wholesalePackPrice: Double
    get() = getItemTotalPrice(wholesalePackAmount ?: 1)

  val totalInCart: Double
    get() {
      val promotionAmount: Int?
      val amountInCart = Cart.getInstance().getProductAmount(this)
      // The group-wide promotion count is used only when no calculation kind is set.
      var price = if (promotionId != null && kindForPromotionCalculation == null) {
        val promoId = promotionId ?: 0
        promotionAmount = Cart.getInstance().getPromotionAmount(promoId)
        getItemTotalPrice(promotionAmount)
      } else {
        promotionAmount = null
        getItemTotalPrice(amountInCart)
      }
      return when {
        // A NaN total is shown as zero.
        price.isNaN() -> 0.0
        promotionAmount == null || promotionAmount <= 0 -> price
        else -> {
          // The total covers the whole promotion group, so it is scaled by this product's share. A
          // group of 4 units costing 20.0 gives 5.0 for 1 unit.
          price *= (amountInCart.toDouble() / promotionAmount)
          price
        }
      }
    }

  fun toJson(): String {
    return GsonBuilder().create().toJson(this)
  }

  fun getOfferCRM() = CrmOffersHelper.offersByBarcode[barcode]

  companion object {
    fun parseProduct(jsonObject: JSONObject): Product = (GsonProvider.getGson().fromJson(jsonObject.toString(), Product::class.java))

    fun parseProductList(array: JSONArray): List<Product> =  (GsonProvider.getGson()
        .fromJson<List<Product>>(array.toString(), object : TypeToken<List<Product>>() {}.type))
  }
}
