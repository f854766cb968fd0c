package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;
import app.impulse.BrandSession;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J22: the club tab of the address screen opens the brand CRM's club page, which first registers the customer. */
@RunWith(HostRunner.class)
public class ClubJobTest {

    @Test
    public void theClubTabOpensTheBrandCrmPageAndRegistersTheCustomer() {
        app.impulse.CrmOffersHelper.currentSource = null; // a new process has no club source yet
        AppDriver app = Shopper.start();
        Shopper.signIn();
        assertEquals(1, HostRunner.backend().requests("/brand_crms/find_by_brand").size());
        app.tap("Clube Caltanor");
        String screen = app.screen();
        assertTrue(screen, screen.contains("MercaCRMLoginWebViewActivity"));
        assertEquals(1, HostRunner.backend().requests("/brand_crms/register_customer").size());
        assertTrue(HostRunner.backend().requests("/brand_crms/register_customer").get(0).body().contains("\"id\":501"));
    }

    /** A brand without brand CRM (its stored BRAND CRM gone): the club tab asks for the CPF, which opens the club offers. */
    @Test
    public void withoutBrandCrmTheCpfLoginOpensTheClubOffers() {
        AppDriver app = Shopper.start();
        android.content.Context c = com.caltanor.core.CoreApplication.Companion.getContext();
        c.getSharedPreferences(c.getPackageName() + "_preferences", 0).edit().remove("BRAND CRM").commit();
        BrandSession.brandCrm = null;
        app.tap("Clube Caltanor");
        String login = app.screen();
        assertTrue(login, login.contains("LoginCRMActivity") && login.contains("Entre no Clube Caltanor"));
        app.tap("OK");
        app.type("login_field", "12345678909");
        app.tap("Entrar");
        String club = app.screen();
        assertTrue(club, club.contains("ClubOffersActivity") && club.contains("Bem-vindo ao Clube Caltanor"));
    }

    /** Without brand CRM, "Cadastre-se" opens the Zoombox form with the served options; a missing birth date is refused before any POST. */
    @Test
    public void theZoomboxSignUpShowsTheServedOptionsAndRefusesAMissingBirthDate() {
        AppDriver app = Shopper.start();
        android.content.Context c = com.caltanor.core.CoreApplication.Companion.getContext();
        c.getSharedPreferences(c.getPackageName() + "_preferences", 0).edit().remove("BRAND CRM").commit();
        BrandSession.brandCrm = null;
        app.tap("Clube Caltanor");
        app.tap("OK");
        app.tap("crmlogin_register");
        String form = app.screen();
        assertTrue(form, form.contains("ZoomboxUserRegistrationActivity") && form.contains("Caltanor Centro") && form.contains("Feminino"));
        app.type("fullNameEditText", "Maria Souza");
        app.type("documentCpfEditText", "12345678909");
        app.type("emailEditText", "maria@example.com");
        app.tap("profileSaveButton");
        assertTrue(app.screen().contains("error \"Data de nascimento inválida\""));
        assertEquals(1, HostRunner.backend().requests("zoombox/register").size());
    }
}
