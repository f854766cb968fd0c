package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** A store the customer can pick in the Zoombox registration form. */
@Keep
public final class TypeStore {
    @SerializedName("id")
    private Integer id;
    @SerializedName("nome")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
