// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, not served here): the Facebook
// login library is not on the class path of this build.
package com.firebase.ui.auth.util.data;

public final class ProviderAvailability {
    public static final boolean IS_FACEBOOK_AVAILABLE = false;
    public static final boolean IS_TWITTER_AVAILABLE = false;

    private ProviderAvailability() {
    }
}
