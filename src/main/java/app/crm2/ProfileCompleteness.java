package app.crm2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;

import app.fuel.retry.PhoneFormatter;
import app.impulse.PreferencesStore;
import kotlin.text.StringsKt;

public final class ProfileCompleteness {
    public static PreferencesStore preferencesStore;
    /** The store of the login flag (LOGGED_V20), made by CustomerLoginHandler on the first login. */
    public static PreferencesStore customerStore;

    /**
     * isProfileComplete under the name the client-information link of the information screen
     * calls: a complete profile opens the information sheet, otherwise the customer signs in.
     */
    public static boolean isEnabled() {
        return isProfileComplete();
    }

    /** isProfileComplete under the name the information screen calls. */
    public static boolean isComplete() {
        return isProfileComplete();
    }

    /**
     * The profile is complete only with a stored customer id, a non-blank name and document digits
     * of length 11 or 14. It also needs a non-blank email, a non-empty stored refresh token and a
     * signed-in Firebase user.
     */
    public static boolean isProfileComplete() {
        Customer customer = Customer.Companion.loadFromStorage();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // All three values are read up front, even when an earlier check already fails.
        String refreshToken = CoreApplication.Companion.getPreferences().getString("REFRESH_ACCESS_TOKEN_V2");
        if (customer.getId() != null) {
            String name = customer.getName();
            if (name != null && !StringsKt.isBlank(name)) {
                boolean documentBlank = StringsKt.isBlank(customer.getDocument());
                // 11 digits for a CPF, 14 for a CNPJ
                if (!documentBlank && PhoneFormatter.digitsOnly(customer.getDocument()).length() == 11
                        || PhoneFormatter.digitsOnly(customer.getDocument()).length() == 14) {
                    String email = customer.getEmail();
                    if (email != null && !StringsKt.isBlank(email) && refreshToken.length() > 0 && currentUser != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
