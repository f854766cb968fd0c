// Stand-in for Firebase (com.google.firebase:firebase-common-ktx, not served by Maven Central): the entry object.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
