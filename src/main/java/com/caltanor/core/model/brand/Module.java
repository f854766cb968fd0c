/*
 * Lists the modules a brand can enable. Gson maps each constant from its JSON string, and a string
 * that matches none of them deserializes to null.
 */
package com.caltanor.core.model.brand;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Module {
    @SerializedName("flipbooks")
    FLIPBOOKS,
    @SerializedName("caltanor_ads")
    ADS,
    @SerializedName("caltanor_crm")
    CRM;
    
    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<Module> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Module> getEntries() {
        return $ENTRIES;
    }
}
