/*
 * Models a coupon read by Gson, reformats its end date for display, and builds coupon lists from a
 * JSONArray. fromJson copies the array, sets is_cumulative to true where it is missing or null,
 * then passes the whole text to Gson with a list type token.
 */
package com.caltanor.core.coupons.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CouponType
import json.GsonProvider
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Coupon(
    val id: Int,
    val title: String,
    val text: String?,
    val code: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("discount_value")
    val discountValue: Double,
    @SerializedName("discount_type")
    val discountType: CouponType,
    @SerializedName("is_exclusive_for_products")
    val isExclusiveForProducts: Boolean,
    @SerializedName("min_purchase_value")
    val minPurchaseValue: Double,
    @SerializedName("min_value_allowed_products")
    val minValueAllowedProducts: Double,
    @SerializedName("max_per_customer")
    val maxPerCustomer: Int,
    @SerializedName("allowed_products")
    val allowedProducts: List<String>?,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("is_cumulative")
    val cumulative: Boolean = true,
    @SerializedName("physical")
    val physicalStoreAllowed: Boolean,
    @SerializedName("cashback_origin_order_number")
    val pendingOrderNumber: String?
) {
    val formattedEndDate
        get() = try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
            // parse reads from the start of the text, so characters after the seconds are ignored.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "br")).parse(endDate)?.let {
                sdf.format(it)
            } ?: ""
        } catch (e: Exception) {
            ""
        }

    companion object{
        fun fromJson(array: JSONArray): List<Coupon>{
            val gson = GsonProvider.getGson()
            val type = object : TypeToken<List<Coupon>>() {}.type
            // A coupon without is_cumulative is read as cumulative.
            val source = JSONArray(array.toString())
            for (i in 0 until source.length()) {
                source.optJSONObject(i)?.let {
                    // isNull is true both for an absent key and for JSON null, so both get true;
                    // entries that are not objects are skipped.
                    if (it.isNull("is_cumulative")) it.put("is_cumulative", true)
                }
            }
            return gson.fromJson(source.toString(), type)
        }
    }
}
