// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): keeps the signed-in user in memory; the FirebaseUI stand-in (KickoffActivity) signs in
// the user the form entered.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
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
