/*
 * A neighborhood read from JSON, where the name key fills nome and toString returns only that
 * name.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Neighborhood(val id: Int, @SerializedName(value="name") val nome: String) {
    override fun toString(): String {
        return nome
    }
}
