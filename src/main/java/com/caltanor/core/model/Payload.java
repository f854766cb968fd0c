/*
 * Holds an authentication result: the flag, the creation and expiration texts, the access token
 * and a message. Equality, hashing and the text form cover all five fields, and the token is read
 * through getAccessToken by the response wrapper. Equals compares the strings null-safely through
 * Intrinsics.areEqual.
 */
package com.caltanor.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class Payload {
    public static final int $stable = 0;
    private String accessToken;
    private boolean authenticated;
    private String created;
    private String expiration;
    private String message;

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode's 1231 for true or 1237 for false. It then folds in
        // created, expiration, accessToken and message with multiplier 31, so all four strings
        // must be non-null here. For example, authenticated true gives 1231 * 31 = 38161 before
        // created is added.
        int result = (this.authenticated ? 1231 : 1237) * 31;
        result = (result + this.created.hashCode()) * 31;
        result = (result + this.expiration.hashCode()) * 31;
        result = (result + this.accessToken.hashCode()) * 31;
        return this.message.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean authenticated = this.authenticated;
        String created = this.created;
        String expiration = this.expiration;
        String accessToken = this.accessToken;
        String message = this.message;
        StringBuilder stringBuilder = new StringBuilder("Payload(authenticated=");
        stringBuilder.append(authenticated);
        stringBuilder.append(", created=");
        stringBuilder.append(created);
        stringBuilder.append(", expiration=");
        stringBuilder.append(expiration);
        stringBuilder.append(", accessToken=");
        stringBuilder.append(accessToken);
        stringBuilder.append(", message=");
        stringBuilder.append(message);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload)other;
        // Checks the same five fields that hashCode folds in, so equal payloads always hash
        // equally.
        if (this.authenticated != payload.authenticated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, payload.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiration, payload.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, payload.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, payload.message)) {
            return false;
        }
        return true;
    }
}
