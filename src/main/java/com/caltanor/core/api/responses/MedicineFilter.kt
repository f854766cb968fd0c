/*
 * Describes a medicine filter as a type string plus nested lists of string values.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep

@Keep
data class MedicineFilter(
    val type: String,
    val values: List<List<String>>,
)
