/*
 * Models a day's display heading and its time options, parsed from a JSON array with Gson. It also
 * renders a list of days into a multi-line summary, using DateFormatter.formatHour for each time.
 */
package com.caltanor.core.model

import json.GsonProvider

import dates.DateFormatter

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

@Keep
data class OperatingDay(@SerializedName(value = "header") val displayName: String,
                        @SerializedName(value = "options") val operatingTimes: List<OperatingTime>) {
    companion object {
        fun parseDays(array: JSONArray): List<OperatingDay> {
            val type = object : TypeToken<List<OperatingDay>>() {}.type
            // If Gson returns null, the method returns an empty list instead of passing null on.
            val operatingDays: List<OperatingDay>? = GsonProvider.get().fromJson(array.toString(), type)
            return operatingDays ?: emptyList()
        }

        // One line per day with at most three time ranges; a null list yields "null".
        fun describeOperatingDays(operatingDays: List<OperatingDay>?): String {
            val sb = operatingDays?.let {
                val operatingHoursSB = StringBuilder()
                it.forEach { day ->
                    operatingHoursSB.append("${day.displayName} - ")

                    // Ranges after the third are dropped. Each range becomes start "às" end with a
                    // trailing space, so two ranges give "A às B , C às D " before the suffix
                    // below.
                    val schedules = day.operatingTimes.take(3).joinToString(separator = ", ") { operatingTime ->
                        val startTime = DateFormatter.formatHour(operatingTime.startTime)
                        val endTime = DateFormatter.formatHour(operatingTime.endTime)

                        "$startTime às $endTime "
                    }
                    // This adds another space and a newline, so every day line ends in " \n", the
                    // last one included.
                    operatingHoursSB.append("$schedules \n")
                }
                operatingHoursSB
            }

            return sb.toString()
        }
    }
}
