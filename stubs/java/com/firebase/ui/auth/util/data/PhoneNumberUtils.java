// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth, not served here): country calling
// codes of the countries the app offers.
package com.firebase.ui.auth.util.data;

import java.util.Locale;

public final class PhoneNumberUtils {
    private PhoneNumberUtils() {
    }

    public static Integer getCountryCode(String countryIso) {
        switch (countryIso.toUpperCase(Locale.ROOT)) {
            case "BR":
                return 55;
            case "US":
                return 1;
            case "PT":
                return 351;
            default:
                return null;
        }
    }
}
