package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.CRMWebViewKind
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only kind and externalUrl are required; active defaults to true, sectionName to empty. Gson
 * builds it through the no-argument constructor, so those defaults hold when the JSON leaves them out.
 */
@Keep
data class CRMWebViewConfig(
    val active: Boolean = true,
    val kind: CRMWebViewKind,
    @JsonName("section_name")
    val sectionName: String = "",
    @JsonName("external_url")
    val externalUrl: String
) {
    constructor() : this(kind = CRMWebViewKind.COMPLEMENT, externalUrl = "")
}
