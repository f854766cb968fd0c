/*
 * One time slot read from JSON: start, end and schedule-until instants, each held as a Date, plus
 * an enabled flag.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Date

@Keep
data class OperatingTime(
        @SerializedName(value = "start_time")
        val startTime: Date,
        @SerializedName(value = "end_time")
        val endTime: Date,
        @SerializedName(value = "schedule_until")
        val scheduleUntil: Date,
        val enabled: Boolean
)
