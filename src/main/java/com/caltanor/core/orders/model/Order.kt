package com.caltanor.core.orders.model

import dates.DateFormatter
import gson.GsonProvider
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.caltanor.core.model.PixInfo
import v6.b_2
import y6.a_2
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

    @b_2("order_number")
    val number: String,

    @b_2("market_name")
    val market: String,

    @b_2("deliver_start_time")
    var deliverStartTime: Date,

    @b_2("deliver_end_time")
    var deliverEndTime: Date,

    @b_2("subtotal_with_additions")
    var subtotalWithAdditions: Double,

    @b_2("delivery_tax")
    var deliveryTax: Double,

    @b_2("service_tax")
    var serviceTax: Double,

    @b_2("drivethru")
    val isDrivethru: Boolean,

    @b_2("total_discounts")
    var totalDiscounts: Double,

    @b_2("can_request_cancellation")
    val canRequestCancellation: Boolean,

    @b_2("can_chat")
    val canChat: Boolean,

    @b_2("payment_type_name")
    val paymentType: String,

    @b_2("address")
    val address: String,

    @b_2("can_rate")
    val canRate: Boolean,

    @b_2("max_items_amount")
    val maxItemsAmount: Int?,

    @b_2("online_buy_pix")
    val pixInfo: PixInfo?,

    @b_2("can_edit")
    val canEdit: Boolean,

    @b_2("market_id")
    val marketId: Int,

    @b_2("locker_collect_token")
    val lockerToken: String?,

    @b_2("locker_address")
    val lockerAddress: String?,

    @b_2("custom_bag_value")
    var customBagValueTotal: Double,

    @b_2("custom_bag_amount")
    var customBagAmount: Int,

    val status: OrderStatus,

    @b_2("neighborhood_id")
    val neighborhoodId: Int,

    @b_2("delivery_method_id")
    val deliveryMethodId: Int,

    var orderItems: MutableList<OrderItem> = mutableListOf(),

    @b_2("drivethru_customer_orientation")
    val drivethruCustomerOrientation: String?,

    @b_2("original_delivery_tax")
    val originalDeliveryTax: Double?,

    @b_2("delivery_tracking_code")
    val deliveryServiceCode: String?,

    @b_2("authorized_value")
    val authorizedValue: Double?,

    @b_2("captured_value")
    val capturedValue: Double?,
) : Serializable {

    companion object {
        fun parseOrdersFromJsonArray(ordersJSONArray: JSONArray): List<Order> =
            GsonProvider.createGson().fromJson(ordersJSONArray.toString(), object : a_2<List<Order>>() {}.b())

        /**
         * Builds its own Gson instead of using GsonProvider, so it does not share that provider's
         * configuration.
         */
        fun parseOrdersFromJson(ordersJSON: String): List<Order> {
            val builder = GsonBuilder()
            builder.i = true
            builder.k = true
            return builder.create().fromJson(ordersJSON, object : a_2<List<Order>>() {}.b())
        }
    }

    // Bag value adds to the total and discounts subtract. Example: 100 + 10 + 5 + 2 - 7 = 110.
    val totalPrice: Double
        get() =
            subtotalWithAdditions + deliveryTax + serviceTax + customBagValueTotal - totalDiscounts

    // Only the two-digit day of the start time, e.g. "05", in the pt-BR locale.
    val deliveryDateTimeRangeString: String
        get() = SimpleDateFormat("dd", Locale("pt", "br")).format(deliverStartTime)

    val deliveryMonthTimeRangeString: String
        get() {
            val monthName = SimpleDateFormat("MMM", Locale("pt", "br")).format(deliverStartTime)
            return monthName
        }

    // The date comes from the start time only; the end contributes just its time.
    val deliveryTimeRangeString: String
        get() =  "${DateFormatter.formatDate(deliverStartTime)} " +
                "${DateFormatter.formatTime(deliverStartTime)} às " +
                DateFormatter.formatTime(deliverEndTime)

    val hasNotExpiratedRate: Boolean
        get() {
            // Check if can rate this order
            // Verify if it had passed more than 45 days since its delivery
            val beginningExpirationDate = Calendar.getInstance()
            // The current time must be read before the calendar is moved to the delivery end, or
            // "today" would become the delivery time.
            val today = beginningExpirationDate.time
            beginningExpirationDate.time = deliverEndTime // Delivery date
            beginningExpirationDate.add(Calendar.DAY_OF_MONTH, 45) // Add 45 days
            // Strictly before: at exactly 45 days after delivery end this is already false.
            // Delivery end on day 1 stays rateable until day 46.
            return today.before(beginningExpirationDate.time)
        }

    // Plain default Gson, also independent of GsonProvider.
    fun toJson(): String = GsonBuilder().create().toJson(this)
}
