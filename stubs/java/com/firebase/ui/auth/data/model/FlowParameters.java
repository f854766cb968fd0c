// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, not served here): the options of
// one sign-in flow, handed to KickoffActivity in the intent.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FlowParameters implements Serializable {
    public final String appName;
    public final ArrayList<String> providers = new ArrayList<>();
    public final int themeId;
    public final int logoId;

    /**
     * Only the app name, provider ids, theme and logo are kept; every other option passed in is
     * ignored.
     */
    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider,
            int themeId, int logoId, String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
            boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice, boolean lockOrientation,
            boolean enableHints, String emailLink, Object passwordResetSettings, Object authMethodPickerLayout) {
        this.appName = appName;
        for (AuthUI.IdpConfig provider : providers) {
            this.providers.add(provider.getProviderId());
        }
        this.themeId = themeId;
        this.logoId = logoId;
    }
}
