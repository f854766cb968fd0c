/*
 * Runs the account journeys end to end under HostRunner, which resets the shared backend
 * replacement before each test, and drives the app through AppDriver flows borrowed from
 * OrdersJobTest. Each test checks three things: the printed screen text, the requests the
 * replacement recorded for a path, and the tokens the app stored in CoreApplication preferences.
 * Backend controls such as expiring or revoking tokens are called after navigating to the menu and
 * before the tap that asks for orders, so that exact request meets the changed token state.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltanor.core.CoreApplication;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Sign-in and sign-up from the home's login sheet; the notification centre and its first-time warning. */
@RunWith(HostRunner.class)
public class AccountJobTest {

    @Test
    public void signUpRefusesABadCpfAndEmailThenSignsInAndTheNotificationCentreSavesAConsent() {
        // An invalid document and an email with no domain must both be refused before anything is
        // sent.
        AppDriver app = OrdersJobTest.toSignIn();
        OrdersJobTest.signUp(app, "12345678900", "maria@exemplo");
        String refused = app.screen();
        assertTrue(refused, refused.contains("error \"Esse Documento não é válido\"") && refused.contains("error \"O e-mail não é válido\""));
        // No request to /customers yet proves the refusal happened in the form, not on the server.
        assertTrue(HostRunner.backend().requests("/customers").isEmpty());
        app.type("documentEditText", "12345678909");
        app.type("emailEditText", "maria@exemplo.com");
        app.tap("Salvar");
        // Only the two refused fields are retyped; the rest of the form keeps its earlier values,
        // and the token request shows a sign-in followed the sign-up.
        assertTrue(HostRunner.backend().requests("/customers").get(0).body().contains("\"cpf\":\"12345678909\""));
        assertFalse(HostRunner.backend().requests("/oauth/token").isEmpty());
        // the first-time warning opens the notification centre; a changed consent is saved
        assertTrue(app.screen(), app.screen().contains("Central de notificações"));
        app.tap("Abrir");
        String centre = app.screen();
        assertTrue(centre, centre.contains("NotificationCenterActivity") && centre.contains("\"SMS\" [ ]") && centre.contains("\"WhatsApp\" [x]"));
        // Exactly one customer lookup is recorded by the time the centre opens with SMS off and
        // WhatsApp on.
        assertEquals(1, HostRunner.backend().requests("/brand_customers").size());
        app.tap("SMS");
        // The body must carry SMS now on and WhatsApp still on, so the whole consent set is sent,
        // not just the changed one.
        String saved = HostRunner.backend().requests("brand_notification_acceptances/save").get(0).body();
        assertTrue(saved, saved.contains("\"sms\":true") && saved.contains("\"whatsapp\":true"));
    }

    /** An expired access token is refreshed and the orders asked again; logout forgets the tokens and the menu asks to sign in again. */
    @Test
    public void anExpiredTokenIsRefreshedAndLogoutAsksToSignInAgain() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        // Expiring here, after reaching the menu, makes the orders request below the first to meet
        // the expired token.
        HostRunner.backend().expireAccessToken();
        app.tap("Meus pedidos");
        assertTrue(app.screen(), app.screen().contains("Pedido Nº 100001"));
        // The order list showing after a refresh grant shows the request was repeated with the new
        // token.
        assertTrue(HostRunner.backend().requests("/oauth/token").stream().anyMatch(r -> r.body().contains("\"grant_type\":\"refresh_token\"")));
        app.back();
        app.tap("Sair");
        app.tap("Sim");
        assertTrue(app.screen(), app.screen().contains("AddressActivity"));
        // Both stored tokens must read back empty after logout.
        assertEquals("", CoreApplication.Companion.getPreferences().getString("REFRESH_ACCESS_TOKEN_V2"));
        assertEquals("", CoreApplication.Companion.getPreferences().getString("CURRENT_ACCESS_TOKEN_V2"));
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        // Choosing scheduled delivery asks for sign-in again, proving the session is gone.
        assertTrue(app.screen(), app.screen().contains("Entre na sua conta"));
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
        assertTrue(app.screen(), app.screen().contains("KickoffActivity") && app.screen().contains("Celular (com DDD)"));
    }

    /** Rule: a refused refresh is not retried: a visitor's token is asked instead and the orders are asked again with it. */
    @Test
    public void aRefusedRefreshGoesOnWithAVisitorToken() {
        AppDriver app = OrdersJobTest.signedIn();
        app.tap("Agora não");
        app.tap("Menu");
        HostRunner.backend().expireAccessToken();
        // With the access token expired and refresh tokens revoked, the refresh attempt itself
        // must fail.
        HostRunner.backend().revokeRefreshTokens();
        app.tap("Meus pedidos");
        assertTrue(app.screen(), app.screen().contains("OrdersActivity"));
        // Exactly one refresh grant means the refused refresh was not tried again.
        assertEquals(1, HostRunner.backend().requests("/oauth/token").stream().filter(r -> r.body().contains("\"grant_type\":\"refresh_token\"")).count());
        assertTrue(HostRunner.backend().requests("/oauth/token").stream().anyMatch(r -> r.body().contains("\"grant_type\":\"client_credentials\"")));
        assertEquals(HostRunner.backend().currentAccessToken(), CoreApplication.Companion.getPreferences().getString("CURRENT_ACCESS_TOKEN_V2"));
        // Two GETs ending in /orders: the one refused with the expired token, and the retry with
        // the visitor token.
        assertEquals(2, HostRunner.backend().requests("/orders").stream().filter(r -> r.method().equals("GET") && r.path().endsWith("/orders")).count());
        assertFalse(app.screen(), app.screen().contains("Pedido Nº")); // a visitor's token gets no customer's orders
    }

    /**
     * A new customer signs up as themselves: the form shows full width, it sends the signed-in user's uid,
     * the tokens are the new customer's, and no other customer's orders show.
     */
    @Test
    public void aNewCustomerSignsUpAsThemselvesAndSeesNoOtherCustomersOrders() {
        AppDriver app = OrdersJobTest.toSignIn();
        app.type("Celular (com DDD)", "84981234567");
        app.tap("Continuar");
        android.view.View form = app.find("nameEditText");
        // The form must be wider than half the display; on a 1080 px display that means more than
        // 540 px.
        assertTrue("form " + form.getWidth() + " px wide", form.getWidth() > form.getRootView().getResources().getDisplayMetrics().widthPixels / 2);
        app.type("nameEditText", "Rafael Tavares Nunes");
        app.type("documentEditText", "28613579086");
        app.type("birthDateEditText", "20/08/1992");
        app.type("emailEditText", "rafael@exemplo.com");
        app.tap("Salvar");
        // The uid of the signed-in Firebase user must appear both in the customer body and as the
        // token assertion.
        String uid = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertTrue(HostRunner.backend().requests("/customers").get(0).body().contains("\"firebase_uid\":\"" + uid + "\""));
        assertTrue(HostRunner.backend().requests("/oauth/token").stream().anyMatch(r -> r.body().contains("\"assertion\":\"" + uid + "\"")));
        assertEquals(HostRunner.backend().currentAccessToken(), CoreApplication.Companion.getPreferences().getString("CURRENT_ACCESS_TOKEN_V2"));
        app.tap("Agora não");
        app.tap("Menu");
        app.tap("Meus pedidos");
        String orders = app.screen();
        assertTrue(orders, orders.contains("OrdersActivity") && !orders.contains("Pedido Nº"));
    }
}
