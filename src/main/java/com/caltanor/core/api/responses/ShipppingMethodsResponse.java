/*
 * Holds a response's list of shipping method estimates, with equality, hash code and text form
 * based only on that list.
 */
package com.caltanor.core.api.responses;
import app.util.k_2;

import com.caltanor.core.model.ShippingMethod;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShipppingMethodsResponse {

    public static final int $stable = 8;

    /**
     * Nothing here assigns it, so its value comes only from however the instance was built.
     */
    private List<ShippingMethod> estimates;

    public final List<ShippingMethod> getEstimates() {
        return this.estimates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShipppingMethodsResponse)) {
            return false;
        }
        return k_2.a(this.estimates, ((ShipppingMethodsResponse) obj).estimates);
    }

    @Override
    public final int hashCode() {
        return this.estimates.hashCode();
    }

    @Override
    public final String toString() {
        return "ShipppingMethodsResponse(estimates=" + this.estimates + ")";
    }
}
