// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    public AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
