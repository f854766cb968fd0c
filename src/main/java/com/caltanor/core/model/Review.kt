/*
 * Maps each JSON object's review field to a Review's text, and builds a list of them by reparsing
 * a JSONArray's string form with the shared Gson instance.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONArray

@Keep
data class Review(
    @SerializedName("review")
    val text: String
) {
    companion object {
        fun fromJson(jsonArray: JSONArray): List<Review> {
            return json.GsonProvider.gson().fromJson<List<Review>>(jsonArray.toString(), object : com.google.gson.reflect.TypeToken<List<Review>>() {}.type)
        }
    }
}
