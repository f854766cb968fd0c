/*
 * Holds an id and description pair, and builds lists of them from a JSON array through the shared
 * Gson instance.
 */
package com.caltanor.core.model

import json.GsonProvider

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken

import org.json.JSONArray

@Keep
data class MissingItemOption(val id: Int, val description: String) {

    companion object {
        fun parseOptions(array: JSONArray): List<MissingItemOption> {
            // The array is turned back into text, and the anonymous TypeToken keeps the List
            // element type for Gson.
            return GsonProvider.get().fromJson<List<MissingItemOption>>(array.toString(), object : TypeToken<List<MissingItemOption>>() {}.type)
        }
    }

}
