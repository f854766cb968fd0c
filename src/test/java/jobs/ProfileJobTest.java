package jobs;

import static org.junit.Assert.assertTrue;

import host.AppDriver;
import host.HostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J15 edit profile: the address screen's menu tab, the main menu's greeting, the profile editor. */
@RunWith(HostRunner.class)
public class ProfileJobTest {

    /** A new process (see OrdersJobTest): the sign-in stand-in's user and the idling count are statics. */
    @Before
    public void newProcess() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        while (!app.idling.IdlingResources.isIdleNow()) {
            app.idling.IdlingResources.decrement();
        }
    }

    @Test
    public void theGreetingSignsInThenTheProfileFillsTheAddressFromTheCepAndSavesTheName() {
        AppDriver app = new AppDriver().start();
        app.tap("Menu");
        app.tap("greetingText");
        app.type("Celular (com DDD)", "84999990000");
        app.tap("Continuar");
        app.type("nameEditText", "Maria Souza");
        app.type("documentEditText", "12345678909");
        app.type("birthDateEditText", "10/05/1990");
        app.type("emailEditText", "maria@exemplo.com");
        app.tap("Salvar");
        app.tap("Agora não");
        app.tap("greetingText");
        app.type("postalCodeEditText", "59140000");
        app.type("nameEditText_506", "Maria Souza Lima");
        String filled = app.screen();
        assertTrue(filled, filled.contains("[Parnamirim] #cityEditText") && filled.contains("[Av. Ayrton Senna] #streetEditText"));
        app.tap("profileSaveButton");
        String saved = HostRunner.backend().requests("/v3/customers").stream()
                .filter(r -> r.method().equals("PUT")).reduce((a, b) -> b).orElseThrow().body();
        assertTrue(saved, saved.contains("\"name\":\"Maria Souza Lima\""));
        app.tap("greetingText");
        String again = app.screen();
        assertTrue(again, again.contains("EditProfileActivity") && again.contains("[Maria Souza Lima] #nameEditText_506"));
    }
}
