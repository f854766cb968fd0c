/*
 * Holds search mixes and derives medicine kinds from the medicine_kind filter, if present.
 */
package com.caltanor.core.api.responses

import kotlin.collections.first
import androidx.annotation.Keep
import com.caltanor.core.products.model.MedicineKind
import com.caltanor.core.products.model.Mix

@Keep
data class SearchResponse(
    val mixes: List<Mix>,
    private val filters: List<MedicineFilter>? = null
){
    val medicineKinds: List<MedicineKind>?
        get() = filters?.firstOrNull {
            it.type == "medicine_kind"
        }?.values?.map {
            // Passes element 1 before element 0; a value list with fewer than two entries throws.
            MedicineKind(it[1], it.first())
        }
}
