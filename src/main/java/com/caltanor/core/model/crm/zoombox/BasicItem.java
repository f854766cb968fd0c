package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One option of a Zoombox registration list (gender, marital status, profession ...). */
@Keep
public final class BasicItem {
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
