// Stand-in for the Realtime Database (com.google.firebase:firebase-database, not served by Maven
// Central).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
