package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;
import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;
import app.impulse.MixRepository;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The club. The home's "Clube" tile asks for the CPF and then opens the club's offers; the club tab
 * opens the brand CRM's page (registering the customer) or, for a brand without brand CRM, the club
 * login, the club offers and an offer's detail, and the Zoombox sign-up.
 */
@RunWith(HostRunner.class)
public class ClubJobTest {

    /** The app from its launcher as a new process has it: no club source, no offers cached. */
    static AppDriver start() {
        CrmOffersHelper.currentSource = null;
        MixRepository.clearCache();
        MixRepository.pagedMixesByCategory.clear();
        return Shopper.start();
    }

    /** The club source and the cached club offers are static: none is left to the next test. */
    @After
    public void leaveNoClubSession() {
        CrmOffersHelper.currentSource = null;
        MixRepository.clearCache();
        MixRepository.pagedMixesByCategory.clear();
    }

    /** The same, for a brand without brand CRM (its stored BRAND CRM gone): the club tab opens the club login. */
    static AppDriver withoutBrandCrm() {
        AppDriver app = start();
        android.content.Context c = com.caltanor.core.CoreApplication.Companion.getContext();
        c.getSharedPreferences(c.getPackageName() + "_preferences", 0).edit().remove("BRAND CRM").commit();
        BrandSession.brandCrm = null;
        app.tap("Clube Caltanor");
        app.tap("OK"); // the crm_login notice
        return app;
    }

    @Test
    public void theClubTileLogsInWithTheCpfAndOpensTheClubOffers() {
        AppDriver app = start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        app.tap("Agora não");
        app.tap("Clube");
        app.type("mercacrm_foryou_cpf", "1234567");
        app.tap("mercacrm_foryou_button");
        assertTrue(app.screen(), app.screen().contains("#mercacrm_foryou_cpf error \"CPF inválido\""));
        app.type("mercacrm_foryou_cpf", "12345678909");
        app.tap("mercacrm_foryou_button");
        app.tap("Clube");
        String club = app.screen();
        assertTrue(club, club.contains("\"Clube Caltanor\"") && club.contains("\"Feijão Carioca 1kg\" #descriptionTextView | \"R$ 6,99/un\"")
                && club.contains("\"Leite Semidesnatado 1L\" #descriptionTextView | \"R$ 4,99/un\""));
        assertFalse(club, club.contains("Arroz Branco"));
        assertEquals("market_id=167&page=1&limit=20", HostRunner.backend().requests("club_offers/general").get(0).query());
    }

    @Test
    public void theClubTabOpensTheBrandCrmPageAndRegistersTheCustomer() {
        AppDriver app = start();
        Shopper.signIn();
        assertEquals(1, HostRunner.backend().requests("/brand_crms/find_by_brand").size());
        app.tap("Clube Caltanor");
        String screen = app.screen();
        assertTrue(screen, screen.contains("MercaCRMLoginWebViewActivity"));
        assertEquals(1, HostRunner.backend().requests("/brand_crms/register_customer").size());
        assertTrue(HostRunner.backend().requests("/brand_crms/register_customer").get(0).body().contains("\"id\":501"));
    }

    /** Zoombox supplies no offers of its own: its club customer is the page, and the offers come from the API's club offers. */
    @Test
    public void withoutBrandCrmTheCpfLoginOpensTheClubOffersAndAnOffersDetail() {
        AppDriver app = withoutBrandCrm();
        String login = app.screen();
        assertTrue(login, login.contains("LoginCRMActivity") && login.contains("Entre no Clube Caltanor"));
        app.type("login_field", "11111111111");
        app.tap("Entrar");
        assertTrue(app.screen(), app.screen().contains("LoginCRMActivity") && app.screen().contains("error \"CPF inválido\""));
        app.type("login_field", "12345678909");
        app.tap("Entrar");
        String club = app.screen();
        assertTrue(club, club.contains("ClubOffersActivity") && club.contains("Bem-vindo ao Clube Caltanor"));
        assertTrue(club, club.contains("\"Feijão Carioca 1kg\" #descriptionTextView | \"Por R$ 6,99\" #offerPriceTextView | \"De R$ 8,49\"")
                && club.contains("\"Leite Semidesnatado 1L\""));
        assertEquals("page=1&delivery_method_id=0", HostRunner.backend().requests("/markets/167/items/club_offers").get(0).query());
        // the cashback card is brand 45's (Izio) alone: for this brand no balance is asked for
        assertTrue(HostRunner.backend().requests("AuthRest").isEmpty() && !club.contains("cardView"));
        app.tap("Feijão Carioca 1kg");
        String detail = app.screen();
        assertTrue(detail, detail.contains("ClubOffersDetailActivity") && detail.contains("\"Feijão Carioca 1kg\"")
                && detail.contains("\"Por R$ 6,99\"") && detail.contains("\"17% OFF\""));
        app.tap("Ver produto"); // the detail's button opens the offer's product
        assertTrue(app.screen(), app.screen().contains("ProductDetailActivityV2") && app.screen().contains("Feijão Carioca 1kg"));
    }

    /** The personalized offers are the CPF's own (a CPF the club does not know has none); the general ones are the offers of the market. */
    @Test
    public void personalizedOffersFollowTheCpfAndGeneralOnesTheMarket() {
        AppDriver app = start();
        app.type("mainInputField", "59025003");
        app.tap("findMarketsButton");
        app.tap("Entrega agendada");
        assertEquals("[Refrigerante Cola 2L, Suco de Laranja Integral 1L]", names(app, Category.Companion.createForYou(), "12345678909"));
        assertEquals("market_id=167&brand_id=96&cpf=12345678909&page=1&limit=20", HostRunner.backend().requests("club_offers/personalized").get(0).query());
        MixRepository.pagedMixesByCategory.clear();
        assertEquals("[]", names(app, Category.Companion.createForYou(), "52998224725"));
        assertEquals("[Feijão Carioca 1kg, Macarrão Espaguete 500g, Leite Semidesnatado 1L, Queijo Coalho 500g]", names(app, Category.Companion.createCrmCategory(), "52998224725"));
    }

    /** The product names of the mixes MixRepository loads for the category, the club source being the CPF. */
    static String names(AppDriver app, Category category, String cpf) {
        CrmOffersHelper.currentSource = cpf;
        List<String> names = new ArrayList<>();
        MixRepository.INSTANCE.loadMixes(category, true, 20, (mixes, error) -> {
            for (Mix mix : mixes) {
                mix.getProducts().forEach(p -> names.add(p == null ? null : p.getDescription()));
            }
            return kotlin.Unit.INSTANCE;
        });
        app.settle();
        return names.toString();
    }

    /** The form's own checks: a missing birth date is refused before any POST. */
    @Test
    public void theZoomboxSignUpShowsTheServedOptionsAndRefusesAMissingBirthDate() {
        AppDriver app = withoutBrandCrm();
        app.tap("crmlogin_register");
        String form = app.screen();
        assertTrue(form, form.contains("ZoomboxUserRegistrationActivity") && form.contains("Caltanor Centro") && form.contains("Feminino"));
        app.type("fullNameEditText", "Maria Souza");
        app.type("documentCpfEditText", "12345678909");
        app.type("emailEditText", "maria@example.com");
        app.tap("Salvar");
        assertTrue(app.screen().contains("error \"Data de nascimento inválida\""));
        assertEquals(1, HostRunner.backend().requests("zoombox/register").size());
    }

    /** The service refuses a birth date under 18 (the error dialog), takes the corrected form, and sends the member to the login. */
    @Test
    public void theZoomboxSignUpShowsTheRefusalThenRegisters() {
        AppDriver app = withoutBrandCrm();
        app.tap("crmlogin_register");
        fill(app, "52998224725", "10052015");
        app.tap("Salvar");
        String refused = app.screen();
        assertTrue(refused, refused.contains("\"Aviso\" #alertTitle") && refused.contains("Confira os dados informados"));
        app.tap("OK");
        app.type("birthDateEditText", "10051990");
        app.tap("Salvar");
        String done = app.screen();
        assertTrue(done, done.contains("\"Cadastro realizado\" #alertTitle"));
        List<backend.Backend.Received> posts = HostRunner.backend().requests("zoombox/register");
        assertTrue(posts.get(2).body(), posts.get(2).method().equals("POST") && posts.get(2).body().contains("\"cpfcnpj\":\"52998224725\"")
                && posts.get(2).body().contains("\"nascimento\":\"10\\/05\\/1990\"") && posts.get(2).body().contains("\"celular\":\"84988887777\""));
        app.tap("OK");
        assertTrue(app.screen(), app.screen().contains("LoginCRMActivity"));
    }

    /** A CPF already in the club (customer 501's) is answered 400: the app says so and offers the login. */
    @Test
    public void aCpfAlreadyInTheClubIsSentToTheLogin() {
        AppDriver app = withoutBrandCrm();
        app.tap("crmlogin_register");
        fill(app, "12345678909", "15031990");
        app.tap("Salvar");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Atenção\" #alertTitle") && screen.contains("Você já tem cadastro. Entre com seu login."));
        app.tap("OK");
        assertTrue(app.screen(), app.screen().contains("LoginCRMActivity"));
    }

    /** The whole sign-up form, the four consents on. */
    static void fill(AppDriver app, String cpf, String birthDate) {
        app.type("fullNameEditText", "Joana Lima");
        app.type("documentCpfEditText", cpf);
        app.type("emailEditText", "joana@example.com");
        app.type("Confirme seu e-mail", "joana@example.com");
        app.type("passwordEditText", "senha123");
        app.type("phoneNumberEditText", "84988887777");
        app.type("birthDateEditText", birthDate);
        for (String consent : new String[] {"aggrementSwitch", "privacyPolicySwitch", "receiveNotificationSwitch", "receiveOfferSwitch"}) {
            app.tap(consent);
        }
    }

    /** Brand 45's club screen signs in to Izio with the CPF and shows the CPF's cashback balance under the club name. */
    @Test
    public void brand45sClubShowsTheCpfsCashbackBalance() {
        HostRunner.backend().setBrandField("id", 45);
        AppDriver app = withoutBrandCrm();
        app.type("login_field", "12345678909");
        app.tap("Entrar");
        String club = app.screen();
        assertTrue(club, club.contains("ClubOffersActivity") && club.contains("\"R$ 23,45\" #subtitleText"));
        String hash = com.google.gson.JsonParser.parseString(HostRunner.backend().requests("AuthRest/api/Auth").get(0).body()).getAsJsonObject().get("hash").getAsString();
        assertTrue(new String(java.util.Base64.getDecoder().decode(hash)).contains("12345678909"));
        assertEquals(1, HostRunner.backend().requests("saldo/consulta").size());
    }

    /**
     * The old home's side menu lists "Para você" for a signed-in customer whose CPF is the club source (the club tab registered
     * the customer): it shows the club offers personalized for that CPF. The menu is filled when the home resumes.
     */
    @Test
    public void theOldHomesMenuShowsTheOffersPersonalizedForTheCpf() {
        HostRunner.backend().setBrandFlag("use_new_home", false);
        HomeJobTest.tutorialSeen();
        AppDriver app = start();
        Shopper.signIn();
        app.tap("Clube Caltanor");
        app.back();
        app.start();
        app.type("mainInputField", "59025003");
        app.tap("Buscar lojas");
        app.tap("Entrega agendada");
        app.tap("Feijão Carioca 1kg");
        app.back();
        app.tap("Abrir menu");
        assertTrue(app.screen(), app.tap("Para você"));
        app.settle();
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Para você\"") && screen.contains("\"Refrigerante Cola 2L\" #descriptionTextView")
                && screen.contains("\"Suco de Laranja Integral 1L\" #descriptionTextView") && !screen.contains("Feijão Carioca"));
        assertEquals("market_id=167&brand_id=96&cpf=12345678909&page=1", HostRunner.backend().requests("club_offers/personalized").get(0).query());
    }
}
