/*
 * Describes one delivery option built by Gson from server JSON, and turns its raw schedule,
 * express-hour and preparation-time fields into Portuguese display text. A list is parsed in one
 * step from a JSON array. Each description method returns an empty string when the fields it needs
 * are missing, so callers can show the result without null checks. The derived properties are
 * recomputed on every read instead of being stored.
 */
package com.caltanor.core.model

import json.GsonProvider
import dates.DateFormatter
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.DeliveryType
import org.json.JSONArray
import com.caltanor.core.enums.PersonType
import java.util.Calendar
import java.util.Date

@Keep
data class DeliveryMethod(
    val id: Int,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("mode") val type: DeliveryType,
    var tax: Double? = null,
    var roundTrip: Double? = null,
    @SerializedName("min_order_price") val minOrderPrice: Double? = null,
    @SerializedName("max_items_amount") val maxItemsAmount: Int? = null,
    @SerializedName("max_distinct_items") val maxDistinctItemsAmount: Int? = null,
    @SerializedName("needs_full_address") val needsFullAdress: Boolean = false,
    @SerializedName("preparation_time") val preparationTime: Int? = null,
    @SerializedName("tax_calculation_method") val calculationMethod: String,

    val available: Boolean?,
    @SerializedName("next_available_express_hour") val nextAvailableExpressHour: Date?,
    @SerializedName("delivery_start_time") val deliveryStartTime: String?,
    @SerializedName("delivery_end_time") val deliveryEndTime: String?,
    @SerializedName("inactivity_start_time") val inactivityStartTime: String?,
    @SerializedName("inactivity_end_time") val inactivityEndTime: String?,

    val note: String?,
    @SerializedName("shared_delivery") val isShared: Boolean,

    @SerializedName("has_tag_or_product_restriction")
    val hasRestrictions: Boolean? = null,

    @SerializedName("allowed_person_type")
    val allowedPersonType: PersonType = PersonType.ALL_TYPES
) {
    companion object {
        /**
         * The JSONArray is turned back into text so Gson can map it. The TypeToken keeps the
         * element type, so the result is a list of DeliveryMethod instances.
         */
        fun parseDeliveryMethods(array: JSONArray): List<DeliveryMethod> =
            GsonProvider.gson().fromJson<List<DeliveryMethod>>(
                array.toString(),
                object : TypeToken<List<DeliveryMethod>>() {}.type
            )
    }

    fun getAvailableHoursDescription(): String {
        // The full form is used only when all four times are present. If only the inactivity pair
        // is missing, it falls back to the single window.
        if (deliveryStartTime != null
            && deliveryEndTime != null
            && inactivityStartTime != null
            && inactivityEndTime != null
        ) {
            // Two windows with the inactivity gap left out. For example, start 08:00, inactivity
            // 12:00–13:00 and end 18:00 give "Horários: 08:00 às 12:00 e 13:00 às 18:00".
            return StringBuilder()
                .append("Horários: ")
                .append(deliveryStartTime)
                .append(" às ")
                .append(inactivityStartTime)
                .append(" e ")
                .append(inactivityEndTime)
                .append(" às ")
                .append(deliveryEndTime)
                .toString()
        } else if (deliveryStartTime != null && deliveryEndTime != null) {
            return "Horários: $deliveryStartTime às $deliveryEndTime"

        }

        // This is reached when the start or end time is null.
        return ""
    }

    fun getNextHourDescription(): String {
        // On the same day as today, only the time is shown. On any other day, the date is put
        // before the time.
        nextAvailableExpressHour?.let { hour ->
            return if (DateFormatter.formatDate(hour) == DateFormatter.formatDate(Date()))
                DateFormatter.formatTime(hour)
            else
                DateFormatter.formatDate(hour) + " às " + DateFormatter.formatTime(hour)
        }


        return ""
    }

    fun getPreparationTimeDescription(): String {
        return preparationTime?.let { preparationTime ->
            val desc = when {
                // This case is needed so that exactly 60 reads "1 hora" and not "1 hora(s)".
                preparationTime == 60 -> {
                    "1 hora"
                }
                // Whole hours only. For example, 120 gives "2 hora(s)".
                preparationTime > 60 && preparationTime % 60 == 0 -> {
                    "${preparationTime / 60} hora(s)"
                }
                // Hours and leftover minutes. For example, 150 gives "2 hora(s) e 30 minutos".
                preparationTime > 60 -> {
                    "${preparationTime / 60} hora(s) e ${(preparationTime) % 60} minutos"
                }
                else -> {
                    "$preparationTime minutos"
                }
            }
            // Any value under 60, including 0 or a negative value, ends up as "N minutos" from the
            // else branch.
            desc
        } ?: ""
    }

    /**
     * This is the current time plus preparationTime minutes, and a null preparationTime adds
     * nothing. Each read takes a fresh Date().
     */
    val nextTime: Date
        get() {
            var cal = Calendar.getInstance()
            cal.setTime(Date())
            cal.add(Calendar.MINUTE, preparationTime ?: 0)
            return cal.getTime()
        }

    val isDrivethru: Boolean
        get() = type == DeliveryType.DRIVETHRU

    /**
     * This is an exact, case-sensitive match on the calculation method string.
     */
    val isCorreios: Boolean
        get() = calculationMethod == "correios"
}
