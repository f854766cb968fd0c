package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * How one field of the Zoombox registration form is shown: visible, required, its label and an
 * extra text (the privacy policy text, for example).
 */
@Keep
public final class BasicFieldItem {
    @SerializedName("visivel")
    private Boolean visibility;
    @SerializedName("obrigatorio")
    private Boolean required;
    @SerializedName("texto")
    private String text;
    @SerializedName("complemento")
    private String complement;

    public Boolean getVisibility() {
        return visibility;
    }

    public Boolean getRequired() {
        return required;
    }

    public String getText() {
        return text;
    }

    public String getComplement() {
        return complement;
    }
}
