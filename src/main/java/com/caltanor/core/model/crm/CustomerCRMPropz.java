/*
 * Records whether a customer is registered in the CRM. Gson reads it from the "registered" key,
 * and the setter can change it.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomerCRMPropz {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    @SerializedName("registered")
    private boolean isRegistered;

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    public final void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public static final class Companion {
    }

}
