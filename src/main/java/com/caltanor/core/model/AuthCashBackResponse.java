/*
 * Wraps an authentication payload and exposes its access token. Equality, hashing and the text
 * form all come from that one payload, so two responses with equal payloads are equal.
 */
package com.caltanor.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCashBackResponse {
    public static final int $stable = 0;
    private Payload payload;

    /**
     * Reads the token through the nested payload, so a payload must be present before this is
     * called.
     */
    public final String getAccessToken() {
        return this.payload.getAccessToken();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthCashBackResponse)) return false;
        AuthCashBackResponse authCashBackResponse = (AuthCashBackResponse)other;
        if (!Intrinsics.areEqual(this.payload, authCashBackResponse.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the payload's hash alone, which matches equals comparing only the payload.
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthCashBackResponse(payload=" + this.payload + ")";
    }
}
