// Stand-in for the Realtime Database Kotlin extensions (com.google.firebase:firebase-database-ktx,
// not served by Maven Central): Firebase.database.
package com.google.firebase.database.ktx;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.ktx.Firebase;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    public static FirebaseDatabase getDatabase(Firebase firebase) {
        return FirebaseDatabase.getInstance();
    }
}
