/*
 * One classification option of the Zoombox form, parsed by Gson and read through two getters.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One customer classification offered by the Zoombox registration form. */
@Keep
public final class BasicItemClassificationClient {
    /**
     * Boxed Integer, so an option without an id gives null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("descricao")
    private String description;

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
