package jobs;

import android.content.Intent;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Cart;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.LinkedHashMap;
import java.util.Map;

import app.crm2.ProfileCompleteness;
import app.impulse.PreferencesStore;
import host.AppDriver;

/**
 * The checkout's way in while the home and the sign-in belong to other helpers: customer 501 of the
 * seed signed in by storing what the app's own sign-in stores (CustomerLoginHandler: the customer,
 * LOGGED_V20; the tokens; the Firebase user ProfileCompleteness asks for), and the cart filled by the
 * app's own Cart.addProducts (as a shopping list fills it) and opened as the home's cart button opens it.
 */
public final class Shopper {
    private Shopper() {
    }

    /**
     * The app from its launcher, with the statics a new process would have: the request counter the
     * host waits on at zero, no cart checked yet, no singleton loaded.
     */
    public static AppDriver start() {
        app.idling.IdlingResources.reset();
        // a new process starts with no cart checked yet (the flag is static; the host's process is shared)
        app.crm2.CartChecker.cartCheckInProgress = false;
        ProfileCompleteness.customerStore = null;
        // and no cart, order, client or delivery address loaded yet (each singleton reloads from storage)
        for (Class<?> c : new Class<?>[] {com.caltanor.core.singletons.Cart.class, com.caltanor.core.singletons.CurrentOrder.class,
                com.caltanor.core.singletons.ClientAddresss.class, com.caltanor.core.singletons.Client.class}) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("singleton");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new AppDriver().start();
    }

    /** Customer 501 (Maria Souza) signed in. */
    public static void signIn() {
        Customer customer = Customer.Companion.fromJson("{\"id\":501,\"firebase_uid\":\"firebase-uid-501\",\"name\":\"Maria Souza\","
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
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("firebase-uid-501", "phone", "Maria Souza",
                "maria@example.com", "+5584999990000", null));
    }

    /** Parses "1001:2 1006:3" into item id to amount. */
    public static Map<Integer, Integer> items(String spec) {
        Map<Integer, Integer> items = new LinkedHashMap<>();
        for (String part : spec.trim().split("[\\s,]+")) {
            String[] kv = part.split(":");
            items.put(Integer.valueOf(kv[0]), kv.length > 1 ? Integer.valueOf(kv[1]) : 1);
        }
        return items;
    }

    /** Puts the items in the app's cart (Cart.addProducts) and opens the cart screen. */
    public static void openCart(AppDriver app, String spec) {
        Cart.Companion.getInstance().addProducts(items(spec), () -> kotlin.Unit.INSTANCE);
        app.settle();
        app.activity().startActivity(new Intent(app.activity(), CartActivityV2.class));
        app.settle();
    }

    /** From the start to the home (CEP 59025003, scheduled delivery), signed in, with the items in the cart screen. */
    public static AppDriver toCart(String spec) {
        AppDriver app = start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        if (!app.dialogs().isEmpty()) {
            app.back();
        }
        signIn();
        openCart(app, spec);
        return app;
    }

    /** The cart's checkout button, past the related-products sheet, to the information screen. */
    public static AppDriver toInformation(String spec) {
        AppDriver app = toCart(spec);
        app.tap("Finalizar compra");
        app.tap("Não, obrigado");
        return app;
    }

    /** The delivery data filled in the address sheet and confirmed: the payment screen. */
    public static AppDriver toPayment(String spec) {
        AppDriver app = toInformation(spec);
        app.tap("addDeliveryInfoTextView");
        app.type("streetEditText", "Av. Rio Branco");
        app.type("numberEditText", "120");
        app.type("neighborhoodEditText", "Cidade Alta");
        app.type("cityEditText", "Natal");
        app.type("stateEditText", "RN");
        app.type("referenceEditText", "Portão azul");
        app.tap("submitButton");
        app.tap("Continuar");
        return app;
    }
}
