/*
 * Covers behaviour that no single screen owns: maintenance, connection retry, token refresh, the
 * tutorial, app notices, privacy links, help and brand info, and the club login. Each test shapes
 * the backend or seeds preferences, before or during the flow. It then drives the app through
 * AppDriver and checks the current activity, the screen text, the intents sent outside the app and
 * the requests the backend recorded. Two small helpers shorten the common steps of naming the
 * current activity and running a CEP search.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltanor.core.CoreApplication;

import host.AppDriver;
import host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Maintenance, retry and the 401 refresh; the tutorial; app notices; store info and privacy. */
@RunWith(HostRunner.class)
public class AppWideJobTest {

    /**
     * Simple class name of the foreground activity, so a test can assert which screen shows
     * without matching the whole screen dump.
     */
    private static String screenName(AppDriver app) {
        return app.activity().getClass().getSimpleName();
    }

    /**
     * Types the CEP and taps search; callers assert on whatever the search leads to.
     */
    private static void searchCep(AppDriver app, String cep) {
        app.type("mainInputField", cep);
        app.tap("findMarketsButton");
    }

    @Test
    public void a503OpensTheMaintenanceScreen() {
        AppDriver app = new AppDriver().start();
        // Maintenance is switched on after the start, so only the CEP search meets it, and that
        // answer alone must open the maintenance screen.
        HostRunner.backend().setMaintenance(true);
        searchCep(app, "59025003");
        assertEquals("MaintenanceActivity", screenName(app));
        assertTrue(app.screen(), app.screen().contains("\"Estamos em manutenção\" #titleTextView") && app.screen().contains("Tente novamente mais tarde"));
    }

    @Test
    public void aConnectionFailureOffersARetryThatRepeatsTheRequest() {
        // the address screen's first request (the brand) has no answer, however often the client resends it
        HostRunner.backend().dropRequests("/brands/", Integer.MAX_VALUE);
        AppDriver app = new AppDriver().start();
        assertEquals("AddressActivity", screenName(app));
        // The unanswered brand request leaves the address screen up with a retry button rather
        // than moving to an error screen.
        assertTrue(app.screen(), app.find("Tentar novamente") != null);
        // Counted after the start because the client may resend the brand request on its own; the
        // retry must add exactly one to whatever was sent.
        int sent = HostRunner.backend().requests("/brands/").size();
        // Stops dropping before the retry, so the repeated request gets an answer.
        HostRunner.backend().dropRequests(null, 0);
        assertTrue(app.tap("Tentar novamente"));
        assertEquals(sent + 1, HostRunner.backend().requests("/brands/").size());
        searchCep(app, "59025003");
        // After the retry, the search works as it would after a clean start.
        assertTrue(app.screen(), app.screen().contains("Entrega agendada"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestGoesAgain() {
        // Both tokens are seeded in preferences before the start, and the backend then rejects the
        // access token.
        CoreApplication.getPreferences().putString("CURRENT_ACCESS_TOKEN_V2", "seed-access-501");
        CoreApplication.getPreferences().putString("REFRESH_ACCESS_TOKEN_V2", "seed-refresh-501");
        HostRunner.backend().expireAccessToken();
        AppDriver app = new AppDriver().start();
        searchCep(app, "59025003");
        // A single refresh call, and the search still shows its result, so the refused request was
        // sent again after the refresh.
        assertEquals(1, HostRunner.backend().requests("/oauth/token").size());
        assertTrue(app.screen(), app.screen().contains("Entrega agendada"));
    }

    @Test
    public void theOldHomeOpensTheTutorialUntilItIsFinished() {
        // With use_new_home off, choosing a method leads through the tutorial to the old home
        // instead of ProductsActivityV2.
        HostRunner.backend().setBrandField("use_new_home", false);
        AppDriver app = new AppDriver().start();
        searchCep(app, "59025003");
        app.tap("Entrega agendada");
        assertEquals("TutorialAppActivity", screenName(app));
        assertTrue(app.screen(), app.screen().contains("Pressione e arraste o produto"));
        app.tap("Próximo");
        assertTrue(app.screen(), app.screen().contains("Clique no carrinho"));
        app.tap("Entendi");
        assertEquals("ProductsActivity", screenName(app));
        // Finishing the tutorial leaves SHOW_TUTORIAL stored as true.
        assertTrue(CoreApplication.getPreferences().getBoolean("SHOW_TUTORIAL"));
    }

    @Test
    public void theActiveNoticeOfTheCepScreenShowsThere() {
        // A notice for the cep screen, tied to no market and not closing the app, is added before
        // the start so the first notice fetch returns it.
        HostRunner.backend().addAppNotice("{\"id\": 9, \"description\": \"Loja fechada no domingo\", \"image\": null,"
                + " \"app_screen\": \"cep\", \"should_close_app\": false, \"market_id\": null}");
        AppDriver app = new AppDriver().start();
        String screen = app.screen();
        assertTrue(screen, screen.contains("Loja fechada no domingo"));
        // The notice fetch names its screen in upper case, CEP, while the notice data says cep.
        assertTrue(HostRunner.backend().requests("/app_notices/active").get(0).query().contains("app_screen=CEP"));
    }

    @Test
    public void theOffersNoticeOfTheMarketShowsOnItsHomeAndClosesWithItsButton() {
        AppDriver app = new AppDriver().start();
        // This CEP's flow asks for the person type first, as in AddressJobTest, and the business
        // method then opens the market's home.
        searchCep(app, "59140000");
        app.tap("Sou pessoa jurídica");
        app.tap("Entrega para empresas");
        assertTrue(app.screen(), app.screen().contains("Ofertas da semana com até 30% de desconto"));
        // anyMatch because other notice fetches may sit in the same list; one of them must be for
        // OFFERS.
        assertTrue(HostRunner.backend().requests("/app_notices/active").stream().anyMatch(r -> r.query().contains("app_screen=OFFERS")));
        app.tap("OK");
        // OK closes the notice, and its text leaves the screen.
        assertTrue(app.screen(), !app.screen().contains("Ofertas da semana com até 30% de desconto"));
    }

    @Test
    public void theDataRequestMasksTheEmailsNameAlone() {
        AppDriver app = new AppDriver().start();
        // The stored customer's email is replaced after sign-in, so the masking is checked on a
        // known value.
        Shopper.signIn();
        com.caltanor.core.model.Customer customer = com.caltanor.core.model.Customer.Companion.loadFromStorage();
        customer.setEmail("edu@educacao.com");
        customer.createOrUpdateStorage();
        app.tap("Menu");
        app.tap("Privacidade");
        app.tap("Solicitar meus dados");
        // Only the part before the @ is masked, keeping its first two letters: edu becomes ed*,
        // while the domain stays whole.
        assertTrue(app.screen(), app.screen().contains("ed*@educacao.com"));
    }

    @Test
    public void privacyLinksOpenOutsideAndTheTermsInTheApp() {
        AppDriver app = new AppDriver().start();
        app.tap("Menu");
        app.tap("Privacidade");
        app.tap("Política de privacidade");
        // app.outside collects the intents sent out of the app; its last entry is the link just
        // tapped.
        assertEquals("https://conteudo.example/politica-de-privacidade", app.outside.get(app.outside.size() - 1).getDataString());
        app.tap("Excluir meus dados");
        assertEquals("https://conteudo.example/exercicio-de-direitos-dos-usuarios", app.outside.get(app.outside.size() - 1).getDataString());
        app.tap("Termos de uso");
        // The terms open inside the app instead of outside.
        assertEquals("TermsOfUseActivity", screenName(app));
        assertTrue(app.screen(), app.screen().contains("Termos de uso da loja."));
        app.back();
        app.tap("Solicitar meus dados");
        assertEquals("KickoffActivity", screenName(app)); // the data request waits for the sign-in
    }

    /** Help and brand info have no launcher in the app: they are started by their intents once a market is chosen. */
    @Test
    public void helpShowsTheMarketsInfosButTheTermsAndBrandInfoCallsTheStore() {
        AppDriver app = new AppDriver().start();
        searchCep(app, "59025003");
        app.tap("Entrega agendada");
        // A method was chosen first, so a market is set for the help screen to load its infos.
        app.start(new android.content.Intent(app.activity(), com.caltanor.core.activities.HelpActivity.class));
        String help = app.screen();
        assertTrue(help, help.contains("Como comprar") && help.contains("Trocas e devoluções") && !help.contains("Termos"));
        // At least one infos request for market 167, since the screen may fetch them more than
        // once.
        assertTrue(HostRunner.backend().requests("/markets/167/market_app_infos").size() >= 1);
        app.back();
        app.start(new android.content.Intent(app.activity(), com.caltanor.core.activities.BrandInfoActivity.class));
        app.tap("text_39c"); // without the permission it is asked for, and nothing is dialled
        // Without CALL_PHONE, the tap's last outgoing intent is the permission request, not a
        // dial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.outside.get(app.outside.size() - 1).getAction());
        // Robolectric grants the permission on the shadowed application, so the next tap may dial.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        app.tap("text_39c");
        String dialled = app.outside.get(app.outside.size() - 1).getDataString();
        // The dialled number starts with the +55 country code.
        assertTrue(dialled, dialled.startsWith("tel:+55"));
    }

    /** A brand without a brand CRM: the club tab opens the CPF login, where the crm_login notice shows and its button closes it. */
    @Test
    public void theClubLoginShowsItsNoticeWhoseButtonClosesIt() {
        HostRunner.backend().dropBrandCrm();
        AppDriver app = new AppDriver().start();
        app.tap("Clube Caltanor");
        String login = app.screen();
        assertTrue(login, login.contains("LoginCRMActivity") && login.contains("Entre no clube e ganhe cashback"));
        assertTrue(HostRunner.backend().requests("/app_notices/active").stream().anyMatch(r -> r.query().contains("app_screen=CRM_LOGIN")));
        app.tap("OK");
        // Closing the notice leaves no dialog open, and the login screen stays in front.
        assertTrue(app.screen(), app.dialogs().isEmpty() && screenName(app).equals("LoginCRMActivity"));
    }
}
