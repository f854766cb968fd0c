/*
 * Holds a medicine kind as a string id paired with a label.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep

@Keep
data class MedicineKind(val id: String, val label: String)
