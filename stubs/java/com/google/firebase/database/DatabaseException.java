// Stand-in for the Realtime Database (com.google.firebase:firebase-database, not served by Maven
// Central).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
