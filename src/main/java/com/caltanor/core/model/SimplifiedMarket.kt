/*
 * Carries a market's id, name and address, and builds a list of them from a JSONArray by reparsing
 * its text with the shared Gson instance.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import org.json.JSONArray

@Keep
data class SimplifiedMarket(
    val id: Int, val name: String, val address: String
) {

    companion object {
        fun fromJson(jsonArray: JSONArray): List<SimplifiedMarket> {
            return json.GsonProvider.gson().fromJson<List<SimplifiedMarket>>(jsonArray.toString(), object : com.google.gson.reflect.TypeToken<List<SimplifiedMarket>>() {}.type)
        }
    }
}
