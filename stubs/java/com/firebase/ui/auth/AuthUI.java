// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, whose Firebase dependencies no
// registry here serves): the provider list and the sign-in entry used by login2.AuthActivity.
package com.firebase.ui.auth;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuthUI {
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous", "emailLink")));
    public static final Set<String> SOCIAL_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "apple.com", "microsoft.com", "yahoo.com")));

    private final FirebaseApp app;

    private AuthUI(FirebaseApp app) {
        this.app = app;
    }

    /**
     * Each call makes a new AuthUI here, whereas FirebaseUI keeps one instance per FirebaseApp and
     * returns it again on later calls.
     */
    public static AuthUI getInstance(FirebaseApp app) {
        return new AuthUI(app);
    }

    public static Context getApplicationContext() {
        return FirebaseApp.getInstance().getApplicationContext();
    }

    public FirebaseApp getApp() {
        return app;
    }

    /** One sign-in provider: its id and its options. */
    public static final class IdpConfig {
        private final String providerId;
        private final Bundle params;

        IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        public String getProviderId() {
            return providerId;
        }

        public Bundle getParams() {
            return new Bundle(params);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdpConfig && providerId.equals(((IdpConfig) other).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static class Builder {
            private final String providerId;
            private final Bundle params = new Bundle();

            protected Builder(String providerId) {
                this.providerId = providerId;
            }

            /** Public here: AuthActivity fills the phone options itself. */
            public final Bundle getParams() {
                return params;
            }

            /**
             * Builds with no checks in this stub, whereas FirebaseUI's Google and Facebook
             * builders throw when the app's client or application id is not configured.
             */
            public IdpConfig build() {
                return new IdpConfig(providerId, params);
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super("password");
            }
        }

        public static final class PhoneBuilder extends Builder {
            public PhoneBuilder() {
                super("phone");
            }
        }

        public static final class GoogleBuilder extends Builder {
            public GoogleBuilder() {
                super("google.com");
            }
        }

        public static final class FacebookBuilder extends Builder {
            public FacebookBuilder() {
                super("facebook.com");
            }
        }

        public static final class AppleBuilder extends Builder {
            public AppleBuilder() {
                super("apple.com");
            }
        }
    }
}
