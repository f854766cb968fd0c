/*
 * Holds a brand sign-in method as Gson reads it from "name" and "active", compared by value over
 * both fields.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * A sign-in method of the brand (SMS, Website, Google, Facebook, Apple) and whether it is on.
 */
@Keep
public final class AuthMethod {
    @SerializedName("name")
    private String name;
    /**
     * An absent "active" key leaves the method off, since a boolean field starts false.
     */
    @SerializedName("active")
    private boolean active;

    public AuthMethod() {
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthMethod)) {
            return false;
        }
        AuthMethod o = (AuthMethod) other;
        // Two methods are equal only when both name and flag match, and hashCode uses the same
        // pair.
        return java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(active, o.active);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, active);
    }

}
