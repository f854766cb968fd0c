// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): keeps the signed-in user in memory; the FirebaseUI stand-in (KickoffActivity) signs in
// the user the form entered.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    /** The sign-in of the default app; a new default app (a new process) starts signed out. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<Void> updateCurrentUser(FirebaseUser user) {
        this.currentUser = user;
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        this.currentUser = null;
    }
}
