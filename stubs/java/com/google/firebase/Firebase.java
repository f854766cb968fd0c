// Stand-in for Firebase (com.google.firebase:firebase-common, not served by Maven Central): the entry object.
package com.google.firebase;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
