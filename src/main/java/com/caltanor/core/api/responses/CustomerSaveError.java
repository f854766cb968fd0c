/*
 * Holds the list of error messages that Gson reads from the JSON key "message". Companion.parse
 * turns an org.json JSONObject into text and hands it to the shared Gson instance to build an
 * instance. Equality, hash code and text form depend only on that list.
 */
package com.caltanor.core.api.responses;
import app.util.k_2;

import json.GsonProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public final class CustomerSaveError {
    public static final Companion Companion = new Companion();

    public static final int $stable = 8;

    /**
     * Has no initializer and no setter, so it stays null unless the parsed JSON supplies the key.
     */
    @SerializedName("message")
    private List<String> messages;

    public static final class Companion {
        public static CustomerSaveError parse(JSONObject jSONObject) {
            // Round-trips through text: the JSONObject is serialized with toString and parsed
            // again by Gson into this class.
            Object d8 = GsonProvider.getGson().fromJson(jSONObject.toString(), CustomerSaveError.class);
            k_2.e(d8, "fromJson(...)");
            return (CustomerSaveError) d8;
        }
    }

    public final List<String> getMessages() {
        return this.messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerSaveError)) {
            return false;
        }
        return k_2.a(this.messages, ((CustomerSaveError) obj).messages);
    }

    @Override
    public final int hashCode() {
        List<String> list = this.messages;
        // A null list hashes to 0, so two instances without messages share a hash.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerSaveError(messages=" + this.messages + ")";
    }
}
