package jobs;


import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;


import app.crm2.ProfileCompleteness;
import app.impulse.PreferencesStore;
import host.AppDriver;

/**
 * Customer 501 of the seed signed in by storing what the app's own sign-in stores (CustomerLoginHandler:
 * the customer, LOGGED_V20; the tokens; the Firebase user ProfileCompleteness asks for), for the club
 * tests of the address screen. The checkout tests go the user's way (CheckoutJobTest.toCart).
 */
public final class Shopper {
    private Shopper() {
    }

    /** The app from its launcher (AppDriver starts it as a new process would, with nothing loaded yet). */
    public static AppDriver start() {
        ProfileCompleteness.customerStore = null;
        return new AppDriver().start();
    }

    /** Customer 501 (Maria Souza) signed in. */
    public static void signIn() {
        Customer customer = Customer.Companion.fromJson("{\"id\":501,\"firebase_uid\":\"4709d953-ca52-3f7a-acca-dbe106d5cb68\",\"name\":\"Maria Souza\","
                + "\"phone_number\":\"+5584999990000\",\"cpf\":\"12345678909\",\"email\":\"maria@example.com\","
                + "\"birth_date\":\"15/03/1990\",\"terms_of_use_version\":\"2\","
                + "\"verified\":true,\"brand_customer\":{\"id\":96,\"verified\":true,\"credit\":15.0,\"notification_central_warning_seen\":true},"
                + "\"address\":{\"id\":801,\"street\":\"Av. Rio Branco\",\"state\":\"RN\",\"city\":\"Natal\","
                + "\"neighborhood\":\"Cidade Alta\",\"zip\":\"59025003\",\"number\":\"120\",\"complement\":\"Apto 3\"}}");
        customer.createOrUpdateStorage();
        PreferencesStore prefs = CoreApplication.Companion.getPreferences();
        prefs.putString("CURRENT_ACCESS_TOKEN_V2", "seed-access-501");
        prefs.putString("REFRESH_ACCESS_TOKEN_V2", "seed-refresh-501");
        prefs.putBoolean("LOGGED_V20", true);
        if (ProfileCompleteness.customerStore == null) {
            ProfileCompleteness.customerStore = new PreferencesStore(CoreApplication.Companion.getContext());
        }
        ProfileCompleteness.customerStore.putBoolean("LOGGED_V20", true);
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("4709d953-ca52-3f7a-acca-dbe106d5cb68", "phone", "Maria Souza",
                "maria@example.com", "+5584999990000", null));
    }
}
