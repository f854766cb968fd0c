package com.caltanor.core.coupons.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CouponType
import N0.GsonHolder
import org.json.JSONArray
import v6.b_2
import y6.a_2
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class Coupon(
    val id: Int,
    val title: String,
    val text: String?,
    val code: String,
    @b_2("end_date")
    val endDate: String,
    @b_2("discount_value")
    val discountValue: Double,
    @b_2("discount_type")
    val discountType: CouponType,
    @b_2("is_exclusive_for_products")
    val isExclusiveForProducts: Boolean,
    @b_2("min_purchase_value")
    val minPurchaseValue: Double,
    @b_2("min_value_allowed_products")
    val minValueAllowedProducts: Double,
    @b_2("max_per_customer")
    val maxPerCustomer: Int,
    @b_2("allowed_products")
    val allowedProducts: List<String>?,
    @b_2("start_date")
    val startDate: String,
    @b_2("is_cumulative")
    val cumulative: Boolean = true,
    @b_2("physical")
    val physicalStoreAllowed: Boolean,
    @b_2("cashback_origin_order_number")
    val pendingOrderNumber: String?
) {
    val formattedEndDate
        get() = try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
            // parse reads from the start and may ignore trailing text after the seconds.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "br")).parse(endDate)?.let {
                sdf.format(it)
            } ?: ""
        } catch (e: Exception) {
            ""
        }

    companion object{
        fun fromJson(array: JSONArray): List<Coupon>{
            val gson = GsonHolder.getGson()
            // The anonymous subclass keeps the List<Coupon> element type at runtime.
            val type = object : a_2<List<Coupon>>() {}.b()
            // An empty array gives an empty list.
            return gson.fromJson(array.toString(), type)
        }
    }
}
