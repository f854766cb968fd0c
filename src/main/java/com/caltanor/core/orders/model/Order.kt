/*
 * Holds a market order read from API JSON through Gson, along with values derived from it for
 * display. The companion functions turn a JSON array or a JSON string into a list of orders, each
 * using a differently configured Gson. Computed properties work out the total price, Portuguese
 * (Brazil) date labels from the delivery window, and whether the rating window is still open.
 * Because price fields and items are mutable, these derived values reflect any later change, and
 * toJson writes the current state back out.
 */
package com.caltanor.core.orders.model

import dates.DateFormatter
import json.GsonProvider
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.caltanor.core.model.PixInfo
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray

/**
 * Market order as read from the API JSON.
 */
@Keep
data class Order(
    val id: Int,

    @SerializedName("order_number")
    val number: String,

    @SerializedName("market_name")
    val market: String,

    @SerializedName("deliver_start_time")
    var deliverStartTime: Date,

    @SerializedName("deliver_end_time")
    var deliverEndTime: Date,

    @SerializedName("subtotal_with_additions")
    var subtotalWithAdditions: Double,

    @SerializedName("delivery_tax")
    var deliveryTax: Double,

    @SerializedName("service_tax")
    var serviceTax: Double,

    @SerializedName("drivethru")
    val isDrivethru: Boolean,

    @SerializedName("total_discounts")
    var totalDiscounts: Double,

    @SerializedName("can_request_cancellation")
    val canRequestCancellation: Boolean,

    @SerializedName("can_chat")
    val canChat: Boolean,

    @SerializedName("payment_type_name")
    val paymentType: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("can_rate")
    val canRate: Boolean,

    @SerializedName("max_items_amount")
    val maxItemsAmount: Int?,

    @SerializedName("online_buy_pix")
    val pixInfo: PixInfo?,

    @SerializedName("can_edit")
    val canEdit: Boolean,

    @SerializedName("market_id")
    val marketId: Int,

    @SerializedName("locker_collect_token")
    val lockerToken: String?,

    @SerializedName("locker_address")
    val lockerAddress: String?,

    @SerializedName("custom_bag_value")
    var customBagValueTotal: Double,

    @SerializedName("custom_bag_amount")
    var customBagAmount: Int,

    val status: OrderStatus,

    @SerializedName("neighborhood_id")
    val neighborhoodId: Int,

    @SerializedName("delivery_method_id")
    val deliveryMethodId: Int,

    var orderItems: MutableList<OrderItem> = mutableListOf(),

    @SerializedName("drivethru_customer_orientation")
    val drivethruCustomerOrientation: String?,

    @SerializedName("original_delivery_tax")
    val originalDeliveryTax: Double?,

    @SerializedName("delivery_tracking_code")
    val deliveryServiceCode: String?,

    @SerializedName("authorized_value")
    val authorizedValue: Double?,

    @SerializedName("captured_value")
    val capturedValue: Double?,
) : Serializable {

    companion object {
        /**
         * The array is turned back into text and parsed with a TypeToken, which keeps the
         * List<Order> element type that erasure would otherwise lose.
         */
        fun parseOrdersFromJsonArray(ordersJSONArray: JSONArray): List<Order> =
            GsonProvider.createGson().fromJson(ordersJSONArray.toString(), object : TypeToken<List<Order>>() {}.type)

        /**
         * Builds its own Gson here instead of using GsonProvider, so parsing may differ from
         * parseOrdersFromJsonArray wherever GsonProvider adds its own settings.
         */
        fun parseOrdersFromJson(ordersJSON: String): List<Order> {
            val builder = GsonBuilder()
            builder.serializeNulls()
            builder.enableComplexMapKeySerialization()
            return builder.create().fromJson(ordersJSON, object : TypeToken<List<Order>>() {}.type)
        }
    }

    // Discounts are subtracted after every charge is added, for example 100 + 8 + 2 + 1.5 - 10 =
    // 101.5.
    val totalPrice: Double
        get() =
            subtotalWithAdditions + deliveryTax + serviceTax + customBagValueTotal - totalDiscounts

    // Despite the name, this gives only the two-digit day of deliverStartTime, such as "05", with
    // no range.
    val deliveryDateTimeRangeString: String
        get() = SimpleDateFormat("dd", Locale("pt", "br")).format(deliverStartTime)

    val deliveryMonthTimeRangeString: String
        get() {
            // A new formatter is built on each access, so no formatter state is shared between
            // calls.
            val monthName = SimpleDateFormat("MMM", Locale("pt", "br")).format(deliverStartTime)
            return monthName
        }

    // Shows the start date and time, then "às" and only the end time, so an end on another day
    // shows no end date.
    val deliveryTimeRangeString: String
        get() =  "${DateFormatter.formatDate(deliverStartTime)} " +
                "${DateFormatter.formatTime(deliverStartTime)} às " +
                DateFormatter.formatTime(deliverEndTime)

    val hasNotExpiratedRate: Boolean
        get() {
            // Check if can rate this order
            // Verify if it had passed more than 45 days since its delivery
            val beginningExpirationDate = Calendar.getInstance()
            // The current time must be read before the calendar is overwritten with the delivery
            // end.
            val today = beginningExpirationDate.time
            beginningExpirationDate.time = deliverEndTime // Delivery date
            // The cutoff is 45 days after the delivery end, for example 18:00 on day 1 gives 18:00
            // on day 46, and months roll over as needed.
            beginningExpirationDate.add(Calendar.DAY_OF_MONTH, 45) // Add 45 days
            // The comparison is strict, so exactly at the cutoff the rating has already expired.
            return today.before(beginningExpirationDate.time)
        }

    // Uses a default Gson, which leaves null fields out of the output.
    fun toJson(): String = GsonBuilder().create().toJson(this)
}
