/*
 * Checks where the main menu, the chosen market's drawer and the tab bar lead, mostly through
 * screenName, the class name of the activity in front. home() reaches the new home with the single
 * market of one CEP and its scheduled delivery, and the drawer tests start from there; other tests
 * start on the address screen or sign in first. The tests about the old home set the backend's
 * use_new_home brand field to false before they start the app. Backend request counts confirm
 * single fetches, and the call test grants a permission part way through to see both outcomes.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The main menu, the market menu and the tab bar; changing the delivery method or market later. */
@RunWith(HostRunner.class)
public class MenuJobTest {

    /**
     * Screens are compared by the simple class name of the activity in front, so assertions name
     * activities without their packages.
     */
    private static String screenName(AppDriver app) {
        return app.activity().getClass().getSimpleName();
    }

    /** CEP with one market, its scheduled delivery, the new home. */
    private static AppDriver home() {
        AppDriver app = new AppDriver().start();
        // 59025003 is the CEP with a single market, so its scheduled delivery can be tapped
        // straight away.
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        // A dialog may be shown on arrival; back closes it, so every caller starts on the home
        // with nothing open.
        if (!app.dialogs().isEmpty()) {
            app.back();
        }
        return app;
    }

    @Test
    public void theMainMenuTabOpensTheMenuWhoseEntriesOpenTheirScreens() {
        // Starts on the address screen with nobody signed in, and the menu tab can be reached from
        // there.
        AppDriver app = new AppDriver().start();
        app.tap("Menu");
        assertEquals("MainMenuActivity", screenName(app));
        // Each entry is tapped, checked by its activity and left with back, so the next entry is
        // tapped from the menu again.
        app.tap("Privacidade");
        assertEquals("PrivacyActivity", screenName(app));
        app.back();
        app.tap("Notificações");
        assertEquals("NotificationCenterActivity", screenName(app));
        app.back();
        app.tap("Sobre o mercado");
        assertEquals("MarketInfoActivity", screenName(app));
        app.back();
        app.tap("Clube");
        assertEquals("MercaCRMLoginWebViewActivity", screenName(app));
        app.back();
        app.tap("Sair");
        // Only the confirmation is checked; it is not answered, so the session is left as it was.
        assertTrue(app.screen(), app.screen().contains("Deseja mesmo sair da sua conta?"));
    }

    @Test
    public void theTabBarOpensTheFlipbooksAndBackToTheAddressScreen() {
        AppDriver app = new AppDriver().start();
        app.tap("Encartes");
        assertEquals("FlipbooksActivity", screenName(app));
        // With no market chosen in this test, "Início" lands on the address screen.
        app.tap("Início");
        assertEquals("AddressActivity", screenName(app));
    }

    @Test
    public void theMarketMenuEntriesOpenTheirScreens() {
        AppDriver app = home();
        app.tap("navigation_menu");
        String menu = app.screen();
        // The drawer shows the market and the delivery method chosen in home() above its entries.
        assertTrue(menu, menu.contains("Caltanor Centro") && menu.contains("Entrega agendada") && menu.contains("Meus pedidos"));
        app.tap("Meus pedidos");
        assertEquals("KickoffActivity", screenName(app)); // orders wait for the sign-in
        app.back();
        app.tap("Minhas listas");
        assertEquals("KickoffActivity", screenName(app)); // so do the lists
        app.back();
        app.tap("Sugerir um produto");
        assertEquals("ProductSuggestionActivity", screenName(app));
        app.back();
        app.tap("Informações da loja");
        assertEquals("MarketInfoActivity", screenName(app));
        String info = app.screen();
        assertTrue(info, info.contains("Caltanor Centro") && info.contains("Entrega rápida e produtos frescos.")
                // the first day with slots left, whatever the hour makes it (Hoje, Amanhã or a weekday)
                && info.matches("(?s).*\"(Hoje|Amanhã|[^\"]+, \\d\\d/\\d\\d) - \\d\\d:\\d\\d às \\d\\d:\\d\\d[^\"]*\" #marketInfoOperatingDaysText.*"));
        // Exactly one fetch of the market's times, which the info screen loads once.
        assertEquals(1, HostRunner.backend().requests("/markets/167/times").size());
        app.tap("marketInfoPhoneNumberTextView"); // without the permission it is asked for, and nothing is dialled
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.outside.get(app.outside.size() - 1).getAction());
        // Grants CALL_PHONE through Robolectric's shadow of the application, so the second tap
        // places the call.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        app.tap("marketInfoPhoneNumberTextView");
        assertEquals(android.content.Intent.ACTION_CALL, app.outside.get(app.outside.size() - 1).getAction());
    }

    @Test
    public void theMarketMenuHeaderChangesTheMarketAndTheDeliveryMethod() {
        AppDriver app = home();
        app.tap("navigation_menu");
        // button_0f0 in the drawer header starts the change of market and delivery method.
        app.tap("button_0f0");
        app.type("cepEditText", "59090000");
        // The CEP field masks its input, so eight digits show as 59090-000.
        assertTrue(app.screen(), app.screen().contains("[59090-000]"));
        app.tap("Buscar mercados");
        app.tap("Caltanor Ponta Negra");
        app.tap("Entrega na praia");
        String menu = app.screen();
        assertTrue(menu, menu.contains("\"Caltanor Ponta Negra\" #marketView") && menu.contains("\"Entrega na praia\" #deliveryView"));
        // The new market's delivery methods are fetched once, after it is picked.
        assertEquals(1, HostRunner.backend().requests("/markets/168/delivery_methods").size());
    }

    @Test
    public void theMarketMenuHeaderSwitchesToAPickUpMarket() {
        AppDriver app = home();
        app.tap("navigation_menu");
        app.tap("button_0f0");
        // The pick-up path reaches its stores with no CEP typed.
        app.tap("Retirar na loja");
        app.tap("Caltanor Drive Zona Norte");
        app.tap("Drive-thru Zona Norte");
        String menu = app.screen();
        assertTrue(menu, menu.contains("\"Caltanor Drive Zona Norte\" #marketView") && menu.contains("\"Drive-thru Zona Norte\" #deliveryView"));
    }

    /** The old home (brand without the new home): the drawer header opens the change of market and method. */
    @Test
    public void theOldHomeDrawerHeaderChangesTheMarketAndTheDeliveryMethod() {
        // Set before the app starts, so this run gets the old home instead of the new one.
        HostRunner.backend().setBrandField("use_new_home", false);
        AppDriver app = new AppDriver().start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        // Taps through the prompts shown after the market is chosen, before the drawer can be
        // opened.
        app.tap("Próximo");
        app.tap("Entendi");
        app.tap("Agora não");
        app.tap("Abrir menu");
        assertTrue(app.screen(), app.screen().contains("\"Caltanor Centro\" #statusText") && app.screen().contains("59025-003"));
        // contentLayout in the old drawer opens the same change of market as the new home's
        // button_0f0.
        app.tap("contentLayout");
        app.type("cepEditText", "59090000");
        app.tap("Buscar mercados");
        app.tap("Caltanor Ponta Negra");
        app.tap("Entrega na praia");
        String header = app.screen();
        // On the old home, the method and the market are printed in #priceText and #statusText.
        assertTrue(header, header.contains("\"Entrega na praia\" #priceText") && header.contains("\"Caltanor Ponta Negra\" #statusText"));
    }

    /** A cart with a product that holds its prescription, under a delivery method, is offered the pick-up instead. */
    @Test
    public void aPrescriptionCartUnderDeliveryIsOfferedThePickUp() {
        AppDriver app = ProductJobTest.scanned("7896004700038");
        app.tap("primaryButton");
        app.tap("cartButton_0d6");
        app.tap("Finalizar compra");
        // "Continuar" brings up the sheet for prescription products, and its pick-up option is
        // chosen next.
        app.tap("Continuar");
        String sheet = app.screen();
        assertTrue(sheet, sheet.contains("\"Produtos com retenção de receita\"") && sheet.contains("\"Retirar na loja\""));
        app.tap("Retirar na loja");
        app.tap("Retirar no drive-thru");
        String cart = app.screen();
        // Once pick-up is chosen, the cart no longer shows the prescription warning.
        assertTrue(cart, cart.contains("CartActivityV2") && !cart.contains("Produtos com retenção de receita"));
        app.tap("Finalizar compra");
        assertEquals("KickoffActivity", screenName(app)); // picked up, the checkout goes on to the sign-in
    }

    /** Signed in, the main menu's "Sair" leaves the customer on the address screen, greeted by nobody. */
    @Test
    public void theMainMenusLogoutEndsOnTheAddressScreen() {
        AppDriver app = new AppDriver().start();
        Shopper.signIn();
        app.tap("Menu");
        // The greeting shows that a customer is signed in before the logout.
        assertTrue(app.screen(), app.screen().contains("\"Olá, Maria Souza!\" #greetingText"));
        app.tap("Sair");
        // "Sim" confirms the logout question seen in the first menu test.
        app.tap("Sim");
        assertEquals("AddressActivity", screenName(app));
        // The address input is shown again, and the customer's name is gone from the screen.
        assertTrue(app.screen(), app.screen().contains("#mainInputField") && !app.screen().contains("Maria Souza"));
    }

    /** Back on the new home asks "Tem certeza que deseja sair?"; "Não" stays, "Sim" leaves for the address screen. */
    @Test
    public void backOnTheNewHomeAsksBeforeLeaving() {
        AppDriver app = home();
        app.back();
        assertTrue(app.screen(), app.screen().contains("Tem certeza que deseja sair?"));
        // "Não" keeps the new home, ProductsActivityV2, open.
        app.tap("Não");
        assertEquals("ProductsActivityV2", screenName(app));
        // Back asks again each time; this time "Sim" leaves.
        app.back();
        app.tap("Sim");
        assertEquals("AddressActivity", screenName(app));
    }

    /** Back on the old home asks too; leaving it forgets the chosen market. */
    @Test
    public void backOnTheOldHomeAsksBeforeLeavingAndForgetsTheMarket() {
        HostRunner.backend().setBrandField("use_new_home", false);
        HomeJobTest.tutorialSeen();
        AppDriver app = home();
        app.back();
        assertTrue(app.screen(), app.screen().contains("Tem certeza que deseja sair?"));
        app.tap("Sim");
        assertEquals("AddressActivity", screenName(app));
        // Leaving the old home clears the stored market, and the preference reads back as the
        // string "null".
        assertEquals("null", com.caltanor.core.CoreApplication.Companion.getPreferences().getString("CURRENT_MARKET_V20"));
    }
}
