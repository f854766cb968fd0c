/*
 * Pairs a business's numeric id with its name, kept from code shrinking.
 */
package com.caltanor.core.model.brand

import androidx.annotation.Keep

@Keep
data class Business(
    val id: Int,
    val name: String
)
